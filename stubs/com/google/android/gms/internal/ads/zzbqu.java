// Stand-in for the Google ad SDK's overlay opener holder, under the name the code calls: the context it opens from.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbqu {
    public final Context a;

    public zzbqu(Context a) { this.a = a; }
}
