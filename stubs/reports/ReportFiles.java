// Stand-in for the Facebook SDK's report file store: writes each report under the app's files dir.
package reports;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import app.reporting.SdkConfig;

public final class ReportFiles {
    public static File directory() {
        File dir = new File(SdkConfig.getContext().getFilesDir(), "instrument");
        dir.mkdirs();
        return dir;
    }

    public static void write(String fileName, String content) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(directory(), fileName))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }
}
