// Stand-in for OkHttp's media type: the whole value, its type and subtype.
package x8;

public final class MediaType {
    public final String a;
    public final String b;
    public final String c;

    public MediaType(String value) {
        this.a = value;
        int slash = value.indexOf('/');
        this.b = value.substring(0, slash);
        this.c = value.substring(slash + 1);
    }

    @Override
    public String toString() {
        return this.a;
    }
}
