/*
 * Covers the device registration step that follows a retailer login from a phone the account has
 * no device for. deviceRegistration logs in a second retailer and stops on the registration
 * screen. The tests then generate an OTP, read it from the backend's last SMS, and check the
 * store's device list and sessions.
 */
package bd.com.robi.redcube.ui.auth.device_registration

import backend.Backend
import bd.com.robi.redcube.application.AppManager
import bd.com.robi.redcube.ui.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runner.Phone

@RunWith(RobolectricTestRunner::class)
class DeviceAddTest {
    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend.start()
    }

    /** A login from a phone the account doesn't know yet, up to the device registration screen. */
    private fun deviceRegistration(): Phone {
        val phone = Phone.start(backend)
        phone.waitFor(bd.com.robi.redcube.ui.auth.login.LoginActivity::class.java)
        phone.grant("ACCESS_FINE_LOCATION")
        phone.type("etMsisdn", "1611000002").type("et_password", "Retail@456").click("checkBoxPrivacyPolicy")
        // button1 is the platform's id for a dialog's positive button, and it is accepted before
        // the location answer is given.
        phone.click("btnLogin").click("button1").answerPermissions(true)
        phone.waitFor(DeviceAddActivity::class.java)
        return phone
    }

    @Test
    fun newPhoneIsRegisteredWithTheOtpAndTheRetailerLandsOnTheDashboard() {
        val phone = deviceRegistration()
        phone.click("btnGenerateOtp")
        val otp = backend.store.lastSms().code
        // The test waits until the field holds the exact code, so the screen must have filled it
        // in from the SMS without the test typing it.
        phone.waitFor("the OTP filled in from the SMS") { phone.describe().contains("etOtp=\"$otp\"") }
        phone.click("btnConfirm")
        phone.waitFor(DashboardActivity::class.java)

        // single() fails unless exactly one device was stored, so a duplicate registration would
        // also fail here.
        val device = backend.store.retailer("01611000002").devices.single()
        assertEquals(Phone.DEVICE_ID, device.deviceId)
        assertEquals("01611000002", backend.store.session(AppManager.config.authToken).msisdn())
    }

    @Test
    fun wrongOtpRegistersNothing() {
        val phone = deviceRegistration()
        phone.click("btnGenerateOtp")
        val otp = backend.store.lastSms().code
        // Picks a code that is sure to differ from the real one: if the SMS held 000000, 111111 is
        // typed, and otherwise 000000.
        phone.type("etOtp", if (otp == "000000") "111111" else "000000").click("btnConfirm")
        phone.waitFor("the error toast") { phone.toast() == "The OTP is wrong or has expired" }
        phone.type("etOtp", "12345").click("btnConfirm")
        // The five-digit code's toast is asserted at once, with no wait, unlike the server's
        // answer above.
        assertEquals("Enter 6 digit OTP", phone.toast())

        assertTrue(phone.current() is DeviceAddActivity)
        assertTrue(backend.store.retailer("01611000002").devices.isEmpty())
        assertFalse(backend.store.sessions.values.any { it.msisdn() == "01611000002" })
    }
}
