/*
 * Drives the SimSale dashboard screen. A location gate (permission, then GPS) must pass before any
 * content appears, and the user's configuration then decides which login request runs. For RDMS_BP
 * users, showMainContent requests the secondary login directly, and handleLoginResult builds the
 * grouped menu from that response at once. Other users start the primary login with the fetch
 * button: handleSessionLogin stores the menu in menuList and requests the device status, and
 * handleDeviceStatus builds the menu only for a registered device, opening the device info screen
 * otherwise. Both login handlers copy response values into the shared SimSaleState singleton, and
 * onResume clears the per-session state every time the fragment returns.
 */
package app.update

import android.Manifest
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import app.binding.MainCardBinding
import app.device.DeviceUtils
import app.device.FlowConfigRegistry
import app.device.Language
import app.device.LocationHelper
import app.device.MenuItem2
import app.device.RegistrationType
import app.device.SessionManager
import app.device.SimSaleSession
import app.device.SimSaleState
import okhttp3.ResponseBody as DownloadedUpdate
import bd.com.robi.redcube.R
import bd.com.robi.redcube.R.string as StringIds
import app.resource.ApiClient.INSTANCE as ApiClient
import app.resource.ApiResultHelper
import app.network.DataResource
import app.network.Status2
import app.svs.common.BaseVmFragment
import app.svs.common.SvsApiResponse
import bd.com.robi.permission.activity.PermissionActivity
import bd.com.robi.permission.model.PermissionItem
import feature.simsale.model.DashboardMenu
import feature.simsale.model.svs_login.MenuItem
import feature.simsale.model.svs_login.SvsLoginResult
import feature.simsale.model.svs_login.device_status.DeviceStatusResponse
import feature.simsale.ui.fp_device_info.FpDeviceInfoActivity
import feature.simsale.ui.sim_sale_home.SimSaleViewModel
import util.ToastUtils
import util.ViewUtils
import util.startActivityFromFragment

/**
 * Main fragment of the SimSale feature.
 *
 * RDMS_BP users get their menu straight from the login response; other users
 * go through a device status check before the menu is shown.
 *
 * Hosts the grouped dashboard menu.
 *
 * Permission flow:
 * Location permission → Enable location → Show services
 */
class SimSaleFragment : BaseVmFragment<SimSaleViewModel, MainCardBinding>() {

    // ── State ─────────────────────────────────────────────────────────

    private lateinit var locationProvider: LocationHelper
    /**
     * Set when the device info screen is opened for an unregistered device, so the next onResume
     * rechecks location. It is cleared as soon as it is read, so the recheck runs only once.
     */
    private var shouldVerifyLocation = false

    /**
     * Flat menu from the primary login, kept until the device status response reports a registered
     * device. It stays null if no response carried a menu, and then no grouping happens.
     */
    private var menuList: List<MenuItem>? = null
    /**
     * Update link from the latest login response; it is empty when the response has none and is
     * overwritten by each login.
     */
    var updateUrl = ""

    var progressDialog: ProgressDialog? = null

    // Menu group names, in display order
    private val groupNames = ArrayList<String>()

    // LinkedHashMap preserves insertion order when rendering UI
    private val groupedMenus = LinkedHashMap<String, ArrayList<DashboardMenu>>()

    // ── Observers ─────────────────────────────────────────────────────

    private val loginObserver = Observer<DataResource<*>> {
        // Receives primary login results, which getSvsUserInfo produces when onFetchClick runs.
        handleSessionLogin(it)
    }

    private val secondaryLoginObserver = Observer<DataResource<*>> {
        // Receives secondary login results, which getSvsUserInfoRdms produces when showMainContent
        // runs for RDMS_BP users.
        handleLoginResult(it)
    }

    private val downloadObserver = Observer<DataResource<DownloadedUpdate>> {
        // Forwards update download results from apkDownloadLiveData to handleDownloadResult.
        handleDownloadResult(it)
    }

    private val deviceObserver = Observer<DataResource<*>> {
        // Receives device status results, which are requested at the end of handleSessionLogin.
        handleDeviceStatus(it)
    }

    // ── Permission launchers ──────────────────────────────────────────

    private val storageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onPermissionResult
    )

    /**
     * Receives the result of the location settings dialog that LocationHelper launches. GPS is
     * then checked again, and a toast replaces a new prompt if GPS is still off.
     */
    private val locSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        ::onLocationSettingsResult
    )

    /**
     * Receives the PermissionActivity result for the location request; onLocationPermissionResult
     * handles result codes 1, 2 and 3.
     */
    private val locPermLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onLocationPermissionResult
    )

    /**
     * Returns from the app details screen and reruns the location gate without asking for
     * permission again.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onSettingsReturn
    )

    // ── Lifecycle ─────────────────────────────────────────────────────

    override fun onResume() {
        super.onResume()
        // Clears the shared SimSale flow state on every resume, so a flow left half done elsewhere
        // never carries over into the dashboard.
        resetSessionState()

        // One-shot recheck after returning from the device info screen. The flag is reset before
        // the check, so a second resume does not repeat it.
        if (shouldVerifyLocation) {
            shouldVerifyLocation = false
            refreshLocationState()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        ToastUtils.logInfo("SimSaleHiddenChanged", "SS")
        // A fragment switched by show and hide gets no onResume, so the location gate is
        // re-evaluated here when it becomes visible again.
        if (!hidden) refreshLocationState()
    }

    override fun initData() {}

    override fun initListeners() {}

    override fun setupViews() {
        ToastUtils.logInfo("Fragment Created", "Fragment")
        ViewUtils.setBackgroundResource(binding.layout1, R.drawable.CONTAINER_BACKGROUND)

        // Wire buttons
        binding.materialButton.setOnClickListener { onFetchClick(it) }
        // Must be created before refreshLocationState and before any button click, because both
        // read locationProvider. It receives the settings launcher so the dialog result comes back
        // to onLocationSettingsResult.
        locationProvider = LocationHelper(requireContext(), locSettingsLauncher)

        // Shows content at once when permission and GPS are both in place; otherwise the location
        // prompt stays visible.
        refreshLocationState()
        binding.button.setOnClickListener { onLocationButtonClick(it) }
    }

    override fun observeViewModel() {
        viewModel.svsUserInfoLiveData.observe(viewLifecycleOwner, loginObserver)
        viewModel.svsUserInfoRdmsLiveData.observe(viewLifecycleOwner, secondaryLoginObserver)
        viewModel.apkDownloadLiveData.observe(viewLifecycleOwner, downloadObserver)
        // Observed with the fragment itself as owner, unlike the other three observers, so this
        // registration lasts until the fragment is destroyed.
        viewModel.deviceStatusLiveData.observe(this, deviceObserver)
    }

    override fun createBinding(): MainCardBinding =
        MainCardBinding.inflate(layoutInflater)

    // ── Session Login ─────────────────────────────────────────────────

    /**
     * Handles session login API response.
     * Processes configuration, triggers update checks, initializes session variables,
     * then requests the device status.
     */
    private fun handleSessionLogin(result: DataResource<*>) {
        // Each emission is LOADING, SUCCESS or ERROR; only a SUCCESS that also carries a
        // successful API payload changes any state.
        when (result.status) {

            Status2.LOADING -> showProgress(true)

            Status2.SUCCESS -> {
                hideProgress()
                // A SUCCESS status can still carry an API-level failure. In that case the else
                // branch shows an error toast and nothing else changes.
                if (ApiResultHelper.isSuccessful(result)) {
                    // The callback receives the parsed result, which may be null. Every field
                    // below falls back to a default, so even a null result leaves SimSaleState
                    // with defined values.
                    ApiResultHelper.getParcelableResult(result, SvsLoginResult::class.java) { data ->

                        // Extract update URL
                        updateUrl = data?.appUpdate?.tcapUpdateLink ?: ""

                        // Fingerprint app update check
                        if (!DeviceUtils.isFingerprintInstalled(requireContext())) {
                            // Runs only when the fingerprint app is absent. Android 13 and later
                            // ask for the media permissions, Android 6 to 12 ask for write
                            // storage, and older versions go straight to checkForUpdate. In the
                            // permission cases, checkForUpdate runs later from onPermissionResult,
                            // and only for result code 1.
                            when {
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                                    requestMediaPermissions()

                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ->
                                    requestWriteStoragePermission()

                                else -> checkForUpdate()
                            }
                        }

                        /**
                         * Session variables initialized
                         */
                        SimSaleState.INSTANCE.sessionToken = data?.sessionToken ?: ""
                        // Copies response values into SimSaleState unchanged. Missing values fall
                        // back to fixed defaults: empty text, 0 for retryCount, 100 for
                        // timeoutMillis, 10 for maxItems, 30 for pageSize, false for isFirstLaunch
                        // and 5 for max retries.
                        SimSaleState.INSTANCE.deviceId = data?.userId?.toString() ?: ""
                        SimSaleState.INSTANCE.retryCount = data?.isEnableIdentityType ?: 0
                        SimSaleState.INSTANCE.userId = data?.promotionalPicture ?: ""
                        SimSaleState.INSTANCE.timeoutMillis = data?.scanQualityMeter ?: 100
                        SimSaleState.INSTANCE.maxItems = data?.minNumberOfFingers ?: 10
                        SimSaleState.INSTANCE.pageSize = data?.checkLastAPICALL ?: 30
                        SimSaleState.INSTANCE.isFirstLaunch = data?.blockByTimeLimit ?: false
                        SimSaleState.INSTANCE.setMaxRetries(data?.maxNumberOfAttempts ?: 5)
                        SimSaleState.INSTANCE.setAuthToken(data?.retailerMsisdnAirtel ?: "")
                        SimSaleState.INSTANCE.appVersion = data?.retailerMsisdnRobi ?: ""

                        // Converts networkSessionTimeout to Long, with 120 as the fallback; for
                        // example, a value of 60 sets a timeout of 60.
                        val networkTimeout = data?.networkSessionTimeout?.toLong() ?: 120L
                        ApiClient.setTimeout(networkTimeout)
                        ApiClient.clearRetrofit()

                        // Both group collections are emptied before refilling, so a repeated login
                        // never duplicates group names or keeps stale menus.
                        groupedMenus.clear()
                        groupNames.clear()

                        // Group names keep the server's order, and this list decides the display
                        // order later in buildMenuGroups.
                        data?.menuGroupList?.let { groups -> groupNames.addAll(groups) }

                        // The menu is only stored here, not shown; buildMenuGroups runs later in
                        // handleDeviceStatus, and only for a registered device. If the response
                        // has no menu, menuList keeps its previous value.
                        data?.menu?.let {
                            menuList = it
                        }

                        // Passes the Android ID and the configured MSISDN to doDeviceStatus; the
                        // MSISDN is null when no config is loaded.
                        val imei = DeviceUtils.getAndroidId(requireContext())
                        val imsi = SessionManager.configData?.userMsisdn
                        viewModel.doDeviceStatus(imei, imsi)
                    }
                } else {
                    // Uses only the first error's Bengali text. A payload of another type, an
                    // empty error list or a missing Bengali message all fall back to the default
                    // error string.
                    val msg = (result.data as? SvsApiResponse<*>)
                        ?.errorMessages?.getOrNull(0)?.messageBN
                        ?: getString(StringIds.DEFAULT_ERROR_MESSAGE)

                    ToastUtils.showToast(msg)
                }
            }

            // Hides the progress indicator, then hands request-level failures to handleError.
            Status2.ERROR -> {
                hideProgress()
                handleError(result)
            }
        }
    }

    // ── Secondary Login ───────────────────────────────────────────────

    /**
     * Handles the RDMS login response and builds the menu straight from it.
     */
    private fun handleLoginResult(result: DataResource<*>) {
        // Handles LOADING, SUCCESS and ERROR the same way as handleSessionLogin; only the menu
        // step differs.
        when (result.status) {

            Status2.LOADING -> showProgress(true)

            Status2.SUCCESS -> {
                hideProgress()

                if (ApiResultHelper.isSuccessful(result)) {
                    ApiResultHelper.getParcelableResult(result, SvsLoginResult::class.java) { data ->

                        updateUrl = data?.appUpdate?.tcapUpdateLink ?: ""

                        // App update logic
                        if (!DeviceUtils.isFingerprintInstalled(requireContext())) {
                            when {
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                                    requestMediaPermissions()

                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ->
                                    requestWriteStoragePermission()

                                else -> checkForUpdate()
                            }
                        }

                        /**
                         * Session variables initialized
                         */
                        SimSaleState.INSTANCE.sessionToken = data?.sessionToken ?: ""
                        // Uses the same defaults as the primary login, so both paths fill
                        // SimSaleState identically for the same response.
                        SimSaleState.INSTANCE.deviceId = data?.userId?.toString() ?: ""
                        SimSaleState.INSTANCE.retryCount = data?.isEnableIdentityType ?: 0
                        SimSaleState.INSTANCE.userId = data?.promotionalPicture ?: ""
                        SimSaleState.INSTANCE.timeoutMillis = data?.scanQualityMeter ?: 100
                        SimSaleState.INSTANCE.maxItems = data?.minNumberOfFingers ?: 10
                        SimSaleState.INSTANCE.pageSize = data?.checkLastAPICALL ?: 30
                        SimSaleState.INSTANCE.isFirstLaunch = data?.blockByTimeLimit ?: false
                        SimSaleState.INSTANCE.setMaxRetries(data?.maxNumberOfAttempts ?: 5)
                        SimSaleState.INSTANCE.setAuthToken(data?.retailerMsisdnAirtel ?: "")
                        SimSaleState.INSTANCE.appVersion = data?.retailerMsisdnRobi ?: ""

                        // Uses the same 120 fallback as the primary login.
                        ApiClient.setTimeout(data?.networkSessionTimeout?.toLong() ?: 120L)
                        ApiClient.clearRetrofit()

                        groupedMenus.clear()
                        groupNames.clear()

                        data?.menuGroupList?.let { groupNames.addAll(it) }
                        // Builds and shows the menu immediately, with no device status check.
                        // groupNames must be filled first, because buildMenuGroups iterates over
                        // it.
                        data?.menu?.let { buildMenuGroups(it) }
                    }
                } else {
                    val msg = (result.data as? SvsApiResponse<*>)
                        ?.errorMessages?.getOrNull(0)?.messageBN
                        ?: getString(StringIds.DEFAULT_ERROR_MESSAGE)

                    ToastUtils.showToast(msg)
                }
            }

            Status2.ERROR -> {
                hideProgress()
                handleError(result)
            }
        }
    }

    // ── Menu Actions ──────────────────────────────────────────────────

    /**
     * Opens the feature behind the clicked menu code.
     * Ignored while the fingerprint app check fails.
     */
    private fun onMenuClick(code: String) {
        // Every tap rechecks that the fingerprint app is installed and ignores the tap if it is
        // not, so removing the app after the menu is shown blocks navigation.
        if (!DeviceUtils.isFingerprintInstalled(requireContext())) return
        MenuNavigationKt.navigateToMenu(this, code)
    }

    private fun onFetchClick(view: View) {
        // Hides the other panel and shows the list before the primary login starts, so the menu
        // appears in place once the device is confirmed as registered.
        binding.layout3.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        // Sends the saved timestamp with the request; it is 0 when none is stored.
        viewModel.getSvsUserInfo(getStoredTimestamp())
    }

    // ── Permission Gates ──────────────────────────────────────────────

    /**
     * 1. Location permission → 2. Location enabled → 3. Show content.
     */
    private fun onLocationButtonClick(view: View) {
        // A user tap always asks for permission when it is missing, unlike the path that returns
        // from settings.
        stepRequestLocation(redirectToSettings = false)
    }

    private fun refreshLocationState() {
        // Both checks must pass. Permission alone with GPS off keeps the location prompt (layout2)
        // shown.
        if (locationProvider.hasLocationPermission() && locationProvider.isLocationEnabled()) {
            showMainContent()
        } else {
            binding.layout2.visibility = View.VISIBLE
            binding.layout3.visibility = View.GONE
        }
    }

    private fun stepRequestLocation(redirectToSettings: Boolean) {
        // With permission already granted, the GPS step always runs in prompting mode, even when
        // called from the settings return, so the user can still be asked to enable location.
        if (locationProvider.hasLocationPermission()) {
            stepActivateGps(redirectToSettings = false)
            return
        }

        // A true value means this call follows a return from app settings. Asking again there
        // would loop, so only a toast is shown.
        if (redirectToSettings) {
            ToastUtils.showToast(getString(StringIds.CANT_USE_SIMSALE_WITHOUT_LOCATION))
        } else {
            requestLocationPermission()
        }
    }

    private fun onLocationSettingsResult(result: ActivityResult) {
        result.resultCode
        // Whatever the dialog returned, GPS is checked once more without prompting: if it is
        // enabled, content is shown; otherwise a toast appears.
        stepActivateGps(redirectToSettings = true)
    }

    private fun stepActivateGps(redirectToSettings: Boolean) {
        if (locationProvider.isLocationEnabled()) {
            showMainContent()
            return
        }

        // Called with true after the settings dialog returns, so a refused dialog ends in a toast
        // instead of reopening.
        if (redirectToSettings) {
            ToastUtils.showToast(getString(StringIds.CANT_PROCEED_WITHOUT_ENABLING_LOCATION))
        } else {
            // The dialog result comes back through locSettingsLauncher to
            // onLocationSettingsResult.
            locationProvider.requestLocationSettings(
                shouldDirectlyRequest = false
            )
        }
    }

    // ── Content State ─────────────────────────────────────────────────

    private fun showMainContent() {
        // The location prompt is hidden first, because reaching here means permission and GPS are
        // ready.
        binding.layout2.visibility = View.GONE

        // Without a loaded session, nothing is requested and only a short toast appears.
        if (!SessionManager.isLoggedIn()) {
            ToastUtils.showShortToastIn("SimSaleModuleConfigManager did not initialized.", requireContext())
            return
        }

        val config = SessionManager.configData

        // Gating condition for showing SIMSALE content based on User Type (RDMS_BP) or composite flag
        if (config?.userType == RegistrationType.RDMS_BP) {
            // RDMS_BP users skip the manual fetch: the list is shown and the secondary login is
            // requested at once.
            binding.layout3.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            viewModel.getSvsUserInfoRdms(getStoredTimestamp())
        } else {
            // Other users get no request here. With the secondary flag set, only textView2 shows;
            // otherwise layout3 shows. The list stays hidden until onFetchClick.
            if (config?.isSecondarySelected == true) {
                binding.textView2.visibility = View.VISIBLE
                binding.layout3.visibility = View.GONE
            } else {
                binding.textView2.visibility = View.GONE
                binding.layout3.visibility = View.VISIBLE
            }
            binding.recyclerView.visibility = View.GONE
        }
    }

    /**
     * Reads the saved timestamp from DeviceUtils, giving 0 when none is stored.
     */
    private fun getStoredTimestamp(): Long {
        val timestamp = DeviceUtils.getSavedTimestamp(requireContext())
        return if (timestamp == 0L) 0L else timestamp
    }

    // ── Group Management ──────────────────────────────────────────────

    /**
     * Builds the grouped menu map from the flat menu list.
     * Groups without any enabled, known menu are dropped from groupNames.
     */
    private fun buildMenuGroups(rawList: List<MenuItem>) {
        // Groups left without any menu to show
        val invalidGroups = mutableListOf<String>()

        // Walks the groups in groupNames order and filters rawList for each group, so a menu whose
        // group is not listed never appears. The work grows with the number of groups times the
        // number of menus.
        groupNames.forEach { group ->
            val menusInGroup = rawList.filter {
                it.menuGroup == group
            }

            val result = ArrayList<DashboardMenu>()

            menusInGroup.forEach { menu ->
                // Icon and title come from the registry entry for the menu code
                val resolved: MenuItem2? = FlowConfigRegistry.INSTANCE.flowMap[menu.code]
                // Codes without a FlowConfigRegistry entry are skipped; return@forEach leaves only
                // this one item.
                if (resolved == null) return@forEach

                val card = DashboardMenu(menu.code ?: "")
                card.imageDrawable = resolved.icon
                // The title is a string resource ID resolved with the fragment's resources, so
                // this step needs an attached fragment.
                card.title = resources.getString(resolved.title)
                // Only items with isEnabled equal to 1 are shown; null, 0 or any other value drops
                // the item. For example, two known menus with isEnabled 1 and 0 give a one-item
                // group.
                menu.isEnabled?.let { if (it == 1) result.add(card) }
            }

            // Group with zero items after validation hidden
            if (result.isNotEmpty()) {
                // Keys are inserted in groupNames order, so the map and groupNames agree on
                // display order.
                groupedMenus[group] = result
            } else {
                // Empty groups are collected and removed after the loop, so groupNames is never
                // changed while it is being iterated.
                invalidGroups.add(group)
            }
        }
        // Afterwards, groupNames holds only groups that have a key in groupedMenus. For example,
        // names [A, B] where B has no valid item leave [A].
        invalidGroups.forEach { groupNames.remove(it) }

        ToastUtils.logInfo(groupedMenus.toString(), "GroupMenuData")

        // Each rebuild sets a new adapter, which receives the shared map and list plus onMenuClick
        // for taps.
        binding.recyclerView.adapter = DashboardGroupAdapter(
            groupedMenus,
            groupNames,
            this::onMenuClick
        )
    }

    // ── Session Reset ─────────────────────────────────────────────────

    private fun resetSessionState() {
        // Resets the shared flow state: an empty pending list, not loading, not submitted and no
        // current screen, followed by the SimSaleSession reset.
        SimSaleState.INSTANCE.pendingItems = ArrayList()
        SimSaleState.INSTANCE.isLoading = false
        SimSaleState.INSTANCE.isSubmitted = false
        SimSaleState.INSTANCE.currentScreen = null
        SimSaleSession.reset()
    }

    // ── Device Status ─────────────────────────────────────────────────

    private fun handleDeviceStatus(result: DataResource<*>) {
        when (result.status) {

            Status2.LOADING -> showProgress(true)

            Status2.SUCCESS -> {
                hideProgress()

                // A payload of another type, or a null payload, is treated as a failed login.
                val data = result.data as? DeviceStatusResponse
                if (data == null) {
                    ToastUtils.showToast(getString(StringIds.LOGIN_FAILED))
                    return
                }

                ToastUtils.logDebug(data.result?.registered.toString(), "testDvicId")
                data.result?.let { status ->
                    ToastUtils.logDebug(status.toString(), "testDvicId")
                }

                when {
                    // Checked first: an explicit failure whose first error has code "500" shows
                    // that error's message in the configured language, Bengali for BN and English
                    // otherwise, or empty text if the message is missing. The size check keeps the
                    // index in range, and other failures fall through to the registered checks.
                    data.isResult == false && data.errorMessages.size > 0 && data.errorMessages[0].code == "500" -> {
                        val msg =
                            if (SessionManager.configData?.currentLanguage == Language.BN.code)
                                data.errorMessages[0].messageBN ?: ""
                            else data.errorMessages[0].messageEN ?: ""

                        ToastUtils.showToast(msg)
                    }

                    // The menu stored from the primary login is shown only at this point; nothing
                    // happens if menuList is null.
                    data.result?.registered == true -> {
                        menuList?.let { buildMenuGroups(it) }
                    }

                    // When registered is null, for example because there is no result, no branch
                    // matches and the response produces no visible change.
                    data.result?.registered == false -> {
                        // The flag is set before leaving, so onResume rechecks location when this
                        // fragment comes back.
                        shouldVerifyLocation = true
                        openDeviceInfo(
                            SessionManager.configData?.authToken,
                            SessionManager.configData?.userMsisdn
                        )
                    }
                }
            }

            Status2.ERROR -> {
                hideProgress()
                // When there is no message, the elvis return leaves without a toast.
                ToastUtils.showToast(result.message ?: return)
            }
        }
    }

    /**
     * Passes the token and MSISDN under the keys TOKEN and MSISDN; either value may be null.
     */
    private fun openDeviceInfo(token: String?, msisdn: String?) {
        val bundle = Bundle().apply {
            putString("TOKEN", token)
            putString("MSISDN", msisdn)
        }
        startActivityFromFragment(FpDeviceInfoActivity::class.java, bundle, false)
    }

    // ── Permission callbacks ──────────────────────────────────────────

    /**
     * Restricted location permission: the first result shows a hint,
     * the next one opens the app settings.
     */
    private var hasLaunchedSettings = false

    private fun requestLocationPermission() {
        // PermissionActivity reads its language from a shared field, so the field is set just
        // before each launch.
        PermissionActivity.language = SessionManager.getCurrentLanguage()
        val perms = arrayListOf(
            PermissionItem(
                permissionName = getString(StringIds.DEVICE_LOCATION),
                permission = Manifest.permission.ACCESS_FINE_LOCATION,
                permissionIconRes = R.drawable.ICON_LOCATION
            )
        )
        // is_mandatory false lets the user decline; the outcome arrives in
        // onLocationPermissionResult.
        locPermLauncher.launch(
            Intent(requireContext(), PermissionActivity::class.java)
                .putExtra("permission", perms)
                .putExtra("is_mandatory", false)
                .putExtra("permission_description", getString(StringIds.LOCATION_PERMISSION_DESCRIPTION))
        )
    }

    private fun onLocationPermissionResult(result: ActivityResult) {
        // Result codes come from PermissionActivity. Code 1 continues to the GPS step, 2 shows a
        // toast, and 3 alternates between a hint and opening app settings; any other code is
        // ignored.
        when (result.resultCode) {
            // granted
            1 -> stepActivateGps(redirectToSettings = false)
            // denied
            2 -> {
                ToastUtils.showToast(getString(StringIds.CANT_USE_SIMSALE_WITHOUT_LOCATION))
            }
            // restricted
            3 -> {
                // hasLaunchedSettings toggles. The first restricted result shows the hint, the
                // second opens settings and resets the flag, so a third shows the hint again.
                if (!hasLaunchedSettings) {
                    ToastUtils.showToast(getString(StringIds.LOCATION_PERMISSION_FROM_APP_SETTINGS))
                    hasLaunchedSettings = true
                } else {
                    openAppSettings()
                    hasLaunchedSettings = false
                }
            }
        }
    }

    /** Permission flow: returns from Settings and redirects to location check. */
    private fun onSettingsReturn(result: ActivityResult) {
        // Runs with redirectToSettings set to true, so a permission that is still missing produces
        // a toast instead of a new request.
        stepRequestLocation(redirectToSettings = true)
    }

    private fun openAppSettings() {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
            // The package URI points the settings screen at this app's own details page.
            data = Uri.parse("package:${context?.packageName}")
        }
        settingsLauncher.launch(intent)
    }

    private fun onPermissionResult(result: ActivityResult) {
        // Only result code 1 continues to checkForUpdate; any other result leaves the update check
        // undone.
        if (result.resultCode == 1) checkForUpdate()
    }

    // ── Storage permission ────────────────────────────────────────────

    private fun requestMediaPermissions() {
        // Requests the three media permissions together with is_mandatory set to true. The result
        // returns through storageLauncher to onPermissionResult.
        PermissionActivity.language = SessionManager.getCurrentLanguage()
        val perms = arrayListOf(
            PermissionItem(getString(StringIds.PERMISSION_STORAGE), Manifest.permission.READ_MEDIA_IMAGES, R.drawable.ICON_STORAGE),
            PermissionItem(getString(StringIds.PERMISSION_STORAGE), Manifest.permission.READ_MEDIA_VIDEO, R.drawable.ICON_STORAGE),
            PermissionItem(getString(StringIds.PERMISSION_STORAGE), Manifest.permission.READ_MEDIA_AUDIO, R.drawable.ICON_STORAGE)
        )
        storageLauncher.launch(
            Intent(requireContext(), PermissionActivity::class.java)
                .putExtra("permission", perms)
                .putExtra("is_mandatory", true)
                .putExtra("permission_description", getString(StringIds.STORAGE_PERMISSION_DESCRIPTION))
        )
    }

    private fun requestWriteStoragePermission() {
        // Follows the same flow as requestMediaPermissions but with only the write storage
        // permission; it is used on Android 6 to 12.
        PermissionActivity.language = SessionManager.getCurrentLanguage()
        val perms = arrayListOf(
            PermissionItem(getString(StringIds.PERMISSION_STORAGE), Manifest.permission.WRITE_EXTERNAL_STORAGE, R.drawable.ICON_STORAGE)
        )
        storageLauncher.launch(
            Intent(activity, PermissionActivity::class.java)
                .putExtra("permission", perms)
                .putExtra("is_mandatory", true)
                .putExtra("permission_description", getString(StringIds.STORAGE_PERMISSION_DESCRIPTION))
        )
    }

    companion object Factory {
        /**
         * Returns a fresh instance with no arguments.
         */
        fun create(): SimSaleFragment = SimSaleFragment()
    }
}
