/*
 * Checks that constructing report exceptions, once SdkConfig is initialized, writes error reports
 * as JSON files, with roughly half of the messages sampled. Each test starts from an empty report
 * directory and from cleared FeatureManager disabled and requested sets, because constructing the
 * exceptions writes to both.
 */
package app.reporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.internal.FeatureManager;

import java.io.File;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import reports.ReportFiles;

@RunWith(RobolectricTestRunner.class)
public class ReportExceptionTest {
    @Before
    public void setUp() {
        SdkConfig.initialize(RuntimeEnvironment.getApplication());
        FeatureManager.disabled.clear();
        FeatureManager.requested.clear();
        // Deletes leftover report files so that the counts start at zero. This needs the directory
        // to exist, since listFiles returns null otherwise.
        for (File file : ReportFiles.directory().listFiles()) {
            file.delete();
        }
    }

    @Test
    public void reportsAboutHalfTheMessagesAsFiles() throws Exception {
        for (int i = 0; i < 400; i++) {
            new ReportException("failure " + i);
        }
        File[] files = ReportFiles.directory().listFiles();
        // About half of 400 is 200; the window from 140 to 260 allows for the spread of the
        // sampling.
        assertTrue(files.length > 140 && files.length < 260);
        // Each written file matches one feature request.
        assertEquals(files.length, FeatureManager.requested.size());
        String json = new String(java.nio.file.Files.readAllBytes(files[0].toPath()), "UTF-8");
        assertTrue(new JSONObject(json).getString("error_message").startsWith("failure "));
    }

    @Test
    public void disabledFeatureOrNullMessageWritesNothing() {
        // While ErrorReport is disabled, ConfigException still requests the feature. A null
        // message makes no request at all, and neither pass leaves a file behind.
        FeatureManager.disabled.add(FeatureManager.Feature.ErrorReport);
        for (int i = 0; i < 100; i++) {
            new ConfigException("failure " + i);
        }
        assertTrue(FeatureManager.requested.size() > 0);
        FeatureManager.disabled.clear();
        FeatureManager.requested.clear();
        for (int i = 0; i < 100; i++) {
            new SimpleReportException(null);
        }
        assertEquals(0, FeatureManager.requested.size());
        assertEquals(0, ReportFiles.directory().listFiles().length);
    }
}
