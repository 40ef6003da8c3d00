// Stand-in for the Kotlin-generated string builder helper under the name the code calls.
package android.support.v4.media;

public final class c_2 {
    public static StringBuilder c(String start) {
        return new StringBuilder(start);
    }
}
