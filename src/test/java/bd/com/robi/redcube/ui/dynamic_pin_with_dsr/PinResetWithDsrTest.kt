/*
 * Tests resetting a forgotten PIN with a DSR's help. otpSent goes from the login screen to the
 * reset screen, enters the number and waits until the app fills in the OTP the backend sent by
 * SMS. A correct DSR number and last balance yield a temporary PIN by SMS. That PIN, with a second
 * OTP, sets the new PIN. A wrong DSR number or balance leaves the PIN as it was and no temporary
 * PIN stored.
 */
package bd.com.robi.redcube.ui.dynamic_pin_with_dsr

import backend.Backend
import bd.com.robi.redcube.ui.auth.login.LoginActivity
import bd.com.robi.redcube.ui.dynamic_pin_with_dsr.dynamic_pin_change.DynamicPinChangeActivity
import bd.com.robi.redcube.ui.dynamic_pin_with_dsr.dynamic_pin_reset.DynamicPinResetWithDSRActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runner.Phone

@RunWith(RobolectricTestRunner::class)
class PinResetWithDsrTest {
    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend.start()
    }

    /** The login screen's "forgot PIN", the number, and the OTP that the server sent. */
    private fun otpSent(msisdn: String): Phone {
        val phone = Phone.start(backend)
        phone.waitFor(LoginActivity::class.java)
        phone.click("forgotPin")
        phone.waitFor(DynamicPinResetWithDSRActivity::class.java)
        phone.type("etMsisdn", msisdn).click("btnGenerateOtp")
        val otp = backend.store.lastSms().code
        // Waits until the screen description shows etOtp holding exactly the code from the store's
        // last SMS.
        phone.waitFor("the OTP filled in from the SMS") { phone.describe().contains("etOtp=\"$otp\"") }
        return phone
    }

    @Test
    fun dsrHelpGivesATemporaryPinAndTheNewPinIsSetThenBackToLogin() {
        // The number is typed without its leading 0, while the store keys the retailer as
        // 01811000003.
        val phone = otpSent("1811000003")
        phone.type("etDSR", "1811900001").type("etLastBalance", "750").click("btnConfirm")
        phone.waitFor(DynamicPinChangeActivity::class.java)

        // lastSms is the newest message each time: first the temporary PIN, then the OTP that
        // btnGenOtp caused to be sent.
        phone.type("etTempPin", backend.store.lastSms().code).click("btnGenOtp")
        phone.type("etOtp", backend.store.lastSms().code).type("etNewPin", "9753").type("etConfirmPin", "9753")
        phone.click("btnConfirm")
        assertTrue(phone.describe().contains("Your EL PIN has been changed"))
        phone.click("btnBackToLogin")
        phone.waitFor(LoginActivity::class.java)

        val retailer = backend.store.retailer("01811000003")
        assertEquals("9753", retailer.pin)
        // Setting the new PIN also leaves the account unblocked.
        assertFalse(retailer.pinBlocked)
    }

    @Test
    fun wrongDsrNumberOrBalanceGivesNoTemporaryPin() {
        val phone = otpSent("1811000003")
        phone.type("etDSR", "1811999999").type("etLastBalance", "750").click("btnConfirm")
        // After the first refusal a fresh OTP is generated and typed, then the right DSR is tried
        // with a balance one off.
        phone.click("btnGenerateOtp").type("etOtp", backend.store.lastSms().code)
        phone.type("etDSR", "1811900001").type("etLastBalance", "751").click("btnConfirm")

        // Both refusals keep the app on the reset screen.
        assertTrue(phone.current() is DynamicPinResetWithDSRActivity)
        assertNull(backend.store.retailer("01811000003").temporaryPin)
        assertEquals("5678", backend.store.retailer("01811000003").pin)
    }
}
