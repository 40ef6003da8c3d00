// Stand-in for the ad SDK's HTTP client module, one per component.
package ads.http;

public final class HttpClientModule {
}
