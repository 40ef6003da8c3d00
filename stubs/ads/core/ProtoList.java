// Stand-in for protobuf-lite's repeated-field lists and the byte string, under the names the code calls.
package ads.core;

import java.util.ArrayList;
import java.util.List;

interface ProtoList extends List { boolean isModifiable(); }

class ProtoArrayList extends ArrayList implements ProtoList {
    static final ProtoArrayList EMPTY = new ProtoArrayList(false);
    private final boolean modifiable;

    ProtoArrayList(boolean modifiable) { this.modifiable = modifiable; }

    @Override
    public boolean isModifiable() { return this.modifiable; }

    @Override
    public boolean add(Object o) {
        if (!this.modifiable) { throw new UnsupportedOperationException(); }
        return super.add(o);
    }
}

final class ProtoBytes { static final ProtoBytes EMPTY = new ProtoBytes(); }
