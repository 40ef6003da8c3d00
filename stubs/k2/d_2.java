// Stand-in for the Facebook SDK's sensitive-data check: password and e-mail fields are never read.
package k2;

import android.text.InputType;
import android.view.View;
import android.widget.TextView;

public final class d_2 {
    public static boolean b(View view) {
        if (!(view instanceof TextView))
            return false;
        int variation = ((TextView) view).getInputType() & InputType.TYPE_MASK_VARIATION;
        return variation == InputType.TYPE_TEXT_VARIATION_PASSWORD || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS || variation == InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS;
    }
}
