// Stand-in for the Facebook SDK's view feature reader: a view tree's views and a view's text.
package s2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public static List<View> a(View root) {
        List<View> views = new ArrayList<>();
        views.add(root);
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) views.get(i);
                for (int j = 0; j < group.getChildCount(); j++)
                    views.add(group.getChildAt(j));
            }
        }
        return views;
    }

    public static String d(View view) {
        return view instanceof TextView ? ((TextView) view).getText().toString().trim() : "";
    }
}
