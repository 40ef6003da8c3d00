// Stand-in for the custom tabs library's callback interface and its binder stub.
package android.support.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ICustomTabsCallback extends IInterface {
    abstract class Stub extends Binder implements ICustomTabsCallback {
        @Override
        public IBinder asBinder() { return this; }
    }
}
