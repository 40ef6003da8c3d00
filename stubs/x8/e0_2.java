// Stand-in for OkHttp's response header lookup, under the name the code calls.
package x8;

public final class e0_2 {
    public static String a(Response response, String name) {
        return response.headers.get(name);
    }
}
