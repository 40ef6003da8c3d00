/*
 * When error reporting is enabled, parses the stored message into an error record. The record is
 * written to its report file only if it has both a message and a timestamp.
 */
package app.reporting;

import com.facebook.internal.FeatureManager;

import errordata.ErrorRecord;

import reports.ReportFiles;

public final class ReportCallback implements FeatureManager.Callback {
    public final String payload;

    public ReportCallback(String str) {
        this.payload = str;
    }

    @Override
    public void onCompleted(boolean enabled) {
        if (enabled) {
            try {
                ErrorRecord record = new ErrorRecord(this.payload);
                if (record.message != null && record.timestamp != null) {
                    ReportFiles.write(record.fileName, record.toString());
                }
            } catch (Exception unused) {
            }
        }
    }
}
