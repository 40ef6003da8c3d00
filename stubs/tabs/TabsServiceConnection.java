// Stand-in for the custom tabs library's service connection: hands the bound tabs service on as a connected client.
package tabs;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public abstract class TabsServiceConnection implements ServiceConnection {
    public abstract void onTabsServiceConnected(ComponentName name, ConnectedTabsClient client);

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        onTabsServiceConnected(name, new ConnectedTabsClient((TabsClient.Service) service, name));
    }
}
