package com.dallevex.wywfy.launcher;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import stubserver.StubServer;

/**
 * The start command's entry point: starts the stand-in server on this machine, points the app at
 * it, then boots Robolectric via JUnit and runs {@link LauncherRun}.
 */
public final class AppLauncher {
    public static void main(String[] args) throws Exception {
        // The port comes from -Dwywfy.port and defaults to 18080.
        StubServer server = StubServer.start(Integer.getInteger("wywfy.port", 18080));
        // Set before JUnit starts, so the app under Robolectric reads this address.
        System.setProperty("wywfy.server", "http://127.0.0.1:" + server.port() + "/");
        System.out.println("stand-in server on " + System.getProperty("wywfy.server"));
        Result result = new JUnitCore().run(LauncherRun.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        server.stop();
        // The server is stopped first; the exit code tells the start command whether the run
        // passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
