// Stand-in for the Google ad SDK's ad request event: what one request reported.
package ads.core;

public class AdRequestEvent {
    public int eventType;
    public boolean successful;
    public long timestampMillis;
    public int requestStatus;
    public int errorCode;
    public int networkType;
    public String requestId;
    public String sessionId;
    public String adUnitId;
    public String adapterName;
    public String adType;
    public String mediationGroup;
    public String errorMessage;
    public long latencyMillis;
}
