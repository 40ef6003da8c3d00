// Stand-in for the Play billing library's response code names, under the name the code calls.
package billingcore;

public enum ResponseCode {
    RESPONSE_CODE_UNSPECIFIED(-999), SERVICE_TIMEOUT(-3), FEATURE_NOT_SUPPORTED(-2), SERVICE_DISCONNECTED(-1), OK(0),
    USER_CANCELED(1), SERVICE_UNAVAILABLE(2), BILLING_UNAVAILABLE(3), ITEM_UNAVAILABLE(4), DEVELOPER_ERROR(5), ERROR(6),
    ITEM_ALREADY_OWNED(7), ITEM_NOT_OWNED(8), NETWORK_ERROR(12);

    public static final ReadOnlyMap CODE_MAP;

    static {
        java.util.Map<Object, Object> codes = new java.util.HashMap<>();
        for (ResponseCode code : values()) {
            codes.put(code.code, code);
        }
        CODE_MAP = new ReadOnlyMap(codes);
    }

    private final int code;

    ResponseCode(int code) {
        this.code = code;
    }
}
