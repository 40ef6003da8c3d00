/*
 * Callback that receives the finished ApiRequest through onResult.
 */
package app.reporting;

public interface ResultListener {
    void onResult(ApiRequest request);
}
