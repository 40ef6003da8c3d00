// Stand-in for OkHttp's form body and its builder, under the names the code calls; hands on to okhttp3.FormBody.
package x8;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public final class s {
    final List<String> names;
    final List<String> values;

    public s(List<String> names, List<String> values) {
        this.names = names;
        this.values = values;
    }

    public RequestBody toRequestBody() {
        FormBody.Builder builder = new FormBody.Builder();
        for (int i = 0; i < this.names.size(); i++) {
            builder.add(this.names.get(i), this.values.get(i));
        }
        return builder.build();
    }

    public static final class a_2 {
        public final List<String> a = new ArrayList<>();
        public final List<String> b = new ArrayList<>();

        public s a() {
            return new s(this.a, this.b);
        }
    }
}
