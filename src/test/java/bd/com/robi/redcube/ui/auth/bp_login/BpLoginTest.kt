/*
 * Drives the BP sign-in end to end against a fresh in-process backend for each test. Every test
 * starts from bpLoginScreen, then checks the screens, the backend store and the auth data the app
 * saved. Numbers are typed without a leading 0, while the store keys and tagged numbers carry it:
 * 1811500001 is stored as 01811500001.
 */
package bd.com.robi.redcube.ui.auth.bp_login

import backend.Backend
import bd.com.robi.redcube.application.AppManager
import bd.com.robi.redcube.ui.auth.bp_login.bp_forget_password_revamp.BpForgetPasswordRevampActivity
import bd.com.robi.redcube.ui.auth.bp_login.bp_login_revamp.BpLoginRevampActivity
import bd.com.robi.redcube.ui.auth.bp_login.bp_login_revamp.BpRetailerSearchActivity
import bd.com.robi.redcube.ui.auth.login.LoginActivity
import bd.com.robi.redcube.ui.dashboard.DashboardActivity
import bd.com.robi.redcube.ui.svs_dashboard.SvsDashboardActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runner.Phone

@RunWith(RobolectricTestRunner::class)
class BpLoginTest {
    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend.start()
    }

    /**
     * Every test begins here: the normal login screen first, then the BP login screen reached
     * through its button.
     */
    private fun bpLoginScreen(): Phone {
        val phone = Phone.start(backend)
        phone.waitFor(LoginActivity::class.java)
        phone.click("btnBpLogin")
        phone.waitFor(BpLoginRevampActivity::class.java)
        return phone
    }

    /**
     * Blocks until the saved auth data flow gives its first value, so the assertion reads what is
     * stored right now.
     */
    private fun storedAuth() = runBlocking { AppManager.getRepository().getAuthData().first() }

    @Test
    fun bpLogsInTagsARetailerWorksOnTheBpDashboardAndLogsOut() {
        val phone = bpLoginScreen()
        phone.type("etMsisdn", "1811500001").type("et_password", "Promo@123").click("checkBoxPrivacyPolicy")
        phone.click("btnLogin")
        phone.waitFor(BpRetailerSearchActivity::class.java)
        // The BP flag must be in the saved auth data, and the restart below must land on the
        // retailer search again.
        assertEquals(true, storedAuth().isBP)
        phone.restart().waitFor(BpRetailerSearchActivity::class.java)

        phone.type("etRetailerSearch", "1811000001").click("btnRetailerSearch")
        assertTrue(phone.describe().contains("Karim Telecom"))
        // a refused search leaves the found retailer to be tagged
        phone.type("etRetailerSearch", "1911000001").click("btnRetailerSearch")
        phone.click("btnRetailer")
        phone.waitFor(SvsDashboardActivity::class.java)
        // The tag is stored under the BP's own key, and both numbers gain the leading 0 that the
        // typed ones lack.
        assertEquals("01811000001", backend.store.bpUsers["01811500001"]!!.taggedRetailer)

        phone.click("\"Logout\"")
        phone.waitFor(LoginActivity::class.java)
        // Logout must drop the server session and blank the saved token, so the retailer login
        // that follows starts from nothing.
        assertTrue(backend.store.sessions.isEmpty())
        assertEquals("", storedAuth().authToken)

        phone.grant("ACCESS_FINE_LOCATION")
        phone.type("etMsisdn", "1811000001").type("et_password", "Retail@123").click("checkBoxPrivacyPolicy")
        // button1 is the platform's id for a dialog's positive button, and it is accepted before
        // the location permission is answered.
        phone.click("btnLogin").click("button1").answerPermissions(true)
        phone.waitFor(DashboardActivity::class.java)
        phone.restart().waitFor(DashboardActivity::class.java)
    }

    @Test
    fun wrongPasswordOrAnUnknownRetailerGoesNoFurther() {
        val phone = bpLoginScreen()
        phone.type("etMsisdn", "1811500001").type("et_password", "wrong-one").click("checkBoxPrivacyPolicy")
        phone.click("btnLogin")
        // The refusal arrives only after the request returns, so the test waits on the toast text
        // itself.
        phone.waitFor("the error toast") { phone.toast() == "Wrong number or password" }
        assertTrue(backend.store.sessions.isEmpty())

        // Only the password is typed again, because the number and the privacy check from the
        // refused attempt are still set.
        phone.type("et_password", "Promo@123").click("btnLogin")
        phone.waitFor(BpRetailerSearchActivity::class.java)
        phone.type("etRetailerSearch", "1899999999").click("btnRetailerSearch")
        // find fails when no view has the id, so this failed lookup shows that no retailer row was
        // offered.
        assertTrue(runCatching { phone.find("btnRetailer") }.isFailure)
        assertTrue(phone.current() is BpRetailerSearchActivity)
        assertNull(backend.store.bpUsers["01811500001"]!!.taggedRetailer)
    }

    @Test
    fun forgottenPasswordIsResetWithTheOtpAndTheBpIsLoggedIn() {
        val phone = bpLoginScreen()
        phone.click("btnResetPassword")
        phone.waitFor(BpForgetPasswordRevampActivity::class.java)
        phone.type("etMsisdn", "1811500001").click("btnGenerateOtp")
        // The OTP is read from the last SMS that the backend recorded, so the code typed is
        // exactly the one issued.
        phone.type("etOtp", backend.store.lastSms().code)
        phone.type("etNewPassword", "Promo@999").type("et_confirm_password", "Promo@999").click("btnConfirm")
        phone.waitFor(BpRetailerSearchActivity::class.java)

        assertEquals("Promo@999", backend.store.bpUsers["01811500001"]!!.password)
        // The app's current token must map to the BP's session, which shows that the reset also
        // signs the BP in.
        assertEquals("01811500001", backend.store.session(AppManager.config.authToken).msisdn())
    }
}
