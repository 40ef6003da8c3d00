// Stand-in for the Facebook SDK's activity session tracker.
package tracking;

public final class SessionTracker {
    public static final SessionTracker instance = new SessionTracker();
}
