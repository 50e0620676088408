/*
 * Checks the update prompt on the login screen, which depends on the version figures set in the
 * backend store before the app starts.
 */
package bd.com.robi.redcube.ui.auth.login

import backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runner.Phone

@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend.start()
    }

    @Test
    fun loginScreenAsksForAForcedUpdateAndOpensTheStorePage() {
        // Both figures are set before Phone.start so that the login screen's check reads them, and
        // together they make the prompt a forced one.
        backend.store.appVersion.latest = 4030
        backend.store.appVersion.minimum = 4025
        val phone = Phone.start(backend)
        phone.waitFor(LoginActivity::class.java)
        phone.waitFor("the update dialog") { runCatching { phone.find("btnOk") }.isSuccess }

        phone.click("btnOk")
        assertEquals("market://details?id=bd.com.robi.redcube", phone.otherApps.single().dataString)
        // A forced update keeps its dialog up.
        phone.find("btnOk")
    }

    @Test
    fun noDialogWhenThisIsTheLatestVersion() {
        val phone = Phone.start(backend)
        phone.waitFor(LoginActivity::class.java)
        // Gives the version check time to answer, so a missing button means no dialog rather than
        // one still on its way.
        phone.wait(500)
        assertTrue(runCatching { phone.find("btnOk") }.isFailure)
    }
}
