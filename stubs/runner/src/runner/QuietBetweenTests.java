/*
 * Test-environment plug-in for Robolectric: before a test's application is set up (and the main
 * looper of the test before it cleared), it waits until that test's requests to the backend
 * stand-in are answered, so their answers don't reach the old screens in the middle of the new set-up.
 */
package runner;

import backend.Backend;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

public final class QuietBetweenTests implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        Backend.awaitIdle();
    }
}
