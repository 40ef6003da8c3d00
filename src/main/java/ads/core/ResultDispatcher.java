/*
 * Keeps a slot and two ab0 values and, on h, passes all three to the target's t, so the target
 * must be a y90.
 */
package ads.core;

public final class ResultDispatcher implements m31 {
    public final int slot;
    public final ab0 first;
    public final ab0 second;

    public ResultDispatcher(int slot, ab0 first, ab0 second) {
        this.slot = slot;
        this.first = first;
        this.second = second;
    }

    @Override // x4.m31
    public final void h(Object target) {
        ((y90) target).t(this.slot, this.first, this.second);
    }
}
