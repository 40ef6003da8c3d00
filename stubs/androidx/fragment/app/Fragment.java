// Stand-in for AndroidX's Fragment: the members the code calls; hosted by the FragmentActivity stand-in.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    Bundle arguments;
    FragmentActivity host;
    int containerId;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public final FragmentActivity getActivity() {
        return this.host;
    }

    public final Context getContext() {
        return this.host;
    }

    /**
     * With no host this throws NullPointerException, whereas AndroidX's Fragment throws
     * IllegalStateException when it is not attached to a context.
     */
    public final Resources getResources() {
        return this.host.getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public final Bundle requireArguments() {
        if (this.arguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return this.arguments;
    }

    public final void startActivity(Intent intent) {
        this.host.startActivity(intent);
    }

    public final void startActivityForResult(Intent intent, int requestCode) {
        this.host.startActivityForResult(intent, requestCode);
    }
}
