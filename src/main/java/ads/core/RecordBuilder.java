/*
 * Each constructor ignores its argument, which only selects the overload and, with it, the default
 * record (int, widget or object) handed to BuilderBase.
 */
package ads.core;

public final class RecordBuilder extends BuilderBase implements BuilderContract {
    public RecordBuilder(int marker) {
        super(IntRecord.defaultInstance());
    }

    public RecordBuilder(androidx.recyclerview.widget.b_2 widget) {
        super(WidgetRecord.defaultInstance());
    }

    public RecordBuilder(Object marker) {
        super(ObjectRecord.defaultInstance());
    }
}
