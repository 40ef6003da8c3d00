// Stand-in for the ad SDK's app-open loader parts, under the names the code calls.
package ads.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import w3.n2_2;

// The loader: the executor, its error listener, the component holder, the tracker and the load in flight.
public class q91 {
    Executor b = Runnable::run;
    public final Listener d = new Listener();
    final Holder e = new Holder();
    final jf1 h = new jf1();
    Object j;
    int chained;

    Step c(p91 signal) { return new Step(); }

    static final class Holder {
        Object value;

        Object i() { return this.value; }
    }

    public static final class Listener {
        final List<n2_2> errors = new ArrayList<>();

        public synchronized void p0(n2_2 error) { this.errors.add(error); }
    }

    // Each step of the failure chain hands on to the next; the last one counts the failure.
    final class Step {
        final Step f = this;

        Step f() {
            q91.this.chained++;
            return this;
        }
        Step b() { return this; }
    }
}

final class p91 { }

interface e31 {
    void a_7();

    void j(Object ad);
}

final class if1 {
    n2_2 error;
    Object adapter;
    Object responseInfo;
    cf1 response;
    int sent;

    void c(n2_2 error) { this.error = error; }
    void f(Object adapter) { this.adapter = adapter; }
    void e(Object responseInfo) { this.responseInfo = responseInfo; }
    void a(cf1 response) { this.response = response; }
    void g() { this.sent++; }
}

final class cf1 {
    Throwable failure;
    n2_2 error;
    Object adapter;
    Object responseInfo;
    boolean success;

    void c(Throwable failure) { this.failure = failure; }
    void n(n2_2 error) { this.error = error; }
    void b(Object adapter) { this.adapter = adapter; }
    void R(Object responseInfo) { this.responseInfo = responseInfo; }
    void p0(boolean success) { this.success = success; }
    cf1 m() { return this; }
}

final class jf1 {
    final List<Object> tracked = new ArrayList<>();

    synchronized void b(Object response) { this.tracked.add(response); }
}

// The loaded ad's components: the error mapping and the error listener.
final class ac0 {
    final q91.Listener listener = new q91.Listener();

    ac0 b() { return this; }
    n2_2 a(Throwable error) { return xc1.b(error, null); }
    q91.Listener d() { return this.listener; }
}

final class xc1 {
    static n2_2 b(Throwable error, Object unused) { return new n2_2(0, String.valueOf(error.getMessage())); }
}

final class tc1 {
    static final List<Object[]> reported = new ArrayList<>();

    static synchronized void b(int code, String tag, Throwable error) {
        reported.add(new Object[]{code, tag, error});
    }
}

final class yd0 {
    final Part a = new Part();
    final Part f = new Part();
    final Group g = new Group();

    static final class Part {
        Object b;
        Object p;
    }
    // The loaded ad's listener holder sits in g.p.p.
    static final class Group {
        final Part p = new Part();

        Group() { this.p.p = new bi0(); }
    }
}
