// Stand-in for protobuf-lite under the short names the code calls; hands on to ProtoMessage and MessageBuilder.
package ads.core;

class f32 extends ProtoMessage implements m42 {
    static void n(Class<?> type, f32 instance) { registerDefaultInstance(type, instance); }
    public Object u(f32 message, int method) { return super.dynamicMethod(message, method); }

    @Override
    public final Object dynamicMethod(ProtoMessage message, int method) { return u((f32) message, method); }
}

interface m42 extends ProtoMessageView { }

class c32 extends MessageBuilder {
    c32(f32 defaultInstance) { super(defaultInstance); }
}

final class n9 extends c32 {
    n9(int unused) { super(ConfigMessage.getDefaultInstance()); }
}

interface j32 extends ProtoList { }

final class g32 extends ProtoArrayList implements j32 {
    static final g32 s = new g32();

    g32() { super(false); }
}

final class v42 extends MessageSchema {
    v42(ProtoMessage defaultInstance, String info, Object[] objects) { super(defaultInstance, info, objects); }
}

final class ka extends f32 {
    static final ka DEFAULT = new ka();

    static { n(ka.class, DEFAULT); }
    static ka y() { return DEFAULT; }
}
