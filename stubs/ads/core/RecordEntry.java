// Stand-in for the protobuf-lite messages and schema the code names: records, default records of the builders, the schema.
package ads.core;

class PlainRecord extends ProtoMessage { }

/**
 * Registers no default instance, so default-instance requests give null; generated protobuf-lite
 * messages each register one.
 */
final class RecordEntry extends PlainRecord { }

final class NestedRecord extends PlainRecord { }

final class IntRecord extends PlainRecord {
    static final IntRecord DEFAULT = new IntRecord();

    static { registerDefaultInstance(IntRecord.class, DEFAULT); }
    static IntRecord defaultInstance() { return DEFAULT; }
}

final class WidgetRecord extends PlainRecord {
    static final WidgetRecord DEFAULT = new WidgetRecord();

    static { registerDefaultInstance(WidgetRecord.class, DEFAULT); }
    static WidgetRecord defaultInstance() { return DEFAULT; }
}

final class ObjectRecord extends PlainRecord {
    static final ObjectRecord DEFAULT = new ObjectRecord();

    static { registerDefaultInstance(ObjectRecord.class, DEFAULT); }
    static ObjectRecord defaultInstance() { return DEFAULT; }
}

class MessageSchema {
    final ProtoMessage defaultInstance;
    final String info;
    final Object[] objects;

    MessageSchema(ProtoMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
