// Stand-in for the ad SDK's listener told when the tabs service is ready.
package ads.core;

public interface TabsReadyListener { }
