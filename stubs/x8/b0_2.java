// Stand-in for OkHttp's request and its builder, under the names the code calls.
package x8;

public final class b0_2 {
    public final String url;
    public final String method;
    public final Object body;

    b0_2(String url, String method, Object body) {
        this.url = url;
        this.method = method;
        this.body = body;
    }

    public static final class a_2 {
        String url;
        String method = "GET";
        Object body;

        public a_2 d(String url) {
            this.url = url;
            return this;
        }

        public a_2 c(String method, Object body) {
            this.method = method;
            this.body = body;
            return this;
        }

        public b0_2 a() {
            if (this.url == null) {
                throw new IllegalStateException("url == null");
            }
            return new b0_2(this.url, this.method, this.body);
        }
    }
}
