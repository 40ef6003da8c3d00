// Stand-in for the Google ad SDK's listener of the app going to foreground or background.
package ads.core;

public interface AppStateListener { void onAppStateChanged(boolean inForeground); }
