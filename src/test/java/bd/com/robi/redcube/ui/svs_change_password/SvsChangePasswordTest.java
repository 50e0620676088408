/*
 * Signs in through the SVS login and opens the change-password screen by its class name. A wrong
 * current password is refused and the stored one is kept. The right one stores the new password
 * and returns to the SVS dashboard. Stored passwords are read from the backend's SVS users, keyed
 * by the number with its leading zero.
 */
package bd.com.robi.redcube.ui.svs_change_password;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import backend.Backend;
import bd.com.robi.redcube.ui.auth.bp_login.BpLoginActivity;
import bd.com.robi.redcube.ui.svs_dashboard.SvsDashboardActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import runner.Phone;

/** A13: the SVS password is changed after the SVS login; nothing in the app starts the screen: it is opened by its intent. */
@RunWith(RobolectricTestRunner.class)
public class SvsChangePasswordTest {
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    @Test
    public void theCurrentPasswordIsCheckedAndTheNewOneSet() {
        Phone phone = Phone.open(backend, new Intent(RuntimeEnvironment.getApplication(), BpLoginActivity.class)).grant("ACCESS_FINE_LOCATION");
        phone.type("etMsisdn", "1811000001").type("et_password", "Svs@1234").click("checkBoxPrivacyPolicy").click("btnLogin");
        phone.waitFor(SvsDashboardActivity.class);
        phone.open(SvsChangePasswordActivity.class.getName()).waitFor(SvsChangePasswordActivity.class);

        // This current password differs from the one used to sign in, so the backend refuses it.
        phone.type("etCurrentPassword", "Svs@0000").type("etNewPassword", "Svs@4321").type("etConfirmPassword", "Svs@4321").click("btnConfirm");
        phone.waitFor("the refusal", () -> "Failed to update password".equals(phone.toast()));
        assertEquals("Svs@1234", backend.store.sims.svsUsers.get("01811000001").password);

        // Only the current password is retyped; the new and confirm fields still hold what was
        // typed before.
        phone.type("etCurrentPassword", "Svs@1234").click("btnConfirm").waitFor(SvsDashboardActivity.class);
        assertEquals("Svs@4321", backend.store.sims.svsUsers.get("01811000001").password);
    }
}
