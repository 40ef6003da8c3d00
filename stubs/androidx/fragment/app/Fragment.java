// Stand-in for AndroidX's Fragment, under the short member names the code calls; hosted by the FragmentActivity stand-in.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    public Bundle v = new Bundle();
    FragmentActivity host;
    int containerId;

    public View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void L(View view) {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public final FragmentActivity o() {
        return this.host;
    }

    public final Context q() {
        return this.host;
    }

    public final Resources u() {
        return this.host.getResources();
    }

    public final String x(int resId) {
        return u().getString(resId);
    }

    public final void Z(Intent intent) {
        this.host.startActivity(intent);
    }

    public final void startActivity(Intent intent) {
        this.host.startActivity(intent);
    }

    public final void startActivityForResult(Intent intent, int requestCode) {
        this.host.startActivityForResult(intent, requestCode);
    }
}
