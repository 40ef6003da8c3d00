// Stand-in for the measurement library's session store, one per component.
package app.analytics;

public final class SessionStore {
}
