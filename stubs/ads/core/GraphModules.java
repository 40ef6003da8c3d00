// Stand-in for the ad SDK's modules that the engine and ad components are built from, under the names the code calls; they hand out the providers they are given.
package ads.core;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

final class q80 {
    z82 b0, C, d0, e0, g, h, k, k0, l, l0, m, O, o_2, Q, R, S, s0, t0, u0, y0, z0;
}

final class m90 {
    Parent b;
    z82 A, A0, B0, C0, D0, e, E0, e0, F, f, F0, f0, g, G0, g0, h, H0, I0, J0, K0, l, L0, m, M0, N0, O0, P0, Q, Q0, R0, r0, S0, s0, T0, t0, U0, u0, V0, v0, W0, X0, x0, y0, z0;

    static final class Parent {
        xa1 o;
        Collection g;
    }
}

final class l80 {
    z82 A1, B1, C, C1, d, D1, e, E1, f, F1, G1, H1, I1, i1, j, j0, J1, j1, K1, k1, L1, l1, M1, m1, n1, o1, P, p1, q1, R0, r1, s1, t1, U0, u1, v1, w1, x1, y1, z1;
}

class fk0 {
    final qk0 a;
    final f60 b;

    fk0(qk0 a, f60 b) {
        this.a = a;
        this.b = b;
    }
}

final class gp0 extends fk0 {
    gp0(qk0 a, f60 b) {
        super(a, b);
    }

    // The scope's listener set for a cache holds that cache.
    Set b(pf0 cache) {
        return Collections.singleton(cache);
    }
}

abstract class fp0 {
    abstract kg0 getSessionStore();

    abstract wg0 getStateMonitor();

    abstract qp0 getReport();

    abstract vj0 getNotifier();

    abstract mk0 getPreferences();

    abstract ep0 buildEngine();
}

abstract class xl0 {
}
