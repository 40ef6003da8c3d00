// Stand-in for the Google ad SDK's device description: maker and model.
package adsutil;

import android.content.Context;
import android.os.Build;

public final class DeviceInfo {
    public static String getDeviceDescription(Context context) { return Build.MANUFACTURER + " " + Build.MODEL; }
}
