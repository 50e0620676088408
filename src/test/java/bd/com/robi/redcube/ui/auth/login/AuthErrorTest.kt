/*
 * Checks what a signed-in app does when the server no longer accepts its session. The app must
 * open the login screen only once, even with several 401 answers, and must forget its token both
 * in saved auth data and in the in-memory config.
 */
package bd.com.robi.redcube.ui.auth.login

import backend.Backend
import bd.com.robi.redcube.application.AppManager
import bd.com.robi.redcube.ui.dashboard.DashboardActivity
import bd.com.robi.redcube.ui.el_pin_reset.ElPinResetActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runner.Phone

@RunWith(RobolectricTestRunner::class)
class AuthErrorTest {
    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend.start()
    }

    @Test
    fun unauthorizedAnswersOpenTheLoginScreenOnceAndDropTheSession() {
        val phone = Phone.startSignedIn(backend, "01811000001")
        phone.waitFor(DashboardActivity::class.java)
        phone.click("\"Others\"").click("\"EL PIN change\"")
        phone.waitFor(ElPinResetActivity::class.java)

        // The server no longer knows the session; two requests answer 401 at once.
        backend.store.sessions.clear()
        // performClick is called on the found view twice in a row, so both requests go out before
        // either answer is handled.
        val generate = phone.find("btnGenerateOtp")
        generate.performClick()
        generate.performClick()
        phone.waitFor(LoginActivity::class.java)
        // settle lets the second 401 finish as well, so the count below sees every login screen
        // that either answer started.
        phone.settle()

        assertEquals(1, phone.launched.count { it.component?.className == LoginActivity::class.java.name })
        assertEquals("", runBlocking { AppManager.getRepository().getAuthData().first() }.authToken)
        assertEquals("", AppManager.config.authToken)
        // The logged-in flag must drop together with the token.
        assertFalse(AppManager.config.isLoggedIn)
    }
}
