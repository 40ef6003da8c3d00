// Stand-in for the Google ad SDK's listener registry: the listeners registered with it.
package observers;

import java.util.LinkedHashSet;
import java.util.Set;

public class ListenerRegistry { public final Set<RegistryListener> listeners = new LinkedHashSet<>(); }
