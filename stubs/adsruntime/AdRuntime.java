// Stand-in for the Google ad SDK's runtime services: the ad overlay launcher.
package adsruntime;

public final class AdRuntime {
    public static final AdRuntime INSTANCE = new AdRuntime();
    public final androidx.activity.o overlayLauncher = androidx.activity.o.w;
}
