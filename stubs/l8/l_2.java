// Stand-in for the Kotlin runtime's one-argument function type, under the name the code calls.
package l8;

public interface l_2<P, R> {
    R invoke(P p);
}
