/*
 * Callbacks about an f02 response: completion, reset, failure with a jx1 error, and progress.
 */
package ads.core;

public interface StreamListener {
    void onComplete(f02 response, boolean successful);
    void onReset();
    void onFailure(jx1 error, f02 response, boolean successful);
    void onProgress(f02 response, boolean successful, int progress);
}
