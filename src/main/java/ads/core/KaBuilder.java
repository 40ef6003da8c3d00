/*
 * Both constructors pass ka.y() to MessageBuilder; marker is ignored.
 */
package ads.core;

public final class KaBuilder extends MessageBuilder implements ProtoMessageView {
    public KaBuilder() {
        super(ka.y());
    }

    public KaBuilder(int marker) {
        super(ka.y());
    }
}
