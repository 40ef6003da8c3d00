// Stand-in for the ad SDK's future type that signal sources return; w6.a_2 implements it.
package async;

public interface AsyncResult extends java.util.concurrent.Future<Object> { }
