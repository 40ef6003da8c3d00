// Stand-in for the MP4 parser's box base, box interface, byte-buffer source and container, under the names the code calls.
package ads.core;

import java.nio.ByteBuffer;

abstract class h82 {
    m40 q;
    long s;
    long t;
    d9_2 p;
}

interface h9_2 {
    String getType();

    void parse(m40 source, ByteBuffer header, long contentSize, d9_2 parent);

    void reset();
}

interface d9_2 { }

final class m40 {
    final ByteBuffer p;

    m40(ByteBuffer p) { this.p = p; }
    long d() { return this.p.position(); }
}
