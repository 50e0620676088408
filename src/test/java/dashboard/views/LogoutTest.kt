/*
 * Logs the retailer out from the Others tab and checks both ends: the backend's sessions and the
 * auth token stored by the app. The second test ends the session on the backend first, so the
 * logout call fails. The app must still clear its token and its logged-in flag.
 */
package dashboard.views

import backend.Backend
import bd.com.robi.redcube.application.AppManager
import bd.com.robi.redcube.ui.auth.login.LoginActivity
import bd.com.robi.redcube.ui.dashboard.DashboardActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runner.Phone

@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend.start()
    }

    /** Others tab → Logout → the confirm dialog's logout button, for the signed-in retailer. */
    private fun logOut(phone: Phone) {
        phone.waitFor(DashboardActivity::class.java)
        phone.click("\"Others\"").click("\"Logout\"").click("buttonRightSuccess")
        phone.waitFor(LoginActivity::class.java)
        // Settles after the login screen shows, so anything written during logout is in place
        // before it is read.
        phone.settle()
    }

    /**
     * Blocks on the first value emitted by the repository's auth data flow and returns its token.
     * An empty string means no token is stored.
     */
    private fun storedToken() = runBlocking { AppManager.getRepository().getAuthData().first() }.authToken

    @Test
    fun retailerLogsOutFromTheOthersTab() {
        val phone = Phone.startSignedIn(backend, "01811000001")
        logOut(phone)

        assertTrue(backend.store.sessions.isEmpty())
        assertEquals("", storedToken())
    }

    @Test
    fun aFailedLogoutCallStillEndsTheSession() {
        val phone = Phone.startSignedIn(backend, "01811000001")
        // The dashboard is waited for first, so that only the logout call meets the ended session.
        phone.waitFor(DashboardActivity::class.java)
        // The server has already ended the session: the logout call answers 401.
        backend.store.sessions.clear()
        logOut(phone)

        assertEquals("", storedToken())
        assertFalse(AppManager.config.isLoggedIn)
    }
}
