/*
 * Runs the numbered kinds of TaskRunnable, ActionRunnable and ConfigRunnable against the objects
 * they wrap and checks that each result lands in the right place: the event queue, the event
 * logger, a task result, the view watcher, a send queue, a timed cache, the installation store or
 * the table tracker. Pending events, logged lines and the crash shield's set are static, so clear
 * runs before each test. Failures are checked to end up in the crash shield or in the task, not
 * thrown from run.
 */
package app.tasks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.room.InvalidationTracker;

import com.appsflyer.internal.AFa1eSDK;
import com.appsflyer.internal.AFc1sSDK;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.k_2;
import com.facebook.appevents.AppEvent;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.local.PersistedInstallationEntry;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import d7.j_2;
import s2.g_2;

@RunWith(RobolectricTestRunner.class)
public class DispatcherTest {
    /**
     * The key under which kind 1 files events in k_2.pending.
     */
    private final AccessTokenAppIdPair pair = new AccessTokenAppIdPair("token", "app");

    @Before
    public void clear() {
        k_2.pending.clear();
        g_2.logged.clear();
        y2.a_2.crashing.clear();
    }

    @Test
    public void taskKindsReachTheirSdks() {
        AppEvent event = new AppEvent("fb_mobile_purchase", null);
        // Kind 1 appends the event to the pending list under its key. Kind 2 logs name and label
        // joined by a colon, but only for the add-to-cart name, so "other" is not logged. Kind 3
        // runs the callable and stores its result on the task.
        new TaskRunnable(this.pair, 1, event).run();
        assertEquals(List.of(event), k_2.pending.get(this.pair));
        new TaskRunnable("fb_mobile_add_to_cart", 2, "Buy").run();
        new TaskRunnable("other", 2, "Cancel").run();
        assertEquals(List.of("fb_mobile_add_to_cart:Buy"), g_2.logged);
        j_2 task = new j_2();
        new TaskRunnable((Callable<String>) () -> "done", 3, new j_2.a(task)).run();
        assertEquals("done", task.result);
    }

    @Test
    public void actionAndConfigKindsReachTheirSdks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout layout = new LinearLayout(activity);
        TextView button = new TextView(activity);
        button.setText("Connect");
        EditText password = new EditText(activity);
        password.setText("secret");
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        layout.addView(button);
        layout.addView(password);
        layout.addView(new TextView(activity));
        activity.setContentView(layout);
        // Cleared after the views are attached, so only what the runnable adds is counted.
        g_2.watched.clear();
        new ActionRunnable(2, new s2.e(activity)).run();
        // Text views are watched (the title bar's too), password fields and empty views are not.
        assertTrue(g_2.watched.contains(button));
        assertFalse(g_2.watched.contains(password));
        assertFalse(g_2.watched.contains(layout.getChildAt(2)));

        AFa1eSDK queue = new AFa1eSDK();
        queue.pending.add("install");
        // Kind 1 moves the queue's pending items to sent.
        new ConfigRunnable(1, queue).run();
        assertEquals(List.of("install"), queue.sent);
        AFc1sSDK cache = new AFc1sSDK(60_000);
        cache.cachedAt.put("old", 0L);
        cache.cachedAt.put("new", System.currentTimeMillis());
        // Kind 2 evicts entries older than the 60 000 ms window: the entry stamped 0 is removed
        // and the one stamped now is kept.
        new ConfigRunnable(2, cache).run();
        assertEquals(Set.of("new"), cache.cachedAt.keySet());

        // A first run makes and registers an installation id; a second keeps it.
        FirebaseInstallations installations = new FirebaseInstallations(activity, Runnable::run);
        new ConfigRunnable(4, installations).run();
        PersistedInstallationEntry entry = installations.persistedInstallation.readPersistedInstallationEntryValue();
        // Kind 4 creates a 22-character installation id, persists it with registration status 4
        // and caches the same id.
        assertEquals(22, entry.firebaseInstallationId.length());
        assertEquals(4, entry.registrationStatus);
        assertEquals(entry.firebaseInstallationId, installations.cachedFid);
        new ConfigRunnable(4, installations).run();
        assertEquals(entry.firebaseInstallationId, installations.persistedInstallation.readPersistedInstallationEntryValue().firebaseInstallationId);
    }

    @Test
    public void trackerResetClearsEveryTableState() {
        InvalidationTracker tracker = new InvalidationTracker(3);
        tracker.initialized = true;
        Arrays.fill(tracker.observedTables.states, true);
        // Kind 0 resets the tracker: with three tables all set to true, it clears initialized,
        // sets every state to false and marks the tables as needing a sync.
        new ActionRunnable(0, tracker).run();
        assertFalse(tracker.initialized);
        assertArrayEquals(new boolean[3], tracker.observedTables.states);
        assertTrue(tracker.observedTables.needsSync);
    }

    @Test
    public void failuresGoToTheCrashShieldAndTheTask() {
        // The queue refuses an unnamed event; the shield takes the throwable and skips the queue from then on.
        new TaskRunnable(this.pair, 1, new AppEvent("", null)).run();
        // b reports the queue class as crashing, so the following valid event is not queued and
        // the pair has no list.
        assertTrue(y2.a_2.b(com.facebook.appevents.AppEventQueue.class));
        new TaskRunnable(this.pair, 1, new AppEvent("fb_mobile_purchase", null)).run();
        assertNull(k_2.pending.get(this.pair));

        j_2 task = new j_2();
        IOException failure = new IOException("offline");
        // Kind 3 with a throwing callable hands the same exception instance to the task instead of
        // throwing from run.
        new TaskRunnable((Callable<String>) () -> { throw failure; }, 3, new j_2.a(task)).run();
        assertSame(failure, task.exception);
    }
}
