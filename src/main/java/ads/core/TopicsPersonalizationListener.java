/*
 * Copies the topics personalization value from a map into a shared setting, but only while the C8
 * flag is on.
 */
package ads.core;

import android.text.TextUtils;

import java.util.HashMap;

public final class TopicsPersonalizationListener implements ea0 {
    @Override // x4.ea0
    public final void a(HashMap map) {
        hj flag = sj.C8;
        if (!((Boolean) w3.r_2.d.c.a(flag)).booleanValue() || map.isEmpty()) {
            return;
        }
        String str = (String) map.get("is_topics_ad_personalization_allowed");
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // parseBoolean gives true only for "true" in any letter case, so any other text disallows
        // personalization.
        boolean allowed = Boolean.parseBoolean(str);
        v3.r_2.A.g.b().y(allowed);
    }
}
