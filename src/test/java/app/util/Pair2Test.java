package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class Pair2Test {

    @Test
    public void pairsAreEqualByValueWithNullsAndHashAsXor() {
        assertEquals(new Pair2<>("a", null), new Pair2<>(new String("a"), null));
        assertNotEquals(new Pair2<>("a", "b"), new Pair2<>("b", "a"));
        assertNotEquals(new Pair2<>("a", "b"), "a");
        assertEquals(new Pair2<>("a", "b").hashCode(), new Pair2<>("b", "a").hashCode());
        assertEquals(0, new Pair2<>(null, null).hashCode());
    }

    @Test
    public void preconditionsThrowOnlyWhenBroken() {
        Preconditions.checkArgument("unused", true);
        Preconditions.checkNotNull("x", "unused");
        Preconditions.checkNotNegative(0);
        assertEquals("bad", assertThrows(IllegalArgumentException.class, () -> Preconditions.checkArgument("bad", false)).getMessage());
        assertEquals("gone", assertThrows(NullPointerException.class, () -> Preconditions.checkNotNull(null, "gone")).getMessage());
        assertThrows(IllegalArgumentException.class, () -> Preconditions.checkNotNegative(-1));
    }
}
