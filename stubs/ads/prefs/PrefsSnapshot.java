// Stand-in for the ad SDK's preferences snapshot type, under the name the code casts to.
package ads.prefs;

public final class PrefsSnapshot {
}
