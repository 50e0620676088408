/*
 * Starts the app with a saved session and checks where the splash sends it. A retailer's number
 * goes to the dashboard and a BP's number goes to the retailer search. Each route is proven only
 * by the screen that is waited for.
 */
package bd.com.robi.redcube.ui.splash

import backend.Backend
import bd.com.robi.redcube.ui.auth.bp_login.bp_login_revamp.BpRetailerSearchActivity
import bd.com.robi.redcube.ui.dashboard.DashboardActivity
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runner.Phone

/** The splash's routes with a saved session (without one it opens the login screen: LoginTest). */
@RunWith(RobolectricTestRunner::class)
class SplashRoutesTest {
    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend.start()
    }

    @Test
    fun savedRetailerSessionOpensTheDashboard() {
        Phone.startSignedIn(backend, "01811000001").waitFor(DashboardActivity::class.java)
    }

    @Test
    fun savedBpSessionOpensTheRetailerSearch() {
        Phone.startSignedIn(backend, "1811500001").waitFor(BpRetailerSearchActivity::class.java)
    }
}
