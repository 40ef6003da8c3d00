/*
 * Protocol-buffer style message with an int type, two byte fields, an int flags field and a
 * repeated list of RecordEntry records. One DEFAULT_INSTANCE is created and registered with
 * ProtoMessage in the static block, and newBuilder derives builders from it. dynamicMethod answers
 * the base class's numbered requests, and addRecord appends to the records list using
 * copy-on-write.
 */
package ads.core;

public final class RecordMessage extends ProtoMessage implements ProtoMessageView {
    private static final RecordMessage DEFAULT_INSTANCE;
    private int type_;
    private ProtoBytes payload_;
    private int flags_;
    private ProtoList records_;
    private ProtoBytes fallback_;
    private byte memoizedIsInitialized;
    private NestedRecord unknownFields;
    public RecordMessage() {

        // Records start as ProtoArrayList.EMPTY, and both byte fields share ProtoBytes.EMPTY,
        // until they are replaced.
        records_ = ProtoArrayList.EMPTY;
        memoizedIsInitialized = 2;

        payload_ = ProtoBytes.EMPTY;
        fallback_ = payload_;
    }

    @Override
    public final Object dynamicMethod(ProtoMessage method, int arg) {
        // selects the operation requested by the base class
        switch(arg-1) {
            // Since the switch is on arg-1, arg 1 returns the memoized flag, 3 the schema built on
            // DEFAULT_INSTANCE, 4 a new message, 5 a new builder and 6 the default instance. Any
            // other arg, 2 included, stores whether method is non-null and returns null.
            case 0:
                return memoizedIsInitialized;
            default:
                memoizedIsInitialized = method ==null?(byte)0:(byte)1;
                return null;
            case 2:
                Object[] arr = new Object[7];
                arr[0] = "";
                arr[1] = "";
                arr[3] = RecordEntry.class;
                RecordMessage def = DEFAULT_INSTANCE;
                arr[2] = "";
                arr[4] = "";
                arr[5] = "";
                arr[6] = "";
                return new MessageSchema(def,"",arr);
            case 3:
                return new RecordMessage();
            case 4:
                return new RecordMessageBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static RecordMessageBuilder newBuilder() { return (RecordMessageBuilder) DEFAULT_INSTANCE.createBuilder(); }

    public static RecordMessage getDefaultInstance() { return DEFAULT_INSTANCE; }

    public static void addRecord(RecordMessage msg, RecordEntry rec) {
        ProtoList records = msg.records_;
        // records_ may be the shared empty list or another unmodifiable list. It is replaced by a
        // mutable copy before the add, so this method never writes into such a list.
        if (!records.isModifiable()) {
            msg.records_ = ProtoMessage.mutableCopy(records);
        }
        msg.records_.add(rec);
    }
    static {
        DEFAULT_INSTANCE = new RecordMessage();
        ProtoMessage.registerDefaultInstance(RecordMessage.class, DEFAULT_INSTANCE);
    }
}
