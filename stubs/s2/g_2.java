// Stand-in for the Facebook SDK's suggested-events click listener: views it watches and the predicted events it logs.
package s2;

import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class g_2 {
    public static final List<View> watched = new CopyOnWriteArrayList<>();
    public static final List<String> logged = new CopyOnWriteArrayList<>();

    public static final class a_2 {
        public static void b(View view, View rootView, String activityName) {
            if (!watched.contains(view))
                watched.add(view);
        }

        // An event the model calls "other" is not logged.
        public static void c(String queriedEvent, String buttonText, float[] dense) {
            if (!"other".equals(queriedEvent))
                logged.add(queriedEvent + ":" + buttonText);
        }
    }
}
