// Stand-in for the measurement SDK's list of flag definitions.
package app.analytics;

import java.util.Collections;
import java.util.List;

public final class FlagDefinitions {
    public static final List all = Collections.synchronizedList(new java.util.ArrayList<>());
}
