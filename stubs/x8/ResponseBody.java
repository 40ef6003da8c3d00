// Stand-in for OkHttp's response body, read whole.
package x8;

public final class ResponseBody {
    final String text;

    public ResponseBody(String text) {
        this.text = text;
    }

    public String p() {
        return this.text;
    }
}
