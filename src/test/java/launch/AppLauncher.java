/*
 * Builds the launcher activity, or the class named by a system property, and follows up to three
 * screens the app starts by itself. On each screen it waits up to about four seconds for the next
 * activity, prints the view tree and writes a PNG of the decor view. dump walks the views
 * depth-first and uses idName for readable ids. saveScreenshot draws the decor view into a bitmap
 * and prints its size together with distinctColors, a colour count taken from a sample of the
 * pixels.
 */
package launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test (name does not match surefire's includes): starts the manifest's launcher activity
 * under Robolectric, prints its view tree and saves a PNG of the decor view.
 * Run through {@link Launch#main} (mvn -q test-compile exec:java).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Restricted to the app's own package. The first match is used unless app.activity names
        // another class.
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest of " + app.getPackageName());
        }
        // -Dapp.activity=CLASS starts that screen instead of the launcher activity.
        ComponentName component = new ComponentName(app.getPackageName(),
                System.getProperty("app.activity", found.get(0).activityInfo.name));
        intent.setComponent(component);

        // Follows the screens the app opens by itself (splash, then intro or home), letting the
        // main looper and the app's background work run for a few seconds on each.
        for (int screen = 0; screen < 3 && intent != null; screen++) {
            // asSubclass throws ClassCastException when the named class is not an Activity.
            Class<? extends Activity> activityClass =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // The intent is passed in, so the activity's getIntent sees the component and any
            // extras it carries.
            Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
            Intent next = null;
            // Each round idles the main looper, then sleeps 50 ms of real time so background
            // threads can move, then checks for a started activity. The loop stops at the first
            // one or after 4000 ms of wall clock, which is at most about 80 rounds.
            for (long end = System.currentTimeMillis() + 4000; next == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
                next = shadowOf(activity).getNextStartedActivity();
            }
            // One more idle, so work posted in the last round appears in the dump and the
            // screenshot.
            shadowOf(Looper.getMainLooper()).idle();

            View decor = activity.getWindow().getDecorView();
            System.out.println("== launched " + intent.getComponent().flattenToShortString()
                    + " (title \"" + activity.getTitle() + "\")");
            dump(decor, 0);

            // Defaults to target/screenshots, relative to the working directory.
            File dir = new File(System.getProperty("app.screenshot.dir", "target/screenshots"));
            saveScreenshot(decor, new File(dir, activityClass.getSimpleName() + ".png"));
            // A null next ends the loop before three screens.
            intent = next;
        }
    }

    /**
     * Prints one line per view, indented two spaces per level: class, id, non-empty text, shown or
     * hidden, then left,top and width x height. A view at depth 2 gets four spaces.
     */
    private static void dump(View view, int depth) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) line.append("  ");
        line.append(view.getClass().getName());
        String id = idName(view);
        if (id != null) line.append(" id=").append(id);
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) line.append(" text=\"").append(text).append('"');
        }
        line.append(view.isShown() ? " shown" : " hidden")
            .append(" [").append(view.getLeft()).append(',').append(view.getTop())
            .append(' ').append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), depth + 1);
        }
    }

    /**
     * getResourceName returns the package:type/name form and throws NotFoundException for ids with
     * no resource entry, such as generated ones. Those fall back to hex, so 255 prints as 0xff.
     */
    private static String idName(View view) {
        int id = view.getId();
        if (id == View.NO_ID) return null;
        try {
            return view.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return "0x" + Integer.toHexString(id);
        }
    }

    private static void saveScreenshot(View view, File file) throws IOException {
        // A zero width or height means the view was never laid out, and Bitmap.createBitmap
        // rejects zero sizes.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            System.out.println("== screenshot skipped: view not laid out");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // getAbsoluteFile gives a bare relative name a parent directory, so mkdirs has something
        // to create.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // A false return from compress becomes an IOException; try-with-resources closes the
            // stream in both cases.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                throw new IOException("Bitmap.compress returned false");
            }
        }
        System.out.println("== screenshot " + file.getPath() + " (" + bitmap.getWidth() + "x"
                + bitmap.getHeight() + ", " + distinctColors(bitmap) + " distinct colours)");
    }

    /**
     * Samples every second row and every second column and counts distinct ARGB values. A
     * 1080×1920 bitmap gives 540 × 960 = 518400 samples.
     */
    private static int distinctColors(Bitmap bitmap) {
        java.util.Set<Integer> colors = new java.util.HashSet<>();
        for (int y = 0; y < bitmap.getHeight(); y += 2) {
            for (int x = 0; x < bitmap.getWidth(); x += 2) colors.add(bitmap.getPixel(x, y));
        }
        return colors.size();
    }
}
