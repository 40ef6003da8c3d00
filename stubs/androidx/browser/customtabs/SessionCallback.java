// Stand-in for the custom tabs library's session callback binder.
package androidx.browser.customtabs;

public final class SessionCallback extends android.support.customtabs.ICustomTabsCallback.Stub { }
