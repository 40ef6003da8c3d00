/*
 * Reads the render_in_browser entry of a parameter map and moves the browser mode state between 1
 * and 2: "TRUE" gives transition(1, 2), while "yes" or any other non-empty text gives
 * transition(2, 1).
 */
package ads.core;

import android.text.TextUtils;

import java.util.HashMap;

public final class RenderInBrowserHandler implements ParamHandler {
    public final BrowserModeState webViewState;

    public RenderInBrowserHandler(BrowserModeState webViewState) {
        this.webViewState = webViewState;
    }

    @Override
    public final void handleParams(HashMap data) {
        String rib = (String) data.get("render_in_browser");
        // A missing or empty value leaves the state untouched.
        if (TextUtils.isEmpty(rib)) {
            return;
        }
        try {
            boolean isBrowser = Boolean.parseBoolean(rib);
            BrowserModeState wv = this.webViewState;
            if (isBrowser) {
                wv.transition(1, 2);
            } else {
                wv.transition(2, 1);
            }
        } catch (Exception e) {
            // Any failure inside transition surfaces as an IllegalStateException.
            throw new IllegalStateException("Invalid render_in_browser state", e);
        }
    }
}
