/*
 * Immutable holder for two values of any type, either of which may be null, with value-based
 * equality.
 */
package app.util;

import androidx.annotation.NonNull;

/**
 * A two element container.
 *
 * @param <F> The first type
 * @param <S> The second type
 */
public final class Pair<F, S> {

    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Pair))
            return false;

        Pair<?, ?> p = (Pair<?, ?>) o;
        return Objects.equal(p.first, first) && Objects.equal(p.second, second);
    }

    @Override
    public int hashCode() {
        // XOR of the element hashes with null counted as 0, so Pair(a, b) and Pair(b, a) get the
        // same hash even though they are not equal.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    @NonNull
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }

}
