/*
 * Checks Pair's value equality and hash, and the Preconditions helpers. Pairs compare element by
 * element with nulls allowed and are never equal to a non-Pair. Their hash is the XOR of the
 * element hashes, so swapped pairs share a hash and a pair of nulls hashes to 0.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class PairTest {

    @Test
    public void pairsAreEqualByValueWithNullsAndHashAsXor() {
        assertEquals(new Pair<>("a", null), new Pair<>(new String("a"), null));
        assertNotEquals(new Pair<>("a", "b"), new Pair<>("b", "a"));
        assertNotEquals(new Pair<>("a", "b"), "a");
        assertEquals(new Pair<>("a", "b").hashCode(), new Pair<>("b", "a").hashCode());
        assertEquals(0, new Pair<>(null, null).hashCode());
    }

    @Test
    public void preconditionsThrowOnlyWhenBroken() {
        // Each check returns quietly when its condition holds and otherwise throws with the given
        // message. checkNotNull takes the value first and the message second, while checkArgument
        // takes the message first.
        Preconditions.checkArgument("unused", true);
        Preconditions.checkNotNull("x", "unused");
        Preconditions.checkNotNegative(0);
        assertEquals("bad", assertThrows(IllegalArgumentException.class, () -> Preconditions.checkArgument("bad", false)).getMessage());
        assertEquals("gone", assertThrows(NullPointerException.class, () -> Preconditions.checkNotNull(null, "gone")).getMessage());
        assertThrows(IllegalArgumentException.class, () -> Preconditions.checkNotNegative(-1));
    }
}
