// Stand-in for the measurement SDK's session component: keeps its service.
package app.analytics;

public final class SessionComponent {
    public final Object owner;

    public SessionComponent(AnalyticsService owner) {
        this.owner = owner;
    }
}
