// Stand-in for an ad SDK product, under the name the code calls; holds what its factory gives it.
package ads.core;

public final class ah0 extends Product {
    public ah0(Object... in) {
        super(in);
    }
}
