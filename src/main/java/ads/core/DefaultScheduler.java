package ads.core;

/**
 * Every constructor ignores its argument; the parameter type alone picks the default record passed
 * up.
 */
public final class DefaultScheduler extends BuilderBase implements BuilderContract {
    public DefaultScheduler(int i) {
        super(IntRecord.defaultInstance());
    }

    public DefaultScheduler(androidx.recyclerview.widget.b_2 widget) {
        super(WidgetRecord.defaultInstance());
    }

    public DefaultScheduler(Object obj) {
        super(ObjectRecord.defaultInstance());
    }
}
