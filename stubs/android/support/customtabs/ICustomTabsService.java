// Stand-in for the custom tabs library's service interface: warm-up and new sessions.
package android.support.customtabs;

import android.os.RemoteException;

public interface ICustomTabsService {
    boolean warmup(long flags) throws RemoteException;

    boolean newSession(ICustomTabsCallback callback) throws RemoteException;
}
