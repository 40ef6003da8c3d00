package ads.core;

/**
 * Both constructors pass ka.y() to the superclass and behave the same.
 */
public final class DefaultTaskQueue extends c32 implements m42 {
    public DefaultTaskQueue() {
        super(ka.y());
    }

    public DefaultTaskQueue(int marker) {
        super(ka.y());
    }
}
