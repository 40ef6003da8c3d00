// Stand-in for the custom tabs library's callback interface and its binder stub.
package callbacks;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface TabsCallbackBinder extends IInterface {
    abstract class Stub extends Binder implements TabsCallbackBinder {
        @Override
        public IBinder asBinder() { return this; }
    }
}
