// Stand-in for the Google ad SDK's change notifier, a listener registry.
package notifiers;

public class ChangeNotifier extends observers.ListenerRegistry { }
