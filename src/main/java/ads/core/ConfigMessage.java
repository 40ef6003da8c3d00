/*
 * Protobuf-lite style message with config fields and one default instance, created and registered
 * with ProtoMessage when the class loads.
 */
package ads.core;

public final class ConfigMessage extends ProtoMessage implements ProtoMessageView {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitFlags_;
    private boolean enabled_;
    private long expiry_;
    private int revision_;
    private long timestamp_;
    private ProtoList entries_ = ProtoArrayList.EMPTY;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        ProtoMessage.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    @Override
    public final Object dynamicMethod(ProtoMessage message, int method) {
        // The 1-based method code is shifted to 0-based. For example, method 1 becomes case 0,
        // which answers the initialization check with 1. Cases 2 to 5 return the schema, a new
        // message, a builder and the default, and everything else returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new MessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
