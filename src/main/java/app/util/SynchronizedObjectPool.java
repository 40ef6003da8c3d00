package app.util;

import androidx.annotation.NonNull;

/**
 * A synchronized variant of {@link ObjectPool}.
 *
 * @param <T> The type to manage
 */
public final class SynchronizedObjectPool<T> extends ObjectPool<T> {

    public final Object lock = new Object();

    public SynchronizedObjectPool() {
        // Capacity is fixed at 12.
        super(12);
    }

    @Override
    public T acquire() {
        // Direct access to items or size does not take this lock.
        synchronized (lock) {
            return super.acquire();
        }
    }

    @Override
    public boolean release(@NonNull T instance) {
        synchronized (lock) {
            return super.release(instance);
        }
    }

}
