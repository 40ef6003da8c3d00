package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.facebook.appevents.a_2;
import com.facebook.appevents.k_2;
import com.facebook.appevents.x_2;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import d7.j_2;
import s2.g_2;

@RunWith(RobolectricTestRunner.class)
public class DispatcherTest {
    private final a_2 pair = new a_2("token", "app");

    @Before
    public void clear() {
        k_2.pending.clear();
        g_2.logged.clear();
        y2.a_2.crashing.clear();
    }

    @Test
    public void taskKindsReachTheirSdks() {
        x_2 event = new x_2("fb_mobile_purchase", null);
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
    public void failuresGoToTheCrashShieldAndTheTask() {
        // The queue refuses an unnamed event; the shield takes the throwable and skips the queue from then on.
        new TaskRunnable(this.pair, 1, new x_2("", null)).run();
        assertTrue(y2.a_2.b(com.facebook.appevents.j_2.class));
        new TaskRunnable(this.pair, 1, new x_2("fb_mobile_purchase", null)).run();
        assertNull(k_2.pending.get(this.pair));

        j_2 task = new j_2();
        IOException failure = new IOException("offline");
        new TaskRunnable((Callable<String>) () -> { throw failure; }, 3, new j_2.a(task)).run();
        assertSame(failure, task.exception);
        assertThrows(ClassCastException.class, () -> new TaskRunnable("not a pair", 1, null).run());
    }
}
