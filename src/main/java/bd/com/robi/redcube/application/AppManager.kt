/*
 * Acts as the Application class and registers itself in a companion static, so other code can
 * reach config, preferences and the data store without a Context. Construction creates the
 * AppConfig and sets the instance. attachBaseContext then swaps in a context localized to the
 * configured language, and onCreate opens the private shared preferences. Companion accessors work
 * only after construction, and the preference store only after onCreate.
 */
package bd.com.robi.redcube.application

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import app.common.AppConfig
import app.common.PreferenceManager
import app.common.RcDataStoreManager
import app.model.Operator
import androidx.multidex.MultiDex
import java.util.Locale

class AppManager : Application() {

    private val config: AppConfig
    val prefsName = "RED_CUBE_PREF"
    /**
     * Last context passed to applyLocale, reused when the configuration changes.
     */
    private var context: Context? = null
    var isSplashShown = false
    val language: String get() = config.getLanguage()
    val msisdn: String get() = config.getPhoneNumber()
    val operator: Operator get() = config.getOperator()


    init {
        instance = this
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        config = AppConfig()
    }

    /**
     * Returns null for a null context. Otherwise it sets the JVM default locale and returns a new
     * context whose configuration carries the configured language.
     */
    private fun applyLocale(ctx: Context?): Context? {
        ctx ?: return null

        context = ctx

        val language = config.getLanguage()
        Locale.setDefault(Locale(language))

        val res = ctx.resources
        val configuration = Configuration(res.configuration)
        configuration.setLocale(Locale(language))
        return ctx.createConfigurationContext(configuration)
    }

    fun getConfig(): AppConfig = config

    /**
     * The base context must be replaced before super is called; MultiDex then installs with the
     * localized application.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(applyLocale(base))
        MultiDex.install(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The localized context returned here is not kept, so only the default locale and the
        // stored context are refreshed.
        applyLocale(context)
    }

    override fun onCreate() {
        super.onCreate()
        sharedPreferences = getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }


    /*Companion Object*/
    companion object {
        @JvmField val companion = this
        private var instance: AppManager? = null
        private var sharedPreferences: SharedPreferences? = null

        /**
         * Throws if called before the Application has been constructed, because instance is still
         * null.
         */
        fun getAppManager() = instance as AppManager

        fun getInstance() = getAppManager()

        /**
         * Creates a new RcDataStoreManager on every call, including each read of preferences and
         * rcDataStoreManager.
         */
        fun getRepository() = RcDataStoreManager(
            getAppManager()
        )

        val preferences get() = getRepository()
        val rcDataStoreManager get() = getRepository()

        /**
         * Null until onCreate has stored the shared preferences.
         */
        fun getPreferenceStore() = sharedPreferences?.let {
            PreferenceManager(
                it
            )
        }

        val config get() = getAppManager().getConfig()

        fun getSession() = config

    }
    /*End of Companion Object*/
}
