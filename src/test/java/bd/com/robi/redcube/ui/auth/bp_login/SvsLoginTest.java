/*
 * Checks the SVS login screen, which the test opens straight from an intent with location already
 * granted. login fills in the number, the password and the privacy check and presses login in one
 * call. The tests then read the backend's sessions to see whether an attempt was accepted or
 * refused.
 */
package bd.com.robi.redcube.ui.auth.bp_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import backend.Backend;
import bd.com.robi.redcube.ui.svs_dashboard.SvsDashboardActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import runner.Phone;

/** A11: the SVS login. Nothing in the app starts it: it is opened by its intent. */
@RunWith(RobolectricTestRunner.class)
public class SvsLoginTest {
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    private Phone login(String msisdn, String password) {
        Phone phone = Phone.open(backend, new Intent(RuntimeEnvironment.getApplication(), BpLoginActivity.class)).grant("ACCESS_FINE_LOCATION");
        return phone.type("etMsisdn", msisdn).type("et_password", password).click("checkBoxPrivacyPolicy").click("btnLogin");
    }

    @Test
    public void aRegisteredTabletGoesToTheBpDashboardWithItsSession() {
        Phone phone = login("1811000001", "Svs@1234");
        phone.waitFor(SvsDashboardActivity.class);
        // Exactly one session of kind "svs" must exist after the login.
        assertEquals(1, backend.store.sessions.values().stream().filter(s -> s.kind().equals("svs")).count());
        phone.click("\"Get services\"").waitFor("the menu", () -> phone.describe().contains("Prepaid"));
    }

    @Test
    public void aWrongPasswordOrAnUnknownNumberIsRefused() {
        Phone phone = login("1811000001", "Svs@0000");
        phone.waitFor("the refusal", () -> "Login failed".equals(phone.toast()));
        assertTrue(phone.current() instanceof BpLoginActivity);
        // a number that is neither 18.. nor 16.. is not sent
        phone.type("etMsisdn", "1711000001").click("btnLogin");
        // The empty map covers both attempts: neither the wrong password nor the 17-prefixed
        // number opened a session.
        assertTrue(backend.store.sessions.isEmpty());
    }
}
