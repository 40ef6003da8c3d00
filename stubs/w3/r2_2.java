// Stand-in for Google Mobile Ads' initialization-complete callback, under the name the code calls.
package w3;

public final class r2_2 implements Runnable {
    private final s2_2 settings;

    public r2_2(s2_2 settings) {
        this.settings = settings;
    }

    @Override
    public void run() {
        this.settings.finished();
    }
}
