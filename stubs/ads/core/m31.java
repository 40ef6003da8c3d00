// Stand-in for the ad SDK's listener-dispatch parts, under the names the code calls.
package ads.core;

interface m31 { void h(Object target); }

final class ab0 { }

// Keeps the slot and parts it receives.
class y90 {
    int slot = -1;
    ab0 first;
    ab0 second;

    void t(int slot, ab0 first, ab0 second) {
        this.slot = slot;
        this.first = first;
        this.second = second;
    }
}
