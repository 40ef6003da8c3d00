package ads.core;

public final class ConfigMessage extends f32 implements m42 {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitFlags_;
    private boolean enabled_;
    private long expiry_;
    private int revision_;
    private long timestamp_;
    private j32 entries_ = g32.s;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        f32.n(ConfigMessage.class, configMessage);
    }

    @Override // x4.f32
    public final Object u(f32 message, int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new v42(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new ConfigMessage();
            case 4:
                return new n9(0);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
