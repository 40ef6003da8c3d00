// Stand-in for the ad SDK's ad cache parts, under the names the code calls: store, cached ad, key lookup.
package ads.core;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

interface ab1 {
    w6.a_2 a(gv adRequest, za1 signal);

    Object i();
}

final class gv { }

final class za1 { }

final class xj {
    final Object value;

    xj(Object value) { this.value = value; }
}

class cd1 {
    final Map<Object, Object> ads = new HashMap<>();

    synchronized Object get(Object key) { return this.ads.get(key); }
    synchronized void put(Object key, Object ad) { this.ads.put(key, ad); }
}

final class dd1 extends cd1 { final hd1 b = new hd1(); }

final class hd1 {
    Object a(Object input) { return String.valueOf(input); }
}

final class xf0 {
    final Object key;
    final se0 components = new se0();

    xf0(Object key) {
        this.key = key;
        this.components.i.value = key;
    }
    se0 b() { return this.components; }
}

final class se0 {
    final he1 c = new he1();
    final Input i = new Input();
    final Executor j = Runnable::run;

    static final class Input {
        Object value;

        Object a() { return this.value; }
    }
}

enum je1 {
    GET_CACHE_KEY
}

final class he1 {
    be1 b(Object input, je1 task) {
        be1 step = new be1();
        step.complete(input);
        return step;
    }
}

final class be1 extends uq1 {
    be1 d(ResultFunction fn) {
        be1 out = new be1();
        ar1.y(this, fn, Runnable::run).whenComplete(out::settle);
        return out;
    }
    be1 a() { return this; }
}

final class qe0 implements ResultFunction {
    final se0 components;
    final int kind;
    final hd1 keyGenerator;

    qe0(se0 components, int kind, hd1 keyGenerator) {
        this.components = components;
        this.kind = kind;
        this.keyGenerator = keyGenerator;
    }

    @Override
    public Object apply(Object input) { return this.keyGenerator.a(input); }
}

final class gu0 extends Exception {
    gu0(String message) { super(message); }
}

// The ad cached for a context: its store, context and executor, and the entry once looked up.
final class wa1 {
    final cd1 a;
    final xf0 b;
    final Executor c;
    va1 d;

    wa1(cd1 store, xf0 adContext, Executor executor) {
        this.a = store;
        this.b = adContext;
        this.c = executor;
    }
    Object a() { return this.b == null ? "" : this.b.key; }
}

final class va1 {
    final Object a;
    final Object b;

    va1(Object ad, Object key) {
        this.a = ad;
        this.b = key;
    }
}

final class ua1 implements ResultFunction {
    final int kind;
    final wa1 cachedAd;

    ua1(int kind, wa1 cachedAd) {
        this.kind = kind;
        this.cachedAd = cachedAd;
    }

    @Override
    public Object apply(Object key) { return this.cachedAd.d = new va1(null, key); }
}

final class sa1 implements ResultFunction {
    static final sa1 a = new sa1();

    @Override
    public Object apply(Object entry) { return ((va1) entry).b; }
}

// Loads the ad stored under the key, failing with gu0 when the store has none.
final class la1 implements ResultFunction {
    final CachedAdLoader loader;
    final xf0 adContext;

    la1(CachedAdLoader loader, xf0 adContext) {
        this.loader = loader;
        this.adContext = adContext;
    }

    @Override
    public Object apply(Object key) throws gu0 {
        Object ad = this.loader.cacheStore.get(key);
        if (ad == null) { throw new gu0("No cached ad for " + key); }
        return ar1.w(ad);
    }
}

final class ma1 implements ResultFunction {
    @Override
    public Object apply(Object error) { return null; }
}
