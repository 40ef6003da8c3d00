// Stand-in for the measurement SDK's remote event listener binder interface.
package measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface RemoteEventListener {
    void onEvent(long timestamp, Bundle params, String origin, String name) throws RemoteException;
}
