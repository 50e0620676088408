/*
 * Runs the login screen: it checks the number, password and privacy checkbox, sends the user
 * through a permission screen and an optional location lookup, then asks the view model to log in.
 * Results return through the view model's LiveData: a login result leads either to device
 * registration or to storing the session in AppManager.config, and a later successful auth value
 * opens the dashboard. A version check starts at init and may show an update dialog. Mutable
 * fields carry the credentials, coordinates and a once-only login flag between click handlers,
 * launcher callbacks and a timer, so attemptLogin must fill them before any path reaches
 * performLogin.
 */
package bd.com.robi.redcube.ui.auth.login

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.ui.base.BaseActivity
import bd.com.robi.permission.activity.PermissionActivity
import bd.com.robi.permission.model.PermissionItem
import bd.com.robi.redcube.R
import bd.com.robi.redcube.application.AppManager
import bd.com.robi.redcube.core.BaseApiResponse
import bd.com.robi.redcube.model.apk_version.ApkVersionResult
import bd.com.robi.redcube.model.device_registration.DeviceRegistrationRequest
import bd.com.robi.redcube.model.login.AuthData
import bd.com.robi.redcube.model.login.LoginResult
import bd.com.robi.redcube.ui.auth.bp_login.bp_login_revamp.BpLoginRevampActivity
import bd.com.robi.redcube.ui.auth.device_registration.DeviceAddActivity
import bd.com.robi.redcube.ui.auth.reset_password.new_password.NewPasswordActivity
import bd.com.robi.redcube.ui.dashboard.DashboardActivity
import bd.com.robi.redcube.ui.dynamic_pin_with_dsr.dynamic_pin_reset.DynamicPinResetWithDSRActivity
import app.common.DeviceInfo
import app.device.LocationHelper as LocationProvider
import app.binding2.ActivityLoginBinding
import app.dialog.ConfirmDialogFragment
import app.dialog.WebViewFragment
import location.LocationCallback
import location.LocationHelper
import app.location.LocationBlockReason
import message.showMessage
import app.model.ResetMethod
import app.network.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import app.network.Status2 as Status
import app.network2.RetrofitClient.instance as RetrofitClient
import app.topics.BrandTopicsKt as BrandTopics
import okhttp3.ResponseBody as DownloadedUpdate
import util.hideKeyboard
import util.installApk
import util.isLocationGranted
import util.log
import util.logError
import util.startActivityFromActivity
import util.setBackgroundCompat as setBackground
import util.toast
import java.io.Serializable

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {
    /**
     * Read from the intent in initIntent; while true, logoutIfAuthError wipes the stored session
     * and handleDashboardState swallows one successful auth value.
     */
    private var isAuthError = false
    /**
     * Forwarded unchanged to both the dashboard and device registration bundles.
     */
    private var isFromNotification = false
    private var updateVersionCode = 0
    private var isUpdateRequired = false
    /**
     * Guards performLogin so that the location callback and the fallback timer together start at
     * most one login per retryLocationFetch call.
     */
    private var isLocationFetched: Boolean = false
    var progressDialog: ProgressDialog? = null
    /**
     * Created in initViews with locationSettingsLauncher, so the settings prompt it raises reports
     * back to that launcher.
     */
    private lateinit var locationProvider: LocationProvider

    /**
     * Captured from the fields in attemptLogin and reused by performLogin and
     * openDeviceRegistration, so later edits to the fields are not picked up until the next
     * attempt.
     */
    private var mobileNo: String = ""
    private var password: String = ""
    private var latitude: String = ""
    private var longitude: String = ""
    private var pendingToken = ""

    // ─── Result Launchers ─────────────────────────────────────────────────────

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                // Result code 1 goes down the location path and may log in later; codes 2 and 3
                // log in at once with whatever coordinates are held.
                1 -> {
                    onPermissionsGranted()
                }

                2 -> performLogin()
                3 -> performLogin()
            }
        }

    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 1) viewModel.downloadLatestApk(pendingToken)
        }

    /**
     * Receives the result of the location settings prompt: on RESULT_OK a fresh location fetch is
     * started, and any other result logs in without new coordinates.
     */
    private val locationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                retryLocationFetch()
            } else {
                performLogin()
            }
        }

    // ─── Observers ────────────────────────────────────────────────────────────

    private val loginObserver =
        Observer<DataResource<*>> { handleLoginResult(it) }

    /**
     * Fed by checkApkVersion, which initData starts.
     */
    private val apkVersionObserver =
        Observer<DataResource<*>> { handleApkVersionState(it) }

    private val dashboardObserver =
        Observer<DataResource<*>> { handleDashboardState(it) }

    /**
     * Shows whatever message the view model posts for downloaded-update responses.
     */
    private val messageObserver =
        Observer<DataResource<DownloadedUpdate>> { showMessage(this@LoginActivity, it) }


    // ─── Lifecycle & Setup ────────────────────────────────────────────────────

    override fun createBinding(): ActivityLoginBinding =
        ActivityLoginBinding.inflate(layoutInflater)

    override fun initData() {
        // Starts the version check at screen start; its answer arrives through apkVersionObserver
        // and may open the update dialog.
        viewModel.checkApkVersion()
    }

    override fun initViews() {
        binding.layoutMsisdn.setBackground(R.drawable.bg_edit_text)
        binding.layoutPassword.setBackground(R.drawable.bg_edit_text)

        binding.btnLogin.setOnClickListener { attemptLogin() }

        binding.btnResetPassword.setOnClickListener { openNewPassword() }

        binding.forgotPin.setOnClickListener { openDynamicPinReset() }

        binding.ivEye.setOnClickListener { togglePasswordVisibility() }

        binding.textViewTerms.setOnClickListener { openTermsOfUse() }

        binding.textViewPrivacyPolicy.setOnClickListener { openPrivacyPolicy() }

        binding.btnBpLogin.setOnClickListener { openBpLogin() }

        // Depends on initIntent having already set isAuthError; otherwise this is a no-op.
        logoutIfAuthError()
        // The provider takes the launcher, so this must run before any path that calls
        // requestLocationSettings.
        locationProvider = LocationProvider(this, locationSettingsLauncher)
    }

    override fun initObservers() {
        viewModel.loginLiveData.observe(this, loginObserver)
        viewModel.apkVersionLiveData.observe(this, apkVersionObserver)
        viewModel.authLiveData.observe(this, dashboardObserver)
        viewModel.responseLiveData.observe(this, messageObserver)
    }

    override fun initListeners() = Unit

    override fun initIntent() {
        // A missing intent or extra leaves both flags false.
        isAuthError = intent?.getBooleanExtra("IS_AUTH_ERROR", false) ?: false
        isFromNotification = intent?.getBooleanExtra("IS_FROM_NOTIFICATION", false) ?: false
    }

    // ─── Navigation ───────────────────────────────────────────────────────────

    private fun openBpLogin() {
        startActivityFromActivity(BpLoginRevampActivity::class.java)
    }

    private fun openDynamicPinReset() {
        startActivityFromActivity(DynamicPinResetWithDSRActivity::class.java)
    }


    // ─── Login Flow ───────────────────────────────────────────────────────────

    /** Validates fields and privacy-policy acceptance, then requests permissions. */
    private fun attemptLogin() {
        // Validation stops at the first failing field, so only one error is raised per tap; the
        // checkbox is checked only after both fields pass.
        if (!validateInput(binding.etMsisdn, ResetMethod.MOBILE_NUMBER)) return
        if (!validateInput(binding.etPassword, ResetMethod.PASSWORD)) return

        if (!binding.checkBoxPrivacyPolicy.isChecked) {
            getString(R.string.kindly_please_read_and_accept_the_privacy_policy_to_proceed).toast()
            return
        }

        // Stored here so the asynchronous launcher and location callbacks log in with the values
        // entered at tap time.
        mobileNo = binding.etMsisdn.text.toString()
        password = binding.etPassword.text.toString()

        // Without location permission a notice is shown and the permission screen is opened to
        // request it.
        if (!isLocationGranted(this)) {
            showLocationPermissionRequired()
            requestPermissions()
            return
        }

        requestPermissions()
    }

    // Handles the three login states: success, error, loading.
    private fun handleLoginResult(result: DataResource<*>) {
        // LOADING shows the loader; every other state has to hide it, either here or in a later
        // handler.
        when (result.status) {
            Status.SUCCESS -> {
                // A success whose body is not a LoginResult only hides the loader, leaving the
                // user on this screen with no message.
                val loginResult = (result.data as? BaseApiResponse<*>)?.result as? LoginResult
                if (loginResult == null) {
                    hideLoader()
                    return
                }
                // Only an explicit true opens device registration; false or null saves the
                // session, and the loader stays up until handleDashboardState hides it.
                if (loginResult.isNewDevice == true) openDeviceRegistration()
                else saveLoginSession(loginResult)
            }

            Status.ERROR -> {
                hideLoader()
                result.message?.toast()
            }

            Status.LOADING -> showLoader(true)

            else -> {}
        }
    }

    private fun saveLoginSession(result: LoginResult) {
        // A present faqUrl is prefixed with a fixed base address; a null one becomes an empty
        // string, so the config never holds null here.
        val faqUrl = result.faqUrl?.let { "https://mfs.carrier.example/$it" }.orEmpty()
        val token = result.sessionToken.orEmpty()
        val userId = result.userId?.toString().orEmpty()
        val msisdn = result.userName.orEmpty()

        AppManager.config.authToken = token
        AppManager.config.msisdn = msisdn
        // The carrier is derived from the returned user name, not the number typed in the field.
        AppManager.config.setCarrier(DeviceInfo.detectCarrier(msisdn))
        AppManager.config.faqUrl = faqUrl

        viewModel.saveSession(AuthData(token, userId, msisdn, faqUrl))
        // Topics are subscribed only after the config fields above are written, so the operator
        // read here reflects this login.
        BrandTopics.subscribeBrandTopics(AppManager.config.operator)
    }

    // ─── Location ─────────────────────────────────────────────────────────────

    private fun showLocationPermissionRequired() {
        getString(R.string.location_permission_required).toast()
    }

    /** Logs in directly when location is enabled, otherwise asks the user to enable it. */
    private fun checkLocationState() {
        // Enabled location logs in at once without fetching coordinates; disabled location opens a
        // dialog instead.
        if (locationProvider.isLocationEnabled()) {
            performLogin()
        } else {
            requestLocationPermissions()
        }
    }

    /** Shows a dialog offering the location settings, or logging in without a location. */
    private fun requestLocationPermissions() {
        // Both dialog actions end in a login: the primary one through the settings launcher
        // result, the secondary one straight away with no new coordinates.
        this.showLocationDialog(
            cancelable = true,

// GPS settings
            primaryListener = {
                locationProvider.requestLocationSettings(
                    shouldDirectlyRequest = true
                )
            },

// Retry action
            secondaryListener = { performLogin() }
        )
    }

    private fun onPermissionsGranted() {
        // When location is off the check in checkLocationState is repeated, which again finds it
        // off and shows the settings dialog.
        if (locationProvider.isLocationEnabled()) {
            retryLocationFetch()
        } else {
            checkLocationState()
        }
    }

    override fun onResume() {
        super.onResume()

        if (updateVersionCode > 0 && 4023 < updateVersionCode) {
            showUpdateDialog(isUpdateRequired)
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Any exception while stopping location updates is printed and ignored, so onStop
            // always completes.
            LocationHelper.get(this).locations().stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Fetches the last known location and logs in once it arrives or after a short delay. */
    private fun retryLocationFetch() {
        // Resetting the flag re-arms the race for each attempt; without it a second attempt would
        // never log in because the flag stays true.
        isLocationFetched = false
        fetchLastLocation()
        // The timer and the fetch run in parallel: if a location arrives at 300 ms it logs in and
        // the 1000 ms timer finds the flag set and does nothing; if it arrives at 1500 ms the
        // timer has already logged in and the late callback only updates the coordinates.
        scheduleLocationRetry()
    }

    // ─── Permissions ──────────────────────────────────────────────────────────

    private fun requestPermissions() {
        PermissionActivity.language = AppManager.config.language

        val permissions = mutableListOf(

            PermissionItem(
                getString(R.string.device_location),
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                R.drawable.permission_ic_location
            ),

            // PHONE STATE
            PermissionItem(
                getString(R.string.phone_state),
                android.Manifest.permission.READ_PHONE_STATE,
                R.drawable.permission_ic_phone
            )


        )
        // Notification permission is added only on API 33 and above, so older devices see two
        // permission items.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            permissions.add(
                PermissionItem(
                    "Notification",
                    android.Manifest.permission.POST_NOTIFICATIONS,
                    R.drawable.permission_ic_phone
                )
            )
        }

        val intent = Intent(this, PermissionActivity::class.java)
        // The list is passed as a Serializable extra, so its items travel through the intent by
        // serialization.
        intent.putExtra("permission", permissions as Serializable)
        intent.putExtra(
            "is_mandatory", false
        )
        intent.putExtra(
            "permission_description",
            getString(R.string.permission_sms_and_phone_state)
        )
        permissionLauncher.launch(intent)
    }

    // ─── App Update ───────────────────────────────────────────────────────────

    /** Shows a forced or optional update dialog. */
    private fun showUpdateDialog(isForceUpdate: Boolean) {
        // The dialog is re-created on each call, so calling this twice shows two dialogs under the
        // same tag.
        val fm = supportFragmentManager

        ConfirmDialogFragment().apply {

            // For a forced update the update button stays visible and the dialog is not closed
            // after install, so the user cannot carry on without updating.
            setButtonHidden(!isForceUpdate)

            setYesListener {

                // An optional update closes the dialog before installing; a forced one leaves it
                // open so the user cannot return to the login form.
                if (!isForceUpdate)
                    dismiss()

                val packageName = this@LoginActivity.applicationContext.packageName

                installApk(
                    this@LoginActivity,
                    packageName
                )
            }

        }.show(fm, "upDialog")
    }

    private fun handleApkVersionState(result: DataResource<*>) {
        if (result.status == Status.SUCCESS) {
            ((result.data as? BaseApiResponse<*>)?.result as? ApkVersionResult)?.let { checkAppVersion(it) }
        }
    }

    private fun checkAppVersion(apkInfo: ApkVersionResult) {
        val appVersion = 4023L
        // A missing minimum or latest version becomes 0, which never exceeds 4023, so no dialog is
        // triggered by that field.
        val minVersion = apkInfo.minimumVersionNumber?.toLong() ?: 0L
        val latestVersion = apkInfo.latestVersionNumber?.toLong() ?: 0L
        // With minimum 4030 and latest 4050 the update is forced; with minimum 4000 and latest
        // 4050 it is optional; with latest 4023 no dialog appears.
        val isForceUpdate = appVersion < minVersion
        if (appVersion < latestVersion) showUpdateDialog(isForceUpdate)
    }

    // ─── Dashboard / Post-Login ───────────────────────────────────────────────

    private fun handleDashboardState(result: DataResource<*>) {
        // Only success matters; errors and loading states leave the loader as it is.
        if (result.status != Status.SUCCESS) return
        // The first successful value after an auth error only clears the flag, so navigation
        // happens only on a later success.
        if (isAuthError) {
            isAuthError = false
            return
        }
        hideLoader()
        navigateToDashboard()
    }

    /** Clears auth data and logout session in response to an auth error. */
    private fun logoutIfAuthError() {
        if (!isAuthError) return
        // Writes an empty AuthData so the stored session no longer holds a token.
        viewModel.saveSession(AuthData("", "", "", "", null))
        viewModel.clearCampaignAuthData()
        AppManager.config.reset()
        // Both network clients are reset after the config, so no stale token is kept by either.
        ApiClient.resetRetrofitClient()
        RetrofitClient.reset()
    }

    // ─── Navigation ───────────────────────────────────────────────────────────

    private fun navigateToDashboard() {
        AppManager.config.isLoggedIn = true
        ApiClient.resetRetrofitClient()
        hideKeyboard()
        // Closes this and any lower activities in the task before the dashboard starts, so Back
        // does not return to login.
        finishAffinity()

        val bundle = Bundle().apply { putBoolean("IS_FROM_NOTIFICATION", isFromNotification) }
        startActivityFromActivity(
            DashboardActivity::class.java,
            bundle,
            true
        )
    }

    private fun openDeviceRegistration() {
        hideLoader()
        val bundle = Bundle().apply {
            // The credentials and coordinates captured earlier go to device registration;
            // coordinates that were never fetched become null.
            putParcelable(
                "DEVICE_REGISTRATION_DATA",
                DeviceRegistrationRequest(
                    mobileNo,
                    password,
                    latitude.toDoubleOrNull(),
                    longitude.toDoubleOrNull()
                )
            )
            putBoolean("IS_FROM_NOTIFICATION", isFromNotification)
        }
        startActivityFromActivity(
            DeviceAddActivity::class.java,
            bundle
        )
    }

    private fun openNewPassword() {
        val msisdn = binding.etMsisdn.text.toString()
        val bundle = Bundle()
        // An empty field sends no MSISDN extra at all rather than an empty string.
        if (msisdn.isNotEmpty()) bundle.putString("MSISDN", msisdn)
        startActivityFromActivity(
            NewPasswordActivity::class.java,
            bundle
        )
    }

    private fun openTermsOfUse() {
        openWebViewDialog("https://www.carrier.example/en/personal/terms-of-use")
    }

    private fun openPrivacyPolicy() {
        openWebViewDialog("https://www.carrier.example/en/personal/privacy-notice")
    }

    private fun openWebViewDialog(url: String) {
        val fm = supportFragmentManager

        WebViewFragment
            .factory.newInstance(url)
            .show(fm, "webViewDialog")
    }

    private fun togglePasswordVisibility() {
        // The current transformation decides the direction, so each tap flips between masked and
        // plain text and swaps the eye icon to match.
        if (binding.etPassword.transformationMethod is PasswordTransformationMethod) {
            binding.etPassword.transformationMethod = SingleLineTransformationMethod.getInstance()
            binding.ivEye.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_visible
                )
            )
        } else {
            binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.ivEye.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_visibility_off)
            )
        }
    }

    // ─── Location ─────────────────────────────────────────────────────────────


    @SuppressLint("MissingPermission")
    private fun fetchLastLocation() {
        try {

            LocationHelper.get(
                this
            ).locations().lastLocation().addCallback(object : LocationCallback {

                override fun onLocation(location: Location?) {

                    // A null location is ignored here, leaving the fallback timer to start the
                    // login.
                    location?.let {
                        "Lat: ${it.latitude}, Lon: ${it.longitude}".log("LastLocation")

                        latitude = it.latitude.toString()

                        longitude = it.longitude.toString()

                        // The first location wins; later callbacks still overwrite the coordinates
                        // but start no further login.
                        if (!isLocationFetched) {
                            isLocationFetched = true
                            performLogin()
                        }
                    }
                }

                override fun onError(locationError: LocationBlockReason) {

                    when (locationError) {

                        LocationBlockReason.NOT_ENABLED ->
                            "Location is not enabled".logError()

                        LocationBlockReason.NO_PERMISSION ->
                            "Location permission is not granted".logError()

                        else -> {}
                    }

                    // Any error, logged or not, still ends in a single login without fresh
                    // coordinates, unless the timer already started one.
                    if (!isLocationFetched) {
                        isLocationFetched = true
                        performLogin()
                    }
                }

            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Starts a fallback timer — if location arrives via callback after this, it's ignored. */
    private fun scheduleLocationRetry() {
        // Runs on the main looper after 1000 ms and logs in with whatever coordinates are held if
        // neither callback has done so yet.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isLocationFetched) {
                isLocationFetched = true
                performLogin()
            }
        }, 1_000)
    }

    // ─── Core Login Trigger ───────────────────────────────────────────────────

    /** Starts login with the entered credentials and coordinates. */
    private fun performLogin() {
        // Coordinates are sent as strings and may be empty when no location arrived before this
        // call.
        viewModel.doLogin(
            mobileNo,
            password,
            latitude,
            longitude
        )
    }
}
