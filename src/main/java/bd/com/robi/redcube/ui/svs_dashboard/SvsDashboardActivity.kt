/*
 * Sets up the BP home: it rebuilds the SIM-sale session with the passed token, shows the SIM-sale
 * fragment, and adds a logout action. Logout takes two steps through the view model. The
 * logoutLiveData observer saves empty auth data, and the saveLiveData observer then opens the
 * login screen as a fresh task. Tapping any toolbar item starts the logout.
 */
package bd.com.robi.redcube.ui.svs_dashboard

import android.content.Intent
import android.view.MenuItem
import androidx.lifecycle.Observer
import app.binding2.SvsDashboardBinding
import app.device.ConfigData
import app.device.SessionManager
import app.network.DataResource
import app.network.Status2
import app.ui.base.BaseActivity
import app.update.SimSaleFragment
import bd.com.robi.redcube.R
import bd.com.robi.redcube.model.login.AuthData
import bd.com.robi.redcube.ui.auth.login.LoginActivity

/**
 * Home of a business promoter (BP): the SIM-sale menu in the fragment container and a logout item
 * in the toolbar. Opened with the extras TOKEN and MSISDN once a retailer is tagged.
 */
class SvsDashboardActivity : BaseActivity<SvsDashboardViewModel, SvsDashboardBinding>() {

    override fun createBinding(): SvsDashboardBinding {
        return SvsDashboardBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // The SIM-sale module's session gets the dashboard's token (a BP's session was set up before its login).
        SessionManager.configData?.let {
            // Every field except the token is carried over from the current config; with no
            // config, no session is set up here.
            SessionManager.init(this, ConfigData(intent?.getStringExtra("TOKEN") ?: it.authToken, it.deviceId, it.deviceImei,
                it.deviceMacAddress, it.appVersion, it.currentLanguage, it.isSecondarySelected, it.userType, it.userMsisdn,
                it.onUnauthorized, it.sourceClient))
        }
        // Falls back to the SIM tab title when no MSISDN extra is passed.
        binding.titleText.text = intent?.getStringExtra("MSISDN") ?: getString(R.string.bottom_nav_title_sim)
        // This is the only menu item, which is why any item click below logs out.
        binding.toolbar.menu.add(getString(R.string.logout)).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // Adds the fragment only when the container is empty, so a fragment restored after
        // recreation is not replaced by a new one.
        if (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, SimSaleFragment.create())
                .commit()
        }
    }

    override fun initObservers() {
        viewModel.logoutLiveData.observe(this, logoutObserver)
        viewModel.saveLiveData.observe(this, saveObserver)
    }

    override fun initListeners() {
        binding.toolbar.setOnMenuItemClickListener {
            viewModel.logout()
            true
        }
    }

    override fun initData() {}

    /**
     * Whether the session end succeeds or fails, the stored session is cleared, so the next start
     * goes to the login screen.
     */
    private val logoutObserver = Observer<DataResource<*>> { state ->
        when (state.status) {
            Status2.LOADING -> showLoader()
            Status2.SUCCESS, Status2.ERROR -> {
                hideLoader()
                viewModel.saveAuthData(AuthData("", "", "", "", null))
            }
        }
    }

    private val saveObserver = Observer<DataResource<*>> {
        val intent = Intent(this, LoginActivity::class.java)
        // NEW_TASK together with CLEAR_TASK clears the whole task before LoginActivity starts, so
        // Back cannot return to the dashboard.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
}
