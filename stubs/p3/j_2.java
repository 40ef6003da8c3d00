// Stand-in for Google Mobile Ads' load error, under the name the code calls.
package p3;

public final class j_2 {
    public final int code;
    public final String message;

    public j_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
