// Stand-in for the protobuf-lite message builder: edits a new instance, copied on the first edit after build().
package ads.core;

public class MessageBuilder {
    public final ProtoMessage defaultInstance;
    public ProtoMessage instance;
    private boolean built;

    public MessageBuilder(ProtoMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (ProtoMessage) defaultInstance.dynamicMethod(null, 4);
    }

    public final void ensureMutable() {
        if (this.built) {
            this.instance = this.instance.copy();
            this.built = false;
        }
    }

    /**
     * Unlike protobuf-lite, this checks no required fields and doesn't make the instance
     * immutable.
     */
    public final ProtoMessage build() {
        this.built = true;
        return this.instance;
    }
}

final class RecordMessageBuilder extends MessageBuilder {
    RecordMessageBuilder(int unused) { super(RecordMessage.getDefaultInstance()); }
}

class BuilderBase extends MessageBuilder {
    BuilderBase(ProtoMessage defaultInstance) { super(defaultInstance); }
}

interface BuilderContract { }
