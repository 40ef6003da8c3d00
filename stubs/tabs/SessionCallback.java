// Stand-in for the custom tabs library's session callback binder.
package tabs;

public final class SessionCallback extends callbacks.TabsCallbackBinder.Stub { }
