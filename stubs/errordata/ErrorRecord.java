// Stand-in for the Facebook SDK's error-report record: a message stamped with the time it was made, as JSON.
package errordata;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorRecord {
    private static final AtomicInteger sequence = new AtomicInteger();
    public final String message;
    public final Long timestamp;
    public final String fileName;

    public ErrorRecord(String message) {
        this.message = message;
        this.timestamp = System.currentTimeMillis() / 1000;
        this.fileName = "error_log_" + this.timestamp + "_" + sequence.incrementAndGet() + ".json";
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("error_message", this.message).put("timestamp", this.timestamp).toString();
        } catch (JSONException e) {
            return "";
        }
    }
}
