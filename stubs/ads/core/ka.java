// Stand-in for a protobuf-lite message under the short name the code calls, and the config message's builder.
package ads.core;

final class ConfigMessageBuilder extends MessageBuilder {
    ConfigMessageBuilder(int unused) { super(ConfigMessage.getDefaultInstance()); }
}

final class ka extends ProtoMessage {
    static final ka DEFAULT = new ka();

    static { registerDefaultInstance(ka.class, DEFAULT); }
    static ka y() { return DEFAULT; }
}
