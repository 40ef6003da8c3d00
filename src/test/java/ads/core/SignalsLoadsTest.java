/*
 * Runs signal collectors, timed task providers, the cached ad loader, the app-open load callback
 * and the request dispatcher under Robolectric. It uses a same-thread executor for ordinary work
 * and a real single-thread scheduler for delays and timeouts. Flags live in the static store
 * w3.r_2.d.c: each test sets them before building the objects they affect, and tearDown resets
 * them so they don't leak into the next test. The first test checks the success paths, the second
 * checks that timeouts and disabled flags give fallback results, and the third checks where an
 * app-open failure is routed.
 */
package ads.core;

import static org.junit.Assert.*;

import android.os.Bundle;

import java.util.Arrays;
import java.util.concurrent.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import client.ClientConfigImpl;
import w6.a_2;

@RunWith(RobolectricTestRunner.class)
public class SignalsLoadsTest {
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * Runs each task inline on the submitting thread, so only the scheduler introduces another
     * thread and results are deterministic.
     */
    private final SharedTaskExecutor direct = new SharedTaskExecutor(Runnable::run);

    /**
     * Records the last outcome: the loaded ad on success, or the marker "failed" on failure, so a
     * test can tell which path a callback took.
     */
    static final class Delegate implements e31 {
        Object last;

        @Override public void a_7() { this.last = "failed"; }
        @Override public void j(Object ad) { this.last = ad; }
    }

    @After
    public void tearDown() {
        // The flag store is static and would otherwise carry into the next test; shutdownNow drops
        // any delayed tasks still queued on the scheduler.
        w3.r_2.d.c.reset();
        this.scheduler.shutdownNow();
    }

    private SignalResult appSetSignal(boolean enabled, a_2 fetched) throws Exception {
        // Builds the signal task with the given enabled switch and a fetcher that ignores its
        // argument and returns the fixed result, then blocks until the collected signal is ready.
        return (SignalResult) new AdSignalTask(new ClientConfigImpl(enabled), null, this.direct, this.scheduler, force -> fetched).collectSignals().get();
    }

    @Test
    public void signalsAndLoadsProduceResults() throws Exception {
        assertTrue(((SignalResult) new DelayedBundleTask(this.scheduler).collectSignals().get()).value instanceof Bundle);
        assertEquals("app-set-id", appSetSignal(true, ar1.w(new SignalResult("app-set-id", 1))).value);
        // With a null argument, the provider's future yields a two-element list of nulls.
        assertEquals(Arrays.asList(null, null), new SyncTaskProvider(null).createTaskFuture().get());
        assertEquals("", ((SignalResult) new TimedTaskProvider(new v10(), true, false, new s20(), this.scheduler).produce().get()).value);

        CachedAdLoader loader = new CachedAdLoader(new cd1(), new s20());
        loader.cacheStore.put("slot", "cached ad");
        assertEquals("cached ad", loader.loadFromCache(new gv(), new za1(), new xf0("slot")).get());
        assertNull(loader.a(new gv(), new za1()).get());
        // With the key lookup on, each ad context finds the ad stored under its own key.
        w3.r_2.d.c.set(jl.a, true);
        loader = new CachedAdLoader(new dd1(), new s20());
        loader.cacheStore.put("slot", "slot ad");
        loader.cacheStore.put("other", "other ad");
        assertEquals("other ad", loader.loadFromCache(new gv(), new za1(), new xf0("other")).get());

        q91 owner = new q91();
        Delegate delegate = new Delegate();
        yd0 ad = new yd0();
        ad.a.b = "adapter";
        cf1 response = new cf1();
        new AppOpenLoadCallback(owner, delegate, null, response, new p91()).j(ad);
        assertSame(ad, delegate.last);
        assertTrue(response.success);
        assertEquals("adapter", response.adapter);
        // A second callback on the same owner and response now fails, which must turn the
        // response's success flag back to false and log the exception's message, as checked below.
        new AppOpenLoadCallback(owner, delegate, null, response, new p91()).g(new IllegalStateException("no fill"));
        assertEquals("failed", delegate.last);
        assertEquals("no fill", owner.d.errors.get(0).message);
        assertFalse(response.success);
        assertEquals(2, owner.h.tracked.size());

        ResponseTimer timer = new ResponseTimer();
        RequestDispatcher dispatcher = new RequestDispatcher(new DefaultRequestHandler());
        CachedResponse cached = new CachedResponse("cached");
        // The request already carries a cached response, so the dispatcher yields that object
        // rather than the network function's result, and the timer from the supplier still records
        // start and finish.
        assertSame(cached, dispatcher.dispatchWithCallback(new AdRequest(cached), request -> "network", () -> timer).get());
        // Both timestamps must be set, the start strictly positive and the finish no earlier than
        // the start.
        assertTrue(timer.finishedNanos >= timer.startedNanos && timer.startedNanos > 0);
        assertSame(cached, dispatcher.dispatch(new AdRequest(cached), request -> "network").get());
        // Without a cached response, the network function's result comes through.
        assertEquals("network", dispatcher.dispatch(new AdRequest(null), request -> "network").get());

        y90 receiver = new y90();
        new ResultDispatcher(3, new ab0(), null).h(receiver);
        assertEquals(3, receiver.slot);
    }

    @Test
    public void signalsFallBackOnTimeoutOrWhenOff() throws Exception {
        w3.r_2.d.c.set(Flags.SIGNAL_TIMEOUT_MS, 20);
        // With the timeout at 20 ms, a freshly constructed a_2, a disabled client and, after the
        // flag below, disabled collection each give the fallback scope -1.
        assertEquals(-1, appSetSignal(true, new a_2()).scope);
        assertEquals(-1, appSetSignal(false, null).scope);
        w3.r_2.d.c.set(Flags.SIGNAL_COLLECTION_ENABLED, false);
        assertEquals(-1, appSetSignal(true, null).scope);

        v10 reporter = new v10();
        w3.r_2.d.c.set(ql.a, 20L);
        // This executor delays each task by 200 ms, ten times the 20 ms limit just set, so the
        // provider must time out, return null and report a TimeoutException.
        s20 slow = new s20(task -> this.scheduler.schedule(task, 200, TimeUnit.MILLISECONDS));
        assertNull(new TimedTaskProvider(reporter, true, false, slow, this.scheduler).produce().get());
        assertTrue(reporter.reported.get(0) instanceof TimeoutException);
        // Turning off the first boolean, or setting sj.k6 with both booleans true, also gives
        // null, even with the immediate executor.
        assertNull(new TimedTaskProvider(reporter, false, false, new s20(), this.scheduler).produce().get());
        w3.r_2.d.c.set(sj.k6, true);
        assertNull(new TimedTaskProvider(reporter, true, true, new s20(), this.scheduler).produce().get());
    }

    @Test
    public void appOpenFailureGoesToComponentsAndReporter() {
        // Both flags are set before any callback is built, so the failure below is also forwarded
        // to the components listener and to the reporter.
        w3.r_2.d.c.set(wk.c, true);
        w3.r_2.d.c.set(sj.W6, true);
        q91 owner = new q91();
        // A loaded ad's listener holder gets the loader's listener.
        yd0 ad = new yd0();
        new AppOpenLoadCallback(owner, new Delegate(), new if1(), new cf1(), new p91()).j(ad);
        assertSame(owner.d, ((bi0) ad.g.p.p).s);
        ac0 components = new ac0();
        // The components are installed after the successful load, so the failure path picks them
        // up only when it runs.
        owner.e.value = components;
        if1 reporter = new if1();
        cf1 response = new cf1();
        new AppOpenLoadCallback(owner, new Delegate(), reporter, response, new p91()).g(new IllegalStateException("timeout"));
        assertEquals("timeout", components.listener.errors.get(0).message);
        assertEquals("timeout", owner.d.errors.get(0).message);
        assertSame(response, reporter.response);
        assertEquals(1, reporter.sent);
        // Unlike the first test, where two entries were tracked, these flags leave nothing
        // tracked.
        assertTrue(owner.h.tracked.isEmpty());
    }
}
