/*
 * Hosts the signed-in retailer's main screen: five tab fragments switched by DashboardSetup, a
 * header for the account the app currently works as, the notification badge, pop-up adverts and
 * the update prompt. initViews starts the SIM-sale SessionManager and the tabs, and initData asks
 * the view model for the popup time, the account relation and the latest version; each answer
 * returns through its own observer below. The accounts list is the shared state: accountsObserver
 * fills it, and the header, the account dialog and the secondary-account actions all read it.
 * Account switches and app-wide reloads travel over EventBus, which stays registered for the
 * activity's whole life.
 */
package bd.com.robi.redcube.ui.dashboard

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.DashboardBinding
import app.campaign.CampaignFragment
import app.common.DeviceInfo
import app.dashboard.AccountListAdapter
import app.dashboard.ConfirmDialog
import app.dashboard.DashboardSetup
import app.dashboard.RemoveAccountDialog
import app.dashboard.handleDownloadState
import app.dashboard.home.HomeFragment
import app.dialog.ConfirmDialogFragment
import app.device.ConfigData
import app.device.RegistrationType
import app.device.SessionManager
import app.events.GoToHomeEvent
import app.events.NotificationReloadEvent
import app.events.ReloadAccountEvent
import app.network.DataResource
import app.network.Status2
import app.report2.ReportsFragment
import app.ui.base.BaseActivity
import app.ui.popup.PopupSliderDialog
import app.update.SimSaleFragment
import bd.com.robi.redcube.application.AppManager
import bd.com.robi.redcube.core.BaseApiResponse
import bd.com.robi.redcube.model.apk_version.ApkVersionResult
import bd.com.robi.redcube.model.parent_account.ParentAccountResult
import bd.com.robi.redcube.model.parent_account.RemoveParentResult
import bd.com.robi.redcube.model.popup.PopupImages
import bd.com.robi.redcube.model.popup.PopupResponse
import bd.com.robi.redcube.model.popup.PopupTime
import bd.com.robi.redcube.model.relation.RelationResult
import bd.com.robi.redcube.model.relation.UserAccount
import bd.com.robi.redcube.model.secondary_account.remove_secondary.RemoveSecondaryResult
import bd.com.robi.redcube.ui.notification.NotificationActivity
import bd.com.robi.redcube.ui.secondary.enter_number.SecondaryAccountActivity
import dashboard.views.OthersFragment
import flavor.AppFlavor
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.ImageLoader
import util.ToastUtils
import util.startActivityFromActivity

/**
 * Main screen after login: a header with the retailer's number and the notification bell, the five
 * tabs of the bottom navigation (set up by DashboardSetup), and the pop-up adverts.
 */
class DashboardActivity : BaseActivity<DashboardViewModel, DashboardBinding>() {

    /**
     * The five tab fragments, in tab order: home, campaign, SIM sale, reports, others.
     */
    var preferenceStore: Fragment = HomeFragment.newInstance()
    var navigator: Fragment = CampaignFragment()
    var currentFragment: Fragment = SimSaleFragment.create()
    var bottomNav: Fragment = ReportsFragment()
    var drawerHelper: Fragment = OthersFragment()

    /**
     * The tab that is shown; every other tab fragment is hidden.
     */
    var activeFragment: Fragment = preferenceStore

    /**
     * The APK download progress, shown by the helpers in DashboardDownloadUtils.
     */
    var progressDialog: ProgressDialog? = null

    /**
     * The last stored pop-up show time and its number; popupTimeObserver sets it, and it is null
     * until then or when nothing was stored.
     */
    private var popupTime: PopupTime? = null

    /**
     * The retailer's own account first, then its secondary (child) accounts, as the relation API lists them.
     */
    private val accounts = ArrayList<UserAccount>()
    /**
     * Replaced on each parent-list answer; the remove dialog's click positions index into it.
     */
    private var parentAccounts = ArrayList<UserAccount>()
    /**
     * Kept so each row callback can dismiss the dialog before acting.
     */
    private var accountDialog: AlertDialog? = null

    override fun createBinding(): DashboardBinding {
        return DashboardBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // The SIM-sale module's session for the retailer, as the BP login gives it a BP's.
        SessionManager.init(
            this,
            ConfigData(
                AppManager.config.authToken, DeviceInfo.getAndroidId(), DeviceInfo.getDeviceId(),
                DeviceInfo.getWifiMacAddress(), "4023", AppManager.config.language,
                AppManager.config.isSecondaryAccount, RegistrationType.RETAILER,
                AppManager.config.msisdn, null, AppFlavor.RED_CUBE
            )
        )
        // The raw number shows until the account list arrives; showCurrentAccount then rewrites it
        // with a leading zero.
        binding.tvMsisdn.text = AppManager.config.msisdn
        hideSubtitle()
        DashboardSetup.setupBottomNav(this)
    }

    override fun initObservers() {
        viewModel.unreadCountLiveData.observe(this, unreadCountObserver)
        viewModel.popupTimeLiveData.observe(this, popupTimeObserver)
        viewModel.popupLiveData.observe(this, popupObserver)
        viewModel.userAccountsLiveData.observe(this, accountsObserver)
        viewModel.removeSecondaryLiveData.observe(this, removeSecondaryObserver)
        viewModel.parentAccountLiveData.observe(this, parentAccountsObserver)
        viewModel.removeParentLiveData.observe(this, removeParentObserver)
        viewModel.apkVersionLiveData.observe(this, apkVersionObserver)
        viewModel.apkDownloadData.observe(this) { handleDownloadState(it) }
    }

    override fun initListeners() {
        binding.layoutNotification.setOnClickListener { openNotifications() }
        binding.imageViewProfile.setOnClickListener { showAccountList() }
        binding.tvMsisdn.setOnClickListener { showAccountList() }
    }

    /**
     * A start from a notification tap goes on to the notification list.
     */
    override fun initData() {
        if (intent?.getBooleanExtra("IS_FROM_NOTIFICATION", false) == true) {
            openNotifications()
        }
        // The popup time is loaded first, and popupTimeObserver then asks for the adverts, so
        // their interval check can see the stored time.
        viewModel.loadPopupTimeData()
        viewModel.loadUserAccounts()
        viewModel.checkApkVersion()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered before super.onDestroy, so the subscribers below
        // get events for the activity's whole life, including while it is in the background.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The badge count is fetched again each time the screen comes back to the front.
        viewModel.findUnreadNotificationCount()
        // A secondary account was added meanwhile.
        if (AppManager.config.shouldReloadAccountApi) {
            // The flag is cleared before the reload, so a later resume does not reload again.
            AppManager.config.setShouldReloadAccountApi(false)
            viewModel.loadUserAccounts()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotificationReload(event: NotificationReloadEvent) {
        viewModel.findUnreadNotificationCount()
    }

    /**
     * A switched or first-recharged account reloads every tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReloadAccount(event: ReloadAccountEvent) {
        // The rebuilding is done by DashboardSetup, and it runs for every ReloadAccountEvent,
        // including the ones useAccount posts from here.
        DashboardSetup.initFragments(this)
    }

    /**
     * "Back to home" after a national enrolment starts the dashboard afresh on Home, closing the screens above it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoToHome(event: GoToHomeEvent) {
        if (event.goToHome) DashboardSetup.launchDashboard(this)
    }

    /**
     * Opening the list counts every notification as seen.
     */
    private fun openNotifications() {
        // When getPreferenceStore returns null, the count is left as it is and only the list
        // opens.
        AppManager.getPreferenceStore()?.notificationCount = 0
        startActivity(Intent(this, NotificationActivity::class.java))
    }

    /**
     * The header with the profile and number is shown on the home tab only.
     */
    fun showLoadingOverlay() {
        binding.groupDashboardTopView.visibility = View.VISIBLE
    }

    fun hideLoadingOverlay() {
        binding.groupDashboardTopView.visibility = View.GONE
    }

    /**
     * The other tabs show their name as the title instead.
     */
    fun setSubtitle(subtitle: String) {
        binding.tvTitle.text = subtitle
        binding.tvTitle.visibility = View.VISIBLE
    }

    fun hideSubtitle() {
        binding.tvTitle.visibility = View.GONE
    }

    /**
     * The account list, opened from the header: the accounts (tap one to work as it), then a row to add or remove
     * the secondary account and a row to remove a parent account.
     */
    private fun showAccountList() {
        // Before the first relation answer arrives, a tap only asks for the accounts again; the
        // user has to tap once more to see the list.
        if (accounts.isEmpty()) {
            viewModel.loadUserAccounts()
            return
        }
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        // Every row callback dismisses the dialog first; the third loads the parent list, and that
        // answer opens the remove dialog in parentAccountsObserver.
        list.adapter = AccountListAdapter(
            accounts, !AppManager.config.isSecondaryAccount,
            { position -> accountDialog?.dismiss(); useAccount(position) },
            { accountDialog?.dismiss(); onSecondaryAction() },
            { accountDialog?.dismiss(); viewModel.loadParentAccountList() }
        )
        // The dialog holds a bare RecyclerView built here, so it is rebuilt from the current
        // accounts every time it opens.
        accountDialog = AlertDialog.Builder(this).setView(list).show()
    }

    /**
     * Works as the picked account: a secondary one goes as Child-Msisdn with every request. Every tab reloads.
     */
    private fun useAccount(position: Int) {
        // Position 0, or a position past the end, means the retailer itself; position 1 onward
        // picks that child.
        val child = if (position > 0) accounts.getOrNull(position) else null
        AppManager.config.setSecondarySelected(child != null)
        AppManager.config.setSecondaryAccountMsisdn(child?.msisdn ?: "")
        // The SIM-sale session gets the same flag, so both modules follow the switch.
        SessionManager.INSTANCE.setSecondarySelected(child != null)
        showCurrentAccount()
        // The event reaches onReloadAccount above, which rebuilds the tabs for the new account.
        EventBus.getDefault().post(ReloadAccountEvent(true))
    }

    /**
     * The header and the numbers that the add-balance screen calls follow the account the app works as.
     */
    private fun showCurrentAccount() {
        // A child is chosen only if the app works as a secondary account and that child's number
        // is still listed; otherwise the entry at index 0 is used, and with no accounts nothing
        // changes.
        val current = accounts.drop(1).firstOrNull { AppManager.config.isSecondaryAccount && it.msisdn == AppManager.config.childMsisdn }
            ?: accounts.firstOrNull() ?: return
        // The zero is put before the stored number for display only, so a stored ten-digit number
        // shows with eleven digits.
        binding.tvMsisdn.text = "0" + current.msisdn
        binding.tvProfileName.text = current.name
        current.profilePic?.let { ImageLoader.load(binding.imageViewProfile, it) }
        // Missing DSR or distributor numbers are stored as empty strings, not null.
        AppManager.config.setCurrentDsrNumber(current.dsrel ?: "")
        AppManager.config.setCurrentDHNumber(current.distributorel ?: "")
    }

    /**
     * With no secondary account yet the row adds one, else it removes it (after a confirmation).
     */
    private fun onSecondaryAction() {
        // A single entry means only the retailer's own account, so the row adds one; otherwise
        // only the child at index 1 is offered for removal.
        if (accounts.size == 1) {
            startActivityFromActivity(SecondaryAccountActivity::class.java)
            return
        }
        val msisdn = accounts[1].msisdn ?: ""
        ConfirmDialog().apply {
            // The removal runs only on confirm, and its answer comes to removeSecondaryObserver.
            setOnConfirm { this@DashboardActivity.viewModel.removeSecondaryAccount(msisdn) }
        }.show(supportFragmentManager, "removeSecondaryDialog")
    }

    /**
     * Runs for every state: an error is reported, and any state without a RelationResult then
     * stops here, leaving the current list untouched.
     */
    private val accountsObserver = Observer<DataResource<*>> { state ->
        if (state.status == Status2.ERROR) handleApiError(state)
        val result = (state.data as? BaseApiResponse<*>)?.result as? RelationResult ?: return@Observer
        // The list is rebuilt in relation-API order, the own user first and then the children; a
        // missing user leaves a child at index 0.
        accounts.clear()
        result.user?.let { accounts.add(it) }
        accounts.addAll(result.children)
        // A secondary account that was removed leaves the app working as the retailer itself again.
        if (AppManager.config.isSecondaryAccount && accounts.drop(1).none { it.msisdn == AppManager.config.childMsisdn }) {
            // useAccount(0) also posts the reload event, so the tabs follow the retailer again.
            useAccount(0)
        } else {
            showCurrentAccount()
        }
    }

    private val removeSecondaryObserver = Observer<DataResource<*>> { state ->
        when (state.status) {
            Status2.LOADING -> showLoader()
            Status2.SUCCESS -> {
                hideLoader()
                ((state.data as? BaseApiResponse<*>)?.result as? RemoveSecondaryResult)?.message?.let { ToastUtils.showToast(it) }
                // Reloading the accounts lets accountsObserver drop the removed child and, if it
                // was in use, switch back to the retailer.
                viewModel.loadUserAccounts()
            }
            Status2.ERROR -> {
                hideLoader()
                handleApiError(state)
            }
        }
    }

    private val parentAccountsObserver = Observer<DataResource<*>> { state ->
        when (state.status) {
            Status2.LOADING -> showLoader()
            Status2.SUCCESS -> {
                hideLoader()
                // A missing result gives an empty list, and the dialog still opens with it.
                parentAccounts = ArrayList(((state.data as? BaseApiResponse<*>)?.result as? ParentAccountResult)?.parents.orEmpty())
                RemoveAccountDialog().apply {
                    setAccounts(parentAccounts)
                    setOnParentClick { position ->
                        this@DashboardActivity.viewModel.removeParentAccount(parentAccounts[position].msisdn ?: "")
                    }
                }.show(supportFragmentManager, "removeParentDialog")
            }
            Status2.ERROR -> {
                hideLoader()
                handleApiError(state)
            }
        }
    }

    private val removeParentObserver = Observer<DataResource<*>> { state ->
        when (state.status) {
            Status2.LOADING -> showLoader()
            Status2.SUCCESS -> {
                hideLoader()
                ((state.data as? BaseApiResponse<*>)?.result as? RemoveParentResult)?.message?.let { ToastUtils.showToast(it) }
            }
            Status2.ERROR -> {
                hideLoader()
                handleApiError(state)
            }
        }
    }

    /**
     * A newer version is offered for download, which can't be put off below the minimum version; the download
     * ends in the system's install prompt (DashboardDownloadUtils).
     */
    private val apkVersionObserver = Observer<DataResource<*>> { state ->
        val version = (state.data as? BaseApiResponse<*>)?.result as? ApkVersionResult ?: return@Observer
        // A missing or non-numeric version reads as 0, so no prompt shows; with APP_VERSION at
        // 4023, a latest of 4025 prompts and a minimum of 4024 makes the prompt forced.
        if (APP_VERSION >= (version.latestVersionNumber?.toLongOrNull() ?: 0L)) return@Observer
        val forced = APP_VERSION < (version.minimumVersionNumber?.toLongOrNull() ?: 0L)
        ConfirmDialogFragment().apply {
            // A forced prompt can't be cancelled, and it stays open after Yes while the download
            // runs.
            isCancelable = !forced
            setYesListener {
                if (!forced) dismiss()
                // The download goes through the view model, and its progress returns through
                // apkDownloadData.
                this@DashboardActivity.viewModel.downloadLatestApk(APK_URL)
            }
        }.show(supportFragmentManager, "updateDialog")
    }

    private val unreadCountObserver = Observer<DataResource<*>> { state ->
        val count = state.data as? Int ?: 0
        // Data that is missing or not an Int counts as zero, which hides the badge.
        binding.tvNotificationCount.text = count.toString()
        binding.tvNotificationCount.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    private val popupTimeObserver = Observer<DataResource<*>> { state ->
        popupTime = state.data as? PopupTime
        // Every state, loading or error included, triggers the advert request; a missing time
        // means the adverts are not held back.
        viewModel.loadPopupData()
    }

    /**
     * The adverts are shown at most once per recurring duration (in minutes) for the same number.
     */
    private val popupObserver = Observer<DataResource<*>> { state ->
        if (state.status != Status2.SUCCESS) return@Observer
        val response = (state.data as? BaseApiResponse<*>)?.result as? PopupResponse ?: return@Observer
        val msisdn = AppManager.config.msisdn ?: ""
        val now = System.currentTimeMillis()
        // A stored time counts only for the same number; another number's entry or an unparseable
        // time lets the adverts show.
        val lastShown = popupTime?.takeIf { it.userMsisdn == msisdn }?.lastApiCall?.toLongOrNull()
        // Converts minutes to milliseconds: a recurring duration of 30 gives 1,800,000 ms, so
        // adverts last shown 10 minutes ago stay hidden; a missing duration gives 0, and they show
        // every time.
        val interval = (response.recurringDuration ?: 0) * 60_000L
        if (lastShown != null && now - lastShown < interval) return@Observer

        val images = ArrayList<PopupImages>()
        // Adverts with isActive null count as active; only an explicit false is left out.
        response.ads?.filter { it.isActive != false }?.forEach {
            images.add(PopupImages(it.imagePath, it.actionLink))
        }
        if (images.isEmpty()) return@Observer

        PopupSliderDialog().apply {
            setAdvertisementList(images)
        }.show(supportFragmentManager, "popupSliderDialog")
        // The time is saved only after the dialog has been shown, so a check that finds no active
        // adverts doesn't restart the interval.
        viewModel.savePopupTimeData(PopupTime(now.toString(), msisdn))
    }

    companion object {
        /**
         * This build's version number for the update check; the same value is passed to
         * ConfigData.
         */
        private const val APP_VERSION = 4023L

        /**
         * The code names no download address for the APK; the backend gives the latest one here.
         */
        private const val APK_URL = "rsa/api/v5/app-info/latest-apk"
    }
}
