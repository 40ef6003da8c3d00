// Stand-in for Firebase installations' registration step: an unregistered entry (3) is stored as registered (4), offline.
package i7;

import k7.a_2;

public final class c_2 implements Runnable {
    private final d_2 installations;

    public c_2(d_2 installations) {
        this.installations = installations;
    }

    @Override
    public void run() {
        synchronized (d_2.m) {
            a_2 entry = this.installations.c.c();
            if (entry.c == 3)
                this.installations.c.b(new a_2.a_3(entry).b(4).a());
        }
    }
}
