// Stand-in for the Facebook SDK's API request and its callback types.
package app.reporting;

public class ApiRequest {
    public interface Callback {
    }

    public interface ProgressCallback extends Callback {
        void onProgress();
    }
}
