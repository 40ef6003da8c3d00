// Stand-in for the ad SDK's shared factory instance, under the name the code calls.
package m8;

public final class h_2 {
    public static final ads.core.fq0 C = new ads.core.fq0();
}
