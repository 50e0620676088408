/*
 * The start command (see the README): a Robolectric run that starts the backend stand-in on a free loopback
 * port, lets Robolectric create AppManager, launches SplashActivity from the manifest's launcher entry and
 * follows the app on the Phone, driven by the steps file named in -Dsteps when one is given.
 */
package runner;

import backend.Backend;
import bd.com.robi.redcube.ui.splash.SplashActivity;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {
    @Test
    public void run() throws IOException {
        Phone phone = Phone.start(Backend.start()).screenshotsTo(new File("target/screens"));
        // the splash waits 2 s of the app's clock, which a busy machine may not run within one settle
        phone.waitFor("the splash to pass", () -> !(phone.current() instanceof SplashActivity));
        phone.settle();
        String steps = System.getProperty("steps");
        if (steps != null && !steps.isBlank()) phone.run(Files.readAllLines(Path.of(steps)));
        phone.settle();
    }
}
