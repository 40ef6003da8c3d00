// Stand-in for the ad SDK's future type that request dispatch returns; w6.a_2 implements it.
package w6;

public interface PendingResult extends java.util.concurrent.Future<Object> { }
