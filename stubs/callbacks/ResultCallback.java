// Stand-in for the Play billing library's query response listener, under the name the code calls.
package callbacks;

public interface ResultCallback {
    void onResult(Object result);
}
