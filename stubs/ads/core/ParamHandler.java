// Stand-in for the ad SDK's GMSG parameter handlers, the browser-mode state, the topics listener type and its result types.
package ads.core;

import java.util.HashMap;

interface ParamHandler { void handleParams(HashMap data); }

interface ea0 { void a(HashMap map); }

// Moves from one mode to another only when the mode is the expected one.
final class BrowserModeState {
    int mode;

    BrowserModeState(int mode) { this.mode = mode; }

    synchronized void transition(int from, int to) {
        if (this.mode != from) { throw new IllegalStateException("Mode is " + this.mode + ", not " + from); }
        this.mode = to;
    }
}

class pn1 { }

final class ro1 extends pn1 { static final ro1 t = new ro1(); }
