/*
 * Receives the outcome of an asynchronous load for its owner: g handles a failure and j a success.
 * Both lock on the owner, clear its j field and notify the delegate. They then record the outcome
 * in the shared responseHolder, with p0 set to false for a failure or true for a success. When the
 * wk.c flag is on and a reporter was supplied, the reporter gets the result. Otherwise the owner's
 * h tracker receives responseHolder.m().
 */
package ads.core;

public final class AppOpenLoadCallback implements yq1 {
    public final q91 owner;
    public final e31 delegate;
    public final if1 reporter;
    public final cf1 responseHolder;
    public final p91 signalHolder;

    public AppOpenLoadCallback(q91 owner, e31 delegate, if1 reporter, cf1 responseHolder, p91 signalHolder) {
        this.owner = owner;
        this.delegate = delegate;
        this.reporter = reporter;
        this.responseHolder = responseHolder;
        this.signalHolder = signalHolder;
    }

    @Override // x4.yq1
    public final void g(Throwable throwable) {
        w3.n2_2 error;
        // The error is built through the owner's current components when e.i() yields some, and
        // otherwise through xc1.b with no extra context.
        ac0 adComponents = (ac0) this.owner.e.i();
        if (adComponents == null) {
            error = xc1.b(throwable, null);
        } else {
            error = adComponents.b().a(throwable);
        }
        // Holding the owner's lock makes clearing j and updating the shared responseHolder one
        // step for any other code that locks the owner.
        synchronized (this.owner) {
            q91 loader = this.owner;
            loader.j = null;
            if (adComponents != null) {
                adComponents.d().p0(error);
                hj flag = sj.W6;
                if (((Boolean) w3.r_2.d.c.a(flag)).booleanValue()) {
                    // Under the W6 flag, a further task holding this callback and the error is
                    // queued on the owner's b executor rather than run inline.
                    this.owner.b.execute(new d2.l_2(this, 6, error));
                }
            } else {
                // With no components, the error goes to the owner's own d, and the chain built
                // from signalHolder is notified.
                loader.d.p0(error);
                this.owner.c(this.signalHolder).f().b().f.f();
            }
            // The throwable is passed on together with the error's p value under the tag
            // "AppOpenAdLoader.onFailure".
            tc1.b(error.p, "AppOpenAdLoader.onFailure", throwable);
            this.delegate.a_7();
            if (((Boolean) wk.c.d()).booleanValue()) {
                if1 activeReporter = this.reporter;
                if (activeReporter != null) {
                    activeReporter.c(error);
                    cf1 response = this.responseHolder;
                    response.c(throwable);
                    response.p0(false);
                    activeReporter.a(response);
                    activeReporter.g();
                    // Returning here skips the tracker branch, so the failure is reported through
                    // one path only.
                    return;
                }
            }
            jf1 tracker = this.owner.h;
            cf1 response = this.responseHolder;
            response.n(error);
            response.c(throwable);
            response.p0(false);
            tracker.b(response.m());
        }
    }

    @Override // x4.yq1
    public final void j(Object result) {
        yd0 ad = (yd0) result;
        synchronized (this.owner) {
            this.owner.j = null;
            hj flag = sj.W6;
            // Under the same W6 flag, the owner's d is attached to the loaded ad before the
            // delegate sees it.
            if (((Boolean) w3.r_2.d.c.a(flag)).booleanValue()) {
                ((bi0) ad.g.p.p).s = this.owner.d;
            }
            this.delegate.j(ad);
            if (((Boolean) wk.c.d()).booleanValue()) {
                if1 activeReporter = this.reporter;
                if (activeReporter != null) {
                    activeReporter.f(ad.a.b);
                    activeReporter.e(ad.f.p);
                    cf1 response = this.responseHolder;
                    response.p0(true);
                    activeReporter.a(response);
                    activeReporter.g();
                    return;
                }
            }
            jf1 tracker = this.owner.h;
            cf1 response = this.responseHolder;
            // The tracker path copies the same two ad values that the reporter path passes to f
            // and e.
            response.b(ad.a.b);
            response.R(ad.f.p);
            response.p0(true);
            tracker.b(response.m());
        }
    }
}
