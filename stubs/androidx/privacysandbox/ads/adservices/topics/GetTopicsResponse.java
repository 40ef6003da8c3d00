// Stand-in for the privacy sandbox's topics response: keeps the topics it is given.
package androidx.privacysandbox.ads.adservices.topics;

public final class GetTopicsResponse {
    public final Object topics;

    public GetTopicsResponse(Object topics) { this.topics = topics; }
}
