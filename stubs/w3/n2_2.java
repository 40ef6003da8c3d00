// Stand-in for the Google ad SDK's ad error, under the name the code calls: a code and a message.
package w3;

public final class n2_2 {
    public final int p;
    public final String message;

    public n2_2(int code, String message) {
        this.p = code;
        this.message = message;
    }
}
