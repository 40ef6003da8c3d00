// Stand-in for the Play billing library's consume parameters, under the name the code calls.
package app.billing;

public final class RequestParams {
    public String token;
}
