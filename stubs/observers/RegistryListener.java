// Stand-in for the Google ad SDK's listener told when a registry changes.
package observers;

public interface RegistryListener { void onChanged(); }
