// Stand-in for the Facebook SDK's view indexing manager: its processor and on/off flag.
package indexing;

import java.util.concurrent.atomic.AtomicBoolean;

public final class IndexingManager {
    public static final EventProcessor processor = new EventProcessor();
    public static final AtomicBoolean enabled = new AtomicBoolean();
}
