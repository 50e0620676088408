/*
 * Follows a retailer's password reset from the login screen. A new password is typed twice, then
 * an OTP and the EL PIN are entered on the verification screen, and the flow ends on the dashboard
 * with a session. verificationScreen checks the mismatch toast on the way, and the tests wait
 * until the OTP from the backend's last SMS appears before comparing the stored password and
 * sessions.
 */
package bd.com.robi.redcube.ui.auth.reset_password

import backend.Backend
import bd.com.robi.redcube.R
import bd.com.robi.redcube.application.AppManager
import bd.com.robi.redcube.ui.auth.login.LoginActivity
import bd.com.robi.redcube.ui.auth.reset_password.verify_password.PasswordVerificationActivity
import bd.com.robi.redcube.ui.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runner.Phone

@RunWith(RobolectricTestRunner::class)
class PasswordResetTest {
    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend.start()
    }

    /** From the login screen's "reset password" with the number typed, to the OTP and PIN screen. */
    private fun verificationScreen(): Phone {
        val phone = Phone.start(backend)
        phone.waitFor(LoginActivity::class.java)
        phone.grant("ACCESS_FINE_LOCATION")
        phone.type("etMsisdn", "1811000001").click("btnResetPassword")
        phone.type("et_new_password", "New@2468").type("et_confirm_password", "New@2469").click("btnNext")
        // New@2468 and New@2469 differ only in their last character, so the screen shows its
        // mismatch text, read here from the app's own string resource.
        assertEquals(phone.current().getString(R.string.password_unmatched), phone.toast())
        phone.type("et_confirm_password", "New@2468").click("btnNext")
        // button1 is the platform's id for a dialog's positive button, and it is accepted before
        // the location answer is given.
        phone.click("button1").answerPermissions(true)
        phone.waitFor(PasswordVerificationActivity::class.java)
        return phone
    }

    @Test
    fun newPasswordIsSetWithTheAutoFilledOtpAndThePinAndTheRetailerIsLoggedIn() {
        val phone = verificationScreen()
        val otp = backend.store.lastSms().code
        phone.waitFor("the OTP filled in from the SMS") { phone.describe().contains("et_otp=\"$otp\"") }
        // The PIN 1234 is accepted here, while 9999 is refused in the other test.
        phone.type("et_pin", "1234").click("btnConfirm")
        phone.waitFor(DashboardActivity::class.java)

        assertEquals("New@2468", backend.store.retailer("01811000001").password)
        assertEquals("01811000001", backend.store.session(AppManager.config.authToken).msisdn())
    }

    @Test
    fun wrongPinOrOtpKeepsTheOldPasswordAndTheOtpStaysGood() {
        val phone = verificationScreen()
        val otp = backend.store.lastSms().code
        phone.waitFor("the OTP filled in from the SMS") { phone.describe().contains("et_otp=\"$otp\"") }
        phone.type("et_pin", "9999").click("btnConfirm")
        phone.waitFor("the error toast") { phone.toast() == "The EL PIN is wrong" }
        // The OTP is swapped for a code sure to differ from the real one while the PIN is put
        // right, so only the OTP is wrong: 111111 if the real code is 000000, and otherwise
        // 000000.
        phone.type("et_otp", if (otp == "000000") "111111" else "000000").type("et_pin", "1234").click("btnConfirm")
        phone.waitFor("the error toast") { phone.toast() == "The OTP is wrong or has expired" }
        phone.type("et_otp", "123").click("btnConfirm")
        // Three digits get the length message at once, with no wait.
        assertEquals("Enter 6 digit OTP", phone.toast())

        assertTrue(phone.current() is PasswordVerificationActivity)
        assertEquals("Retail@123", backend.store.retailer("01811000001").password)
        assertTrue(backend.store.sessions.isEmpty())

        // The real OTP still works after three refused attempts, and the reset then completes.
        phone.type("et_otp", otp).click("btnConfirm")
        phone.waitFor(DashboardActivity::class.java)
    }
}
