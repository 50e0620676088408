package bd.com.robi.redcube.ui.dashboard

import android.app.ProgressDialog
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.binding2.DashboardBinding
import app.campaign.CampaignFragment
import app.common.DeviceInfo
import app.dashboard.DashboardSetup
import app.dashboard.home.HomeFragment
import app.device.ConfigData
import app.device.RegistrationType
import app.device.SessionManager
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
import bd.com.robi.redcube.model.popup.PopupImages
import bd.com.robi.redcube.model.popup.PopupResponse
import bd.com.robi.redcube.model.popup.PopupTime
import bd.com.robi.redcube.ui.notification.NotificationActivity
import dashboard.views.OthersFragment
import flavor.AppFlavor
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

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

    private var popupTime: PopupTime? = null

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
        binding.tvMsisdn.text = AppManager.config.msisdn
        hideSubtitle()
        DashboardSetup.setupBottomNav(this)
    }

    override fun initObservers() {
        viewModel.unreadCountLiveData.observe(this, unreadCountObserver)
        viewModel.popupTimeLiveData.observe(this, popupTimeObserver)
        viewModel.popupLiveData.observe(this, popupObserver)
    }

    override fun initListeners() {
        binding.layoutNotification.setOnClickListener { openNotifications() }
    }

    /**
     * A start from a notification tap goes on to the notification list.
     */
    override fun initData() {
        if (intent?.getBooleanExtra("IS_FROM_NOTIFICATION", false) == true) {
            openNotifications()
        }
        viewModel.loadPopupTimeData()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        viewModel.findUnreadNotificationCount()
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
        DashboardSetup.initFragments(this)
    }

    /**
     * Opening the list counts every notification as seen.
     */
    private fun openNotifications() {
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

    private val unreadCountObserver = Observer<DataResource<*>> { state ->
        val count = state.data as? Int ?: 0
        binding.tvNotificationCount.text = count.toString()
        binding.tvNotificationCount.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    private val popupTimeObserver = Observer<DataResource<*>> { state ->
        popupTime = state.data as? PopupTime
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
        val lastShown = popupTime?.takeIf { it.userMsisdn == msisdn }?.lastApiCall?.toLongOrNull()
        val interval = (response.recurringDuration ?: 0) * 60_000L
        if (lastShown != null && now - lastShown < interval) return@Observer

        val images = ArrayList<PopupImages>()
        response.ads?.filter { it.isActive != false }?.forEach {
            images.add(PopupImages(it.imagePath, it.actionLink))
        }
        if (images.isEmpty()) return@Observer

        PopupSliderDialog().apply {
            setAdvertisementList(images)
        }.show(supportFragmentManager, "popupSliderDialog")
        viewModel.savePopupTimeData(PopupTime(now.toString(), msisdn))
    }
}
