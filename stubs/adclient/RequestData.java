// Stand-in for the Google ad SDK's request data: the keywords it is given.
package adclient;

import java.util.Set;

public final class RequestData {
    public final Set<String> keywords;

    public RequestData(Set<String> keywords) { this.keywords = keywords; }
}
