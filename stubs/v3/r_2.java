// Stand-in for the Google ad SDK's services holder, under the name the code calls: the settings and the reported errors.
package v3;

import java.util.ArrayList;
import java.util.List;

public final class r_2 {
    public static final r_2 A = new r_2();
    public final Services g = new Services();

    public static final class Services {
        public final Settings settings = new Settings();
        public final List<Object[]> reported = new ArrayList<>();

        public Settings b() { return this.settings; }

        public synchronized void f(String tag, Throwable error) {
            this.reported.add(new Object[]{tag, error});
        }
    }

    public static final class Settings {
        public Boolean topicsPersonalizationAllowed;

        public void y(boolean allowed) { this.topicsPersonalizationAllowed = allowed; }
    }
}
