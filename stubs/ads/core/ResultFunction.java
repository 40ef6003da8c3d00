// Stand-in for the ad SDK's function types: a plain function, an async one (mq1) and a future callback (yq1).
package ads.core;

public interface ResultFunction { Object apply(Object input) throws Exception; }

interface mq1 extends ResultFunction {
    w6.a_2 onError(Object error);

    @Override
    default Object apply(Object input) { return onError(input); }
}

interface yq1 {
    void g(Throwable error);

    void j(Object result);
}
