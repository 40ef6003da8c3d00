// Stand-in for the ad SDK's theme factory; builds a plain product from its inputs.
package factory;

import ads.core.GraphFactory;

public final class ThemeFactory extends GraphFactory {
    public ThemeFactory(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }
}
