// Stand-in for the custom tabs library's client of a tabs service; the service is the binder the browser returns.
package tabs;

import android.content.ComponentName;
import android.os.RemoteException;

public class TabsClient {
    public final Service service;
    public final ComponentName componentName;

    TabsClient(Service service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }

    public interface Service {
        boolean prepare() throws RemoteException;

        boolean openSession(SessionCallback callback) throws RemoteException;
    }
}
