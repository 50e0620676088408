/*
 * Checks what starting the application sets up: AppManager is the manifest's application object
 * and the launcher is the splash screen. The BN language is the config's default, and a
 * configuration change applies it to the JVM's default locale. The preference store exists, and
 * the repository's auth data has a non-null token before any login, read as the flow's first
 * value.
 */
package bd.com.robi.redcube

import app.model.Language
import bd.com.robi.redcube.application.AppManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun manifestStartsAppManagerWithConfigLocalePreferencesAndStore() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, AppManager.getAppManager())
        assertEquals(
            "bd.com.robi.redcube.ui.splash.SplashActivity",
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className
        )

        assertEquals(Language.BN.label, AppManager.config.getLanguage())
        // The locale is checked only after onConfigurationChanged, which is what applies the
        // configured language.
        app.onConfigurationChanged(app.resources.configuration)
        assertEquals(Language.BN.label, Locale.getDefault().language)
        assertNotNull(AppManager.getPreferenceStore())

        val authData = runBlocking { AppManager.getRepository().getAuthData().first() }
        assertNotNull(authData.authToken)
    }
}
