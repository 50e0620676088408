/*
 * Resets the SVS password from the login screen's reset button. An OTP goes to the number, and a
 * wrong code changes nothing. The right code stores the new password and returns to the login.
 */
package bd.com.robi.redcube.ui.svs_forget_password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import backend.Backend;
import bd.com.robi.redcube.ui.auth.bp_login.BpLoginActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import runner.Phone;

/** A12: the SVS forgotten password, from the SVS login (opened by its intent: nothing in the app starts it). */
@RunWith(RobolectricTestRunner.class)
public class SvsForgetPasswordTest {
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    @Test
    public void anOtpToTheNumberSetsTheNewPasswordAndAWrongOneDoesNot() {
        Phone phone = Phone.open(backend, new Intent(RuntimeEnvironment.getApplication(), BpLoginActivity.class));
        phone.click("btnResetPassword").waitFor(SvsForgetPasswordActivity.class);
        phone.type("etMsisdn", "1811000001").click("btnGenerateOtp");
        String otp = backend.store.lastSms().code();
        // The number was typed without its leading zero, yet the SMS goes to it with one.
        assertEquals("01811000001", backend.store.lastSms().to());

        // The new password is typed in both fields, so the refusal can only come from the OTP.
        phone.type("etOtp", "000000").type("etNewPassword", "Svs@9876").type("etConfirmPassword", "Svs@9876").click("btnConfirm");
        phone.waitFor("the refusal", () -> "Failed to update password".equals(phone.toast()));
        assertEquals("Svs@1234", backend.store.sims.svsUsers.get("01811000001").password);

        // Only the OTP is retyped; the password fields keep the values from the first attempt.
        phone.type("etOtp", otp).click("btnConfirm").waitFor(BpLoginActivity.class);
        assertEquals("Svs@9876", backend.store.sims.svsUsers.get("01811000001").password);
        assertTrue(phone.current() instanceof BpLoginActivity);
    }
}
