// Stand-in for Google Mobile Ads' settings manager, under the name the code calls: runs the SDK's initialization once.
package w3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import ads.core.ct;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class s2_2 {
    private static s2_2 instance;
    private static final InitializationStatus STATUS = new InitializationStatus() {
    };
    public final Object a = new Object();
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Service f;

    public static synchronized s2_2 c() {
        if (instance == null) {
            instance = new s2_2();
        }
        return instance;
    }

    public void a(Context context) {
        if (this.f == null) {
            this.f = new Service();
        }
    }

    public boolean b() {
        synchronized (this.a) {
            return this.d;
        }
    }

    public void e(Context context) {
        this.f.initialize();
    }

    // Called by the service when initialization has finished: marks it done and tells the waiting listeners.
    void finished() {
        ArrayList<OnInitializationCompleteListener> listeners;
        synchronized (this.a) {
            this.c = false;
            this.d = true;
            listeners = new ArrayList<>(this.b);
            this.b.clear();
        }
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete(STATUS);
        }
    }

    public static final class Service {
        private r2_2 listener;

        public void P3(r2_2 listener) {
            this.listener = listener;
        }

        // No mediation adapters are served here, so the registry is not kept.
        public void l4(ct adapters) {
        }

        void initialize() {
            new Handler(Looper.getMainLooper()).post(this.listener);
        }
    }
}
