// Stand-in for AndroidX's FragmentActivity: shows fragments in a container view and hands them results and the end of the activity.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentActivity extends Activity {
    final List<Fragment> fragments = new ArrayList<>();

    public void showFragment(int containerId, Fragment fragment) {
        ViewGroup container = findViewById(containerId);
        for (Fragment old : new ArrayList<>(this.fragments)) {
            if (old.containerId == containerId) {
                this.fragments.remove(old);
                old.onDestroy();
            }
        }
        container.removeAllViews();
        fragment.host = this;
        fragment.containerId = containerId;
        this.fragments.add(fragment);
        View view = fragment.onCreateView(getLayoutInflater(), container, null);
        if (view != null) {
            container.addView(view);
            fragment.onViewCreated(view, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to every hosted fragment, unlike AndroidX, which delivers a result
        // only to the fragment that started that request.
        for (Fragment fragment : new ArrayList<>(this.fragments)) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        for (Fragment fragment : this.fragments) {
            fragment.onDestroy();
        }
        this.fragments.clear();
        super.onDestroy();
    }
}
