// Stand-in for OkHttp's multipart body and its builder, under the names the code calls; hands on to okhttp3.MultipartBody.
package x8;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class y_2 {
    public static final MediaType g = new MediaType("multipart/form-data");
    final MediaType type;
    final List<String[]> parts;

    y_2(MediaType type, List<String[]> parts) {
        this.type = type;
        this.parts = parts;
    }

    public RequestBody toRequestBody() {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(okhttp3.MediaType.get(this.type.a));
        for (String[] part : this.parts) {
            builder.addFormDataPart(part[0], part[1]);
        }
        return builder.build();
    }

    public static final class a_2 {
        public MediaType b = new MediaType("multipart/mixed");
        final List<String[]> parts = new ArrayList<>();

        public a_2 a(String name, String value) {
            this.parts.add(new String[]{name, value});
            return this;
        }

        public y_2 b() {
            if (this.parts.isEmpty()) {
                throw new IllegalStateException("Multipart body must have at least one part.");
            }
            return new y_2(this.b, new ArrayList<>(this.parts));
        }
    }
}
