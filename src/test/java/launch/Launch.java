package launch;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Entry point for `mvn -q test-compile exec:java`: runs {@link AppLauncher} under Robolectric.
 * Exits the JVM when done (exit status 0 on success, 1 on failure).
 */
public final class Launch {
    private Launch() {}

    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTestHeader() + ": " + failure.getTrace());
        }
        System.out.flush();
        // Robolectric leaves a non-daemon "SDK 35 Main Thread" behind, on which exec:java would
        // wait forever: end the (Maven) JVM here, with the result as exit status.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
