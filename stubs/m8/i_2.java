// Stand-in for the Kotlin runtime's lambda base class, under the name the code calls.
package m8;

public abstract class i_2 {
    public final int arity;

    public i_2(int arity) {
        this.arity = arity;
    }
}
