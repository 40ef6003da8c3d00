// Stand-in for the ad SDK's download factory; builds a plain product from its inputs.
package e4;

import ads.core.GraphFactory;

public final class DownloadFactory extends GraphFactory {
    public DownloadFactory(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }
}
