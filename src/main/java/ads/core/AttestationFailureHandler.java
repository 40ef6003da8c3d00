/*
 * Reports an Exception passed to apply through the listener's reporter under the label
 * AttestationTokenSignal, then returns null.
 */
package ads.core;

public final class AttestationFailureHandler implements ResultFunction {
    public final AttestationSignal listener;

    public AttestationFailureHandler(AttestationSignal listener) {
        this.listener = listener;
    }

    @Override
    public final Object apply(Object obj) {
        Exception e = (Exception) obj;
        this.listener.reporter.report("AttestationTokenSignal", e);
        return null;
    }
}
