package app.util;

import androidx.annotation.NonNull;

/**
 * Fixed-capacity LIFO pool; items and size are public, so outside writes skip the duplicate and
 * capacity checks.
 */
public class ObjectPool<T> {

    public final Object[] items;

    public int size;

    public ObjectPool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        items = new Object[maxPoolSize];
    }

    /**
     * @return A pooled instance, or null if the pool is empty.
     */
    @SuppressWarnings("unchecked")
    public T acquire() {
        if (size > 0) {
            final int lastPooledIndex = size - 1;
            Object instance = items[lastPooledIndex];
            // Clear the slot so the pool does not keep a reference to an instance it has handed
            // out.
            items[lastPooledIndex] = null;
            size--;
            return (T) instance;
        }
        return null;
    }

    /**
     * Adds an instance to the pool.
     *
     * @param instance The instance to be added.
     * @return True if the instance has been placed in the pool or false if it has not been placed.
     */
    public boolean release(@NonNull T instance) {
        boolean inPool = false;
        // The duplicate check is by identity and scans every pooled item on each release.
        for (int i = 0; i < size; i++) {
            if (items[i] == instance) {
                inPool = true;
                break;
            }
        }
        if (inPool) {
            throw new IllegalStateException("Already in the pool!");
        }
        if (size < items.length) {
            items[size] = instance;
            size++;
            return true;
        }
        // When the pool is full the instance is not kept.
        return false;
    }

}
