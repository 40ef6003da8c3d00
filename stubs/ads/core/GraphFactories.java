// Stand-in for the ad SDK's generated factories of the engine and ad components, under the names the code calls; each builds a Product from its inputs, or the product its caller casts to.
package ads.core;

final class ge0 extends GraphFactory {
    ge0(Object a) {
        super(0, a);
    }
}

final class je0 extends GraphFactory {
    je0(Object a) {
        super(0, a);
    }
}

final class ie0 extends GraphFactory {
    ie0(Object a) {
        super(0, a);
    }
}

final class he0 extends GraphFactory {
    he0(Object a) {
        super(0, a);
    }
}

final class xb0 extends GraphFactory {
    xb0(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }

    @Override
    protected Object build(Object[] v) {
        return this.kind == 0 ? group(new Product(v)) : super.build(v);
    }
}

final class ye0 extends GraphFactory {
    ye0(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class la0 extends GraphFactory {
    la0(Object a, int kind) {
        super(kind, a);
    }

    @Override
    protected Object build(Object[] v) {
        return this.kind == 2 ? new ke0(v) : this.kind == 3 ? new kg0(v) : super.build(v);
    }
}

final class qa0 extends GraphFactory {
    qa0(Object a, int kind) {
        super(kind, a);
    }
}

final class ub0 extends GraphFactory {
    ub0(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }
}

final class x70 extends GraphFactory {
    x70(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class i00 extends GraphFactory {
    i00(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }
    i00(Object a, Object b) {
        super(0, a, b);
    }
}

final class rb0 extends GraphFactory {
    rb0(Object a, Object b, Object c, Object d, Object e, int kind) {
        super(kind, a, b, c, d, e);
    }

    @Override
    protected Object build(Object[] v) {
        return this.kind == 1 ? new vk0(v) : super.build(v);
    }
}

final class vb0 extends GraphFactory {
    vb0(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }

    @Override
    protected Object build(Object[] v) {
        return this.kind == 0 ? group(new Product(v)) : super.build(v);
    }
}

final class lk0 extends GraphFactory {
    lk0(Object a) {
        super(0, a);
    }
}

final class yp0 extends GraphFactory {
    yp0(Object a) {
        super(0, a);
    }
}

final class hk0 extends GraphFactory {
    hk0(Object a) {
        super(0, a);
    }
}

final class xe0 extends GraphFactory {
    xe0(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class hf0 extends GraphFactory {
    hf0(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class db0 extends GraphFactory {
    db0(Object a, Object b, Object c, Object d, Object e, Object f) {
        super(0, a, b, c, d, e, f);
    }
}

final class k01 extends GraphFactory {
    k01(Object a, Object b, Object c, Object d, Object e, Object f, int kind) {
        super(kind, a, b, c, d, e, f);
    }
}

final class r90 extends GraphFactory {
    r90(int kind, Object a) {
        super(kind, a);
    }
}

final class kb0 extends GraphFactory {
    kb0(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object l, Object m, Object n, Object o) {
        super(0, a, b, c, d, e, f, g, h, i, j, l, m, n, o);
    }
}

final class bf0 extends GraphFactory {
    bf0(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class fb0 extends GraphFactory {
    fb0(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class mq0 extends GraphFactory {
    mq0(Object a, Object b, Object c, Object d, Object e, Object f) {
        super(0, a, b, c, d, e, f);
    }
}

final class dw0 extends GraphFactory {
    dw0(Object a, Object b, Object c, Object d, Object e, Object f, Object g, int kind) {
        super(kind, a, b, c, d, e, f, g);
    }
}

final class wb0 extends GraphFactory {
    wb0(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }

    @Override
    protected Object build(Object[] v) {
        return this.kind == 0 ? group(new Product(v)) : super.build(v);
    }
}

final class af0 extends GraphFactory {
    af0(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class e80 extends GraphFactory {
    e80(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class y00 extends GraphFactory {
    y00(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class tb0 extends GraphFactory {
    tb0(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }

    @Override
    protected Object build(Object[] v) {
        return this.kind == 0 ? group(new Product(v)) : super.build(v);
    }
}

final class tk0 extends GraphFactory {
    tk0(Object a, Object b, Object c, Object d, Object e, int kind) {
        super(kind, a, b, c, d, e);
    }
}

final class v90 extends GraphFactory {
    v90(Object a, int kind) {
        super(kind, a);
    }

    @Override
    protected Object build(Object[] v) {
        return this.kind == 2 ? new wg0(v) : this.kind == 3 ? new vj0(v) : super.build(v);
    }
}

final class qf0 extends GraphFactory {
    qf0(Object a, Object b, Object c, Object d) {
        super(0, a, b, c, d);
    }

    @Override
    protected Object build(Object[] v) {
        return new pf0(v);
    }
}

final class y70 extends GraphFactory {
    y70(Object a, Object b, int kind) {
        super(kind, a, b);
    }

    @Override
    protected Object build(Object[] v) {
        return this.kind == 3 ? ((gp0) v[0]).b((pf0) v[1]) : super.build(v);
    }
}

final class jk0 extends GraphFactory {
    jk0(Object a, Object b) {
        super(0, a, b);
    }
}

final class dh0 extends GraphFactory {
    dh0(Object a, int kind) {
        super(kind, a);
    }

    @Override
    protected Object build(Object[] v) {
        return this.kind == 0 ? new ch0(v) : this.kind == 1 ? new ei0(v) : super.build(v);
    }
}

final class gf0 extends GraphFactory {
    gf0(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class kf0 extends GraphFactory {
    kf0(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class nh0 extends GraphFactory {
    nh0(Object a, int kind) {
        super(kind, a);
    }

    @Override
    protected Object build(Object[] v) {
        return this.kind == 1 ? new pj0(v) : super.build(v);
    }
}

final class w70 extends GraphFactory {
    w70(Object a, Object b, int kind) {
        super(kind, a, b);
    }
    w70(Object a, Object b) {
        super(0, a, b);
    }
}

final class tc0 extends GraphFactory {
    tc0(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class df0 extends GraphFactory {
    df0(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class ik0 extends GraphFactory {
    ik0(Object a, Object b, Object c, Object d, Object e) {
        super(0, a, b, c, d, e);
    }
}

final class na0 extends GraphFactory {
    na0(Object a, int kind) {
        super(kind, a);
    }

    @Override
    protected Object build(Object[] v) {
        return this.kind == 3 ? new fh0(v) : super.build(v);
    }
}

final class if0 extends GraphFactory {
    if0(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class sa0 extends GraphFactory {
    sa0(Object a, int kind) {
        super(kind, a);
    }

    @Override
    protected Object build(Object[] v) {
        return this.kind == 1 ? new qh0(v) : super.build(v);
    }
}

final class ak0 extends GraphFactory {
    ak0(Object a) {
        super(0, a);
    }

    @Override
    protected Object build(Object[] v) {
        return new zj0(v);
    }
}

final class jf0 extends GraphFactory {
    jf0(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }
}

final class we0 extends GraphFactory {
    we0(Object a, Object b, int kind) {
        super(kind, a, b);
    }

    @Override
    protected Object build(Object[] v) {
        return this.kind == 1 ? ((gp0) v[0]).b((pf0) v[1]) : super.build(v);
    }
}

final class cf0 extends GraphFactory {
    cf0(Object a, Object b, int kind) {
        super(kind, a, b);
    }

    @Override
    protected Object build(Object[] v) {
        return this.kind == 5 ? new bf1(v) : super.build(v);
    }
}

final class gk0 extends GraphFactory {
    gk0(Object a, Object b, int kind) {
        super(kind, a, b);
    }

    @Override
    protected Object build(Object[] v) {
        return this.kind == 0 ? ((gp0) v[0]).b((pf0) v[1]) : super.build(v);
    }
}

final class ue0 extends GraphFactory {
    ue0(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class tg0 extends GraphFactory {
    tg0(Object a) {
        super(0, a);
    }
}

final class ug0 extends GraphFactory {
    ug0(Object a, Object b, Object c, Object d, int kind) {
        super(kind, a, b, c, d);
    }

    @Override
    protected Object build(Object[] v) {
        return this.kind == 0 ? new sg0(v) : super.build(v);
    }
}

final class kk0 extends GraphFactory {
    kk0(Object a, int kind) {
        super(kind, a);
    }

    @Override
    protected Object build(Object[] v) {
        return this.kind == 0 ? group(new Product(v)) : super.build(v);
    }
}

final class ve0 extends GraphFactory {
    ve0(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class me0 extends GraphFactory {
    me0(Object a, Object b, int kind) {
        super(kind, a, b);
    }

    @Override
    protected Object build(Object[] v) {
        return this.kind == 1 ? new mk0(v) : super.build(v);
    }
}

final class zc0 extends GraphFactory {
    zc0(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class z70 extends GraphFactory {
    z70(Object a, Object b, int kind) {
        super(kind, a, b);
    }

    @Override
    protected Object build(Object[] v) {
        return this.kind == 3 ? ((gp0) v[0]).b((pf0) v[1]) : super.build(v);
    }
}

final class jg0 extends GraphFactory {
    jg0(Object a, Object b, Object c, Object d, Object e) {
        super(0, a, b, c, d, e);
    }
}

final class ff0 extends GraphFactory {
    ff0(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }
}

final class sp0 extends GraphFactory {
    sp0(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object l, Object m, Object n, Object o, Object p, Object q, Object r, Object s, Object t) {
        super(0, a, b, c, d, e, f, g, h, i, j, l, m, n, o, p, q, r, s, t);
    }

    @Override
    protected Object build(Object[] v) {
        return new qp0(v);
    }
}

final class g11 extends GraphFactory {
    g11(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object l) {
        super(0, a, b, c, d, e, f, g, h, i, j, l);
    }

    @Override
    protected Object build(Object[] v) {
        return new f11(v);
    }
}

final class b80 extends GraphFactory {
    b80(int kind, Object a) {
        super(kind, a);
    }
}

final class em0 extends GraphFactory {
    em0(Object a) {
        super(0, a);
    }
}

final class cp0 extends GraphFactory {
    cp0(Object a) {
        super(0, a);
    }
}

final class dn0 extends GraphFactory {
    dn0(Object a, Object b) {
        super(0, a, b);
    }
}

final class ig0 extends GraphFactory {
    ig0(Object a, Object b, Object c, Object d, Object e) {
        super(0, a, b, c, d, e);
    }
}

final class ih0 extends GraphFactory {
    ih0(Object a) {
        super(0, a);
    }
}

final class ef0 extends GraphFactory {
    ef0(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
        super(0, a, b, c, d, e, f, g, h);
    }
}

final class an0 extends GraphFactory {
    an0(Object a) {
        super(0, a);
    }
}

final class bn0 extends GraphFactory {
    bn0(Object a) {
        super(0, a);
    }
}

final class cn0 extends GraphFactory {
    cn0(Object a) {
        super(0, a);
    }
}

final class ym0 extends GraphFactory {
    ym0(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j) {
        super(0, a, b, c, d, e, f, g, h, i, j);
    }
}

final class q90 extends GraphFactory {
    q90(int kind, Object a) {
        super(kind, a);
    }
}

final class pl0 extends GraphFactory {
    pl0(Object a) {
        super(0, a);
    }
}

final class ii0 extends GraphFactory {
    ii0(Object a, int kind) {
        super(kind, a);
    }
}

final class jm0 extends GraphFactory {
    jm0(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
        super(0, a, b, c, d, e, f, g, h);
    }
}

final class jo0 extends GraphFactory {
    jo0(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }
}

final class pm0 extends GraphFactory {
    pm0(Object a, Object b, Object c, Object d, int kind) {
        super(kind, a, b, c, d);
    }
}

final class gc0 extends GraphFactory {
    gc0(Object a, Object b, Object c, Object d, int kind) {
        super(kind, a, b, c, d);
    }
}

final class dm0 extends GraphFactory {
    dm0(Object a, Object b) {
        super(0, a, b);
    }
}

final class tl0 extends GraphFactory {
    tl0(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object l, Object m, Object n, Object o, Object p, Object q, Object r, Object s, Object t) {
        super(0, a, b, c, d, e, f, g, h, i, j, l, m, n, o, p, q, r, s, t);
    }

    @Override
    protected Object build(Object[] v) {
        return new sl0(v);
    }
}
