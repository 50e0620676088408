/*
 * Covers the retailer login from the first screen: the number, password and privacy check, the
 * dialog, the location answer, and landing on the dashboard. loginScreen grants location before
 * the test starts. The second test skips that grant, to show that the login still goes through
 * when the app has to ask.
 */
package bd.com.robi.redcube.ui.auth.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.ui.dashboard.DashboardActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import runner.Phone;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    private Phone loginScreen() {
        Phone phone = Phone.start(backend);
        phone.waitFor(LoginActivity.class);
        return phone.grant("ACCESS_FINE_LOCATION");
    }

    @Test
    public void retailerLogsInFromTheStartAndLandsOnTheDashboard() {
        Phone phone = loginScreen();
        phone.type("etMsisdn", "1811000001").type("et_password", "Retail@123").click("checkBoxPrivacyPolicy");
        // button1 is the platform's id for a dialog's positive button.
        phone.click("btnLogin").click("button1").answerPermissions(true);
        phone.waitFor(DashboardActivity.class);

        // From Java, Kotlin's companion object is reached through Companion. The token the app now
        // holds must name the retailer's session on the server.
        String token = AppManager.Companion.getConfig().getAuthToken();
        assertEquals("01811000001", backend.store.session(token).msisdn());
        assertTrue(AppManager.Companion.getConfig().isLoggedIn());

        // the PIN dialog shows the number the login answered, with one leading 0
        phone.settle().type("etMsisdn", "01812345678").type("etAmount", "50").click("btnRecharge");
        assertTrue(phone.describe().contains("My EL number 01811000001"));
    }

    @Test
    public void withoutLocationTheLoginAsksForItAndThenLogsIn() {
        Phone phone = Phone.start(backend);
        phone.waitFor(LoginActivity.class);
        phone.type("etMsisdn", "1811000001").type("et_password", "Retail@123").click("checkBoxPrivacyPolicy");
        phone.click("btnLogin").click("button1").answerPermissions(true);
        phone.waitFor(DashboardActivity.class);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStaysOnLogin() {
        Phone phone = loginScreen();
        phone.type("etMsisdn", "1811000001").type("et_password", "wrong-one").click("checkBoxPrivacyPolicy");
        // The dialog and permission steps run here too, so the refusal below can only come from
        // the server's answer.
        phone.click("btnLogin").click("button1").answerPermissions(true);

        phone.waitFor("the error toast", () -> "Wrong number or password".equals(phone.toast()));
        assertTrue(phone.current() instanceof LoginActivity);
        // The refused attempt must not leave a session behind on the server.
        assertTrue(backend.store.sessions.isEmpty());
    }
}
