// Stand-in for the ad SDK's future type that task sources return; w6.a_2 implements it.
package ads.future;

public interface FutureResult extends java.util.concurrent.Future<Object> { }
