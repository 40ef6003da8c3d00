/*
 * Checks ObjectPool's last-in-first-out order and capacity limit, and SynchronizedObjectPool's
 * check for duplicates. A pool with capacity 2 accepts two releases and refuses a third by
 * returning false. acquire then returns b, then a, then null once the pool is empty.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ObjectPoolTest {

    @Test
    public void releasedItemsComeBackLastInFirstOutUpToCapacity() {
        ObjectPool<String> pool = new ObjectPool<>(2);
        String a = "a", b = "b", c = "c";
        assertTrue(pool.release(a));
        assertTrue(pool.release(b));
        assertFalse(pool.release(c));
        assertSame(b, pool.acquire());
        assertSame(a, pool.acquire());
        assertNull(pool.acquire());
    }

    @Test
    public void releasingAPooledItemTwiceFails() {
        SynchronizedObjectPool<Object> pool = new SynchronizedObjectPool<>();
        Object item = new Object();
        pool.release(item);
        // Releasing the same instance twice throws with that message. The no-argument pool's
        // backing array has 12 slots, and a capacity of 0 is rejected.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> pool.release(item));
        assertEquals("Already in the pool!", e.getMessage());
        assertEquals(12, pool.items.length);
        assertThrows(IllegalArgumentException.class, () -> new ObjectPool<Object>(0));
    }
}
