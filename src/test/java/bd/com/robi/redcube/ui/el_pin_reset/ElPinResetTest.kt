/*
 * Checks the EL PIN change screen reached from the dashboard's Others tab. A right current PIN
 * replaces the stored one and a wrong one leaves it as it was. With the secondary account
 * selected, the screen does not open at all. changePin needs the screen already open and reads the
 * OTP from the backend's last SMS.
 */
package bd.com.robi.redcube.ui.el_pin_reset

import backend.Backend
import bd.com.robi.redcube.application.AppManager
import bd.com.robi.redcube.ui.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runner.Phone

@RunWith(RobolectricTestRunner::class)
class ElPinResetTest {
    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend.start()
    }

    /** The signed-in retailer's Others tab. */
    private fun othersTab(msisdn: String): Phone {
        val phone = Phone.startSignedIn(backend, msisdn)
        phone.waitFor(DashboardActivity::class.java)
        return phone.click("\"Others\"")
    }

    /**
     * The OTP must be generated before lastSms is read, or the code typed would come from an older
     * message or from none. The new PIN goes into both the new and confirm fields, so only the
     * current PIN can make the change fail.
     */
    private fun changePin(phone: Phone, current: String, new: String) {
        phone.click("btnGenerateOtp")
        phone.type("etOtp", backend.store.lastSms().code).type("etCurrentPin", current)
        phone.type("etNewPin", new).type("etConfirmPin", new).click("btnResetPin")
    }

    @Test
    fun retailerChangesTheElPinFromTheOthersTab() {
        val phone = othersTab("01811000001")
        phone.click("\"EL PIN change\"")
        phone.waitFor(ElPinResetActivity::class.java)
        changePin(phone, "1234", "8642")

        assertTrue(phone.describe().contains("Your EL PIN has been changed"))
        assertEquals("8642", backend.store.retailer("01811000001").pin)
        phone.click("btnBackToHome")
        phone.waitFor(DashboardActivity::class.java)
    }

    @Test
    fun wrongCurrentPinChangesNothingAndASecondaryAccountGetsTheBlockedPinMessage() {
        val phone = othersTab("01811000001")
        phone.click("\"EL PIN change\"")
        phone.waitFor(ElPinResetActivity::class.java)
        changePin(phone, "1111", "8642")
        assertTrue(phone.describe().contains("The current EL PIN is wrong"))
        // This is the PIN the other test types as the right current one, so the refused attempt
        // wrote nothing.
        assertEquals("1234", backend.store.retailer("01811000001").pin)
        phone.click("btnBackToHome")
        phone.waitFor(DashboardActivity::class.java)

        // The account switcher has selected the retailer's secondary account.
        AppManager.config.setSecondarySelected(true)
        phone.click("\"EL PIN change\"")
        // The block message is shown on the dashboard instead of the change screen being started.
        assertTrue(phone.current() is DashboardActivity)
        assertTrue(phone.describe().contains(phone.app.getString(bd.com.robi.redcube.R.string.el_pin_block_msg)))
    }
}
