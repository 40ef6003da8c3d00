/*
 * A box of type "moov" whose parse keeps its source and parent and advances the source buffer by
 * contentSize.
 */
package ads.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class MoovAtom extends h82 implements h9_2 {
  public final String type;

  public MoovAtom() {
    type = "moov";
  }

  @Override
  public final String getType() {
    return type;
  }

  @Override
  public final void parse(m40 source, ByteBuffer header, long contentSize, d9_2 parent) {
    source.d();
    header.remaining();
    header.remaining();
    this.q = source;
    this.s = source.d();
    // Skip over the box content without reading it.
    long end = source.d() + contentSize;
    ((Buffer) source.p).position((int) end);
    // s and t hold source.d() from before and after that advance.
    this.t = source.d();
    this.p = parent;
  }

  @Override
  public final void reset() {
  }
}
