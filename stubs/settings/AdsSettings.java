// Stand-in for the Google ad SDK's settings holder; its flags are w3.r_2's one store.
package settings;

public final class AdsSettings {
    public static final AdsSettings instance = new AdsSettings();
    public final w3.r_2.Flags flags = w3.r_2.d.c;
}
