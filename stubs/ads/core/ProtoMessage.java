// Stand-in for the protobuf-lite message base: default instances by class, new instances and builders on request.
package ads.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoMessage implements Cloneable {
    static final Map<Class<?>, ProtoMessage> DEFAULTS = new ConcurrentHashMap<>();

    protected static void registerDefaultInstance(Class<?> type, ProtoMessage instance) { DEFAULTS.put(type, instance); }

    // 4 makes a new mutable instance, 5 a builder, 6 returns the default instance.
    public Object dynamicMethod(ProtoMessage message, int method) {
        try {
            return method == 4 ? getClass().getDeclaredConstructor().newInstance()
                    : method == 5 ? new MessageBuilder(DEFAULTS.get(getClass()))
                    : method == 6 ? DEFAULTS.get(getClass()) : null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
    public final MessageBuilder createBuilder() { return (MessageBuilder) dynamicMethod(null, 5); }

    public static ProtoList mutableCopy(ProtoList list) {
        ProtoArrayList copy = new ProtoArrayList(true);
        copy.addAll(list);
        return copy;
    }

    final ProtoMessage copy() {
        try {
            return (ProtoMessage) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}

interface ProtoMessageView { }
