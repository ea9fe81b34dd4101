package start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * `./run <app>`: launches the app under Robolectric (the host here), not as a test: the Application from
 * the manifest, then its LAUNCHER activity and the screens it opens (see AppLauncher).
 */
public final class Start {
    public static void main(String[] args) {
        long t0 = System.nanoTime();
        Result r = new JUnitCore().run(AppLauncher.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.out.printf("Started in %.1f s%n", (System.nanoTime() - t0) / 1e9);
        // Robolectric's main thread is not a daemon thread: end the JVM here
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
