package app.billing;

import androidx.annotation.NonNull;

import billingcore.ReadOnlyMap;
import billingcore.ResponseCode;

public final class BillingResult {
    public int responseCode;
    public String debugMessage;

    public BillingResult() {
    }

    @Override
    @NonNull
    public final String toString() {
        int code = this.responseCode;
        ReadOnlyMap codeMap = ResponseCode.CODE_MAP;
        Integer key = code;
        // A code missing from CODE_MAP prints as RESPONSE_CODE_UNSPECIFIED instead of failing. A
        // null debugMessage prints as "null".
        return "Response Code: " + (!codeMap.containsKey(key) ? ResponseCode.RESPONSE_CODE_UNSPECIFIED : (ResponseCode) codeMap.get(key)).toString() + ", Debug Message: " + this.debugMessage;
    }
}
