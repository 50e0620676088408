/*
 * Collects device details and a location fix, sends a device-registration request, and reports the
 * outcome back to the caller. A scanner device ID arrives through a broadcast receiver and
 * switches the screen from the scan prompt to the registration form. A typed IMEI triggers an OTP
 * request, and its LiveData result controls the OTP field and the register button. Registration is
 * sent only after requestLocationUpdate has filled latitudeX and longitudeX; that fix is driven
 * from onResume through a chain of permission, app-settings and location-settings launchers. The
 * shared flags isLocatingState and isDialogShowing block sending while a fix is pending and keep
 * only one warning dialog up.
 */
package feature.simsale.ui.fp_device_info

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import app.binding.FormScrollBinding
import app.device.DeviceUtils
import app.device.Language
import app.device.LocationHelper
import app.device.SessionManager
import bd.com.robi.redcube.R
import bd.com.robi.redcube.R.string as StringIds
import app.network.DataResource
import app.network.Status2
import app.scanner.ScannerDeviceInfo
import app.svs.common.BaseActionBarActivity
import bd.com.robi.permission.activity.PermissionActivity
import bd.com.robi.permission.model.PermissionItem
import feature.simsale.model.device_tracking.device_otp.DeviceOtpGenerateResponse
import feature.simsale.model.device_tracking.device_reg.DeviceRegRequest
import feature.simsale.model.device_tracking.device_reg.DeviceRegResponse
import util.ToastUtils
import util.ViewUtils
import util.hideKeyboard
import util.logError
import java.io.Serializable

/**
 * locationProvider and mScannerDeviceInfo are lateinit and first assigned in setupListeners, so
 * onResume, onStop and the button handlers all assume that hook has already run.
 */
class FpDeviceInfoActivity :
    BaseActionBarActivity<FpDeviceInfoViewModel, FormScrollBinding>() {

    /**
     * True from requestLocationUpdate until either location callback fires; registerDevice refuses
     * to send while it is set.
     */
    private var isLocatingState = false
    /**
     * When both coordinates are still 0.0, registerDevice reads this as "no fix yet"; only a
     * successful location callback overwrites them.
     */
    private var longitudeX: Double = 0.0
    private var latitudeX: Double = 0.0
    /**
     * Filled only from a non-empty scanner broadcast and sent as extraIMEI in the registration
     * request; it stays empty if no scanner ID arrived.
     */
    private var scannerDeviceId = ""

    /**
     * Null until setupListeners builds it from ScannerDeviceInfo, so onStart registers the
     * receiver only once the filter exists.
     */
    private var scannerFilter: IntentFilter? = null
    private lateinit var mScannerDeviceInfo: ScannerDeviceInfo
    /**
     * Guards showWarningDialog and is cleared only inside the dialogs' OK actions, so a second
     * warning is dropped while one is pending.
     */
    private var isDialogShowing: Boolean = false
    /**
     * Set by startScanner and cleared after repeated empty broadcasts, so the connectivity toast
     * appears only during an active scan.
     */
    private var isScannerActive: Boolean = false
    /**
     * Counts scanner broadcasts that carried no device ID.
     */
    var retryCount: Int = 0
    var isDeviceIdReceived: Boolean = false
    private lateinit var locationProvider: LocationHelper
    /**
     * Timestamp of the latest location request, compared against locationTimeoutMillis in
     * registerDevice.
     */
    private var locationRequestTime: Long = 0L


    /**
     * 10 * 1000 = 10000 ms; a register tap later than this after the request restarts the location
     * fetch.
     */
    private val locationTimeoutMillis: Long = 10*1000 //10 seconds
    /**
     * Read from the launching intent: msisdn and retailerCode become agentMobile and agentId, and
     * token is passed back unchanged on success.
     */
    private var msisdn = ""
    private var retailerCode = ""
    /**
     * Holds whichever ran last: DeviceUtils.getDeviceId on the scanner path, or the typed IMEI in
     * submitImei.
     */
    private var imei = ""
    private var token = ""

    /** ---------- Observers ---------- */
    private val otpObserver = Observer<DataResource<*>> { onOtpGenerateResult(it) }

    /**
     * Both observers route LiveData emissions into the matching result handler; observeViewModel
     * ties them to this activity's lifecycle.
     */
    private val deviceRegObserver = Observer<DataResource<*>> { onDeviceRegResult(it) }

    /** ---------- Scanner Receiver ---------- */
    private val usbReceiver = object : UsbReceiver() {
        // Runs for every broadcast that matches scannerFilter.
        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)
            if (context != null && intent != null) {
                // A non-empty ID ends the scan and opens the registration form; an empty or
                // missing extra counts as a failed attempt.
                val deviceId = intent.extras?.getString("SCANNER_DEVICE_ID_RECEIVED")
                if (!deviceId.isNullOrEmpty()) {
                    scannerDeviceId = deviceId
                    isDeviceIdReceived = true
                    applyScannedDevice()
                } else {
                    // Because the check is retryCount > 2, the third empty broadcast during an
                    // active scan shows the toast; clearing isScannerActive then stops further
                    // toasts.
                    retryCount++
                    if (isScannerActive && !isDeviceIdReceived && retryCount > 2) {
                        isScannerActive = false
                        ToastUtils.showToast("Check the device connectivity")
                    }
                }
            }
        }
    }


    /** ---------- ActivityResult launchers ---------- */

    private val settingsLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(),
            ActivityResultCallback { result ->
                result.resultCode
                // The result code is not inspected: whatever the user chose in the
                // location-settings dialog, the enabled state is re-checked, then a fix is
                // requested or the warning appears again.
                checkLocationPermission(false)
            })

    /**
     * The launchers are field initialisers, so they are registered before the activity is started,
     * as the Activity Result API requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onPermissionResult(it) }

    private val appSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onAppSettingsResult(it) }

    override fun initViews() {

    }

    override fun initData() {}
    override fun setupTitle(titleView: TextView) {
        titleView.text = getString(StringIds.actionBarTitle)
    }

    /** ---------- Init ---------- */

    override fun readIntentExtras() {
        // orEmpty turns missing extras into empty strings, so later string use never sees null.
        msisdn = intent?.getStringExtra("MSISDN").orEmpty()
        retailerCode = intent?.getStringExtra("RETAILER_CODE").orEmpty()
        token = intent?.getStringExtra("TOKEN").orEmpty()
    }

    override fun createBinding(): FormScrollBinding {
        return FormScrollBinding.inflate(layoutInflater)
    }

    override fun observeViewModel() {
        viewModel.getOtpLiveData.observe(this, otpObserver)
        viewModel.getDeviceRegLiveData.observe(this, deviceRegObserver)
    }

    /**
     * Besides wiring listeners, this creates the scanner and location helpers and keeps the OTP
     * field and register button disabled until an OTP is requested and six digits are typed.
     */
    override fun setupListeners() {
        ViewUtils.setBackgroundCompat(binding.editText1, R.drawable.inputMaxLength)
        ViewUtils.setBackgroundCompat(binding.editText2, R.drawable.inputMaxLength)

        binding.editText2.isEnabled = false
        binding.button1.isEnabled = false
        mScannerDeviceInfo = ScannerDeviceInfo(this)
        scannerFilter = mScannerDeviceInfo.intentFilter()
        // The flag-taking overload of registerReceiver exists from API 33; earlier releases use
        // the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(usbReceiver, scannerFilter, RECEIVER_EXPORTED)
        } else {
            registerReceiver(usbReceiver, scannerFilter)
        }

        //OTP manual
        binding.editText2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val otp = binding.editText2.text.toString().trim()
                // Exactly six trimmed characters enable register: "12345" keeps it off, while
                // "123456" turns it on and closes the keyboard.
                binding.button1.isEnabled = (otp.length == 6)
                if (binding.button1.isEnabled) hideKeyboard()
            }
        })

        //IMEI manual
        binding.editText1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val input = binding.editText1.text.toString().trim()
                // Submit needs at least 14 trimmed characters: 13 keep it disabled, 14 or more
                // enable it.
                binding.button2.isEnabled = input.length >= 14
            }
        })


        //Scan Button
        binding.button3.setOnClickListener { startScanner() }
        //Submit Button
        binding.button2.setOnClickListener { submitImei() }
        //Register with OTP Button
        binding.button1.setOnClickListener { registerDeviceSkipImei(skipImei = false) }
        //Skip or Remove Button click
        binding.button4.setOnClickListener { registerDeviceSkipImei(skipImei = true) }

        // The screen starts with the scan prompt visible and the form hidden until a scanner ID
        // arrives.
        showScanPrompt()
        // LocationHelper receives settingsLauncher so that any location-settings resolution it
        // starts returns to this activity's callback.
        locationProvider = LocationHelper(this, settingsLauncher)
    }


    /** ---------- Lifecycle ---------- */
    override fun onResume() {
        super.onResume()
        // Every resume restarts the location check, so returning from the settings or permission
        // screens re-attempts a fix.
        checkLocationAndRegister()
    }
    override fun onStart() {
        // Registers the receiver on each start, pairing with the unregister in onStop.
        scannerFilter?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(usbReceiver, it, RECEIVER_EXPORTED)
            } else {
                registerReceiver(usbReceiver, it)
            }
        }
        super.onStart()
    }
    override fun onStop() {
        // Stopping here means broadcasts and location callbacks are not handled while the activity
        // is stopped.
        unregisterReceiver(usbReceiver)
        locationProvider.stopLocationUpdates()
        super.onStop()
    }


    /** ---------- Scanner Flow ---------- */
    private fun startScanner() {
        // Exceptions from requestDeviceId are logged and shown as a toast instead of escaping the
        // click handler.
        try {
            isScannerActive = true
            mScannerDeviceInfo.requestDeviceId(this@FpDeviceInfoActivity)
        } catch (ex: Exception) {
            ex.message?.logError()
            ex.message?.let { ToastUtils.showToast(it) }
        }
    }

    private fun applyScannedDevice() {
        // imei is set here from DeviceUtils and set again by loadImei inside showRegistrationForm.
        imei = DeviceUtils.getDeviceId(applicationContext)
        showRegistrationForm()
    }

    /** ---------- IMEI Flow ---------- */
    private fun submitImei() {
        // Offline, no OTP request is sent and the inputs keep their state.
        if (!isNetworkAvailable()) {
            showNoNetwork()
            return
        }

        // If the trimmed field is empty, a toast is shown and nothing else changes.
        val input = binding.editText1.text.toString().trim()
        if (input.isNotEmpty()) {
            imei = input
            // Submit is disabled and the cleared OTP field opened before the request goes out, so
            // the user can type the code while it runs.
            setSubmitEnabled(false)
            viewModel.sendOtpGenerateRequest(true)
        } else {
            val errorText = getString(StringIds.enterValidImei)
            ToastUtils.showToast(errorText)
        }
    }

    /**
     * LOADING shows the spinner. SUCCESS passes a DeviceOtpGenerateResponse to handleOtpResponse;
     * the as? cast yields null for any other data, which is then ignored. ERROR re-enables Submit
     * and the OTP field and toasts the message.
     */
    private fun onOtpGenerateResult(result: DataResource<*>) {
        when (result.status) {
            Status2.LOADING -> showLoading(true)
            Status2.SUCCESS -> {
                (result.data as? DeviceOtpGenerateResponse)?.let { handleOtpResponse(it) }
                hideLoading()
            }
            Status2.ERROR -> {
                hideLoading()
                binding.button2.isEnabled = true
                binding.editText2.isEnabled = true
                result.message?.let { ToastUtils.showToast(it) }
            }
        }
    }

    private fun handleOtpResponse(response: DeviceOtpGenerateResponse) {
        // Only the exact combination of isResult true, code "1006" and status "Success" counts as
        // an OTP sent; the negated status check then evaluates to setSubmitEnabled(false), keeping
        // Submit off and the OTP field open.
        if (response.isResult == true &&
            response.result?.code == "1006" &&
            response.result?.status == "Success"
        ) {
            response.result?.messageEN?.let { ToastUtils.showToast(it) }
            setSubmitEnabled(!(response.result?.status == "Success"))
            return
        }

        // For the listed codes, the server's message is shown as messageEN when currentLanguage
        // equals Language.EN.code and messageBN otherwise; any other failure shows the fixed
        // againGnrtOtp text.
        if (response.isResult == false &&
            response.errorMessages.size > 0 &&
            response.errorMessages[0].code in listOf("96004", "9109", "1007", "500")
        ) {
            val error = response.errorMessages[0]
            val message = if (SessionManager.configData?.currentLanguage == Language.EN.code)
                error.messageEN else error.messageBN
            showErrorDialog(message ?: "")
        } else {
            showErrorDialog(getString(StringIds.againGnrtOtp))
        }
        // On failure, Submit is re-enabled and the OTP field cleared and disabled, so the IMEI can
        // be resubmitted.
        setSubmitEnabled(true)
        // showErrorDialog has just made editText1 unfocusable; setting focusable-in-touch-mode to
        // true also makes an Android View focusable again, restoring input.
        binding.editText1.isFocusableInTouchMode = true
    }

    /** ---------- OTP / Registration Flow ---------- */
    private fun registerDeviceSkipImei(skipImei: Boolean) {
        // skipImei is true when called from button4 and false when called from button1.
        registerDevice(skipImei)
    }

    private fun onDeviceRegResult(result: DataResource<*>) {
        when (result.status) {
            Status2.LOADING -> showLoading(true)
            Status2.SUCCESS -> {
                // isResult true with code "200" finishes with success; isResult true with any
                // other code shows result.message; isResult false with errors shows the first
                // error in the session language; anything else shows the first English error or an
                // empty message.
                val dataResponse = result.data as? DeviceRegResponse
                dataResponse?.let { response ->
                    if (response.isResult == true && response.result?.code == "200") {
                        showSuccessAndFinish()
                    } else if (response.isResult == true && response.result?.code != "200") {
                        showErrorDialog(response.result?.message.orEmpty())
                    } else if (response.isResult == false && response.errorMessages.size > 0) {
                        val error = response.errorMessages[0]
                        val displayMessage =
                            if (SessionManager.configData?.currentLanguage == Language.EN.code)
                                error.messageEN else error.messageBN
                        showErrorDialog(displayMessage.orEmpty())
                    } else {
                        showErrorDialog(response.errorMessages.firstOrNull()?.messageEN.orEmpty())
                    }
                }
                hideLoading()
            }
            Status2.ERROR -> {
                hideLoading()
                // Transport errors show a fixed toast rather than a server message.
                ToastUtils.showToast("device tracking failed")
            }
        }
    }


    /**
     * A request is sent only when the device is online, no fetch is pending and a fix is stored;
     * otherwise the method starts or restarts the location fetch and returns, so the user must tap
     * again.
     */
    private fun registerDevice(skipImeiRegister: Boolean) {
        if (!isNetworkAvailable()) {
            showNoNetwork()
            return
        }
        if (isLocatingState) {
            showLoading(true)
            val string1 = getString(StringIds.locationRetryMessage)
            ToastUtils.showShortToastIn(string1, this)
            // A tap 12000 ms after the request exceeds 10000, so updates stop and a new request
            // starts with a fresh timestamp; a tap at 5000 ms only shows the toast.
            if (System.currentTimeMillis() - locationRequestTime > locationTimeoutMillis) {
                locationProvider.stopLocationUpdates() // stop waiting if taking too long
                checkLocationAndRegister() // retry immediately
            }
            return
        }

        // Both coordinates at 0.0 means no fix has been received, so a fetch starts instead of a
        // send.
        if (latitudeX == 0.0 && longitudeX == 0.0) {
            checkLocationAndRegister()
        } else {

            val agentMobile = msisdn
            val agentId = retailerCode
            // deviceId is the Android ID, separate from imei and from the scanner's extraIMEI.
            val deviceId = DeviceUtils.getAndroidId(applicationContext)
            var imei = this.imei
            val extraIMEI = scannerDeviceId
            val imsi = DeviceUtils.getMacAddress()
            val deviceManufacturer = Build.MANUFACTURER.let {
                if (it.isNullOrBlank()) "" else it
            }
            val deviceModel = Build.MODEL.let {
                if (it.isNullOrBlank()) "" else it
            }
            // A release of "13" is sent as "Android 13"; blank build values become empty strings.
            val deviceOS = Build.VERSION.RELEASE.let {
                if (it.isNullOrBlank()) "" else "Android $it"
            }
            val latitude = latitudeX
            val longitude = longitudeX
            var otpCode = binding.editText2.text.toString().trim()
            // Skipping sends a fixed sixteen-zero IMEI and an empty OTP, so button4 needs neither
            // an IMEI nor an OTP step.
            if (skipImeiRegister) {
                imei = "0000000000000000"
                otpCode = ""
            }

            val requestValue = DeviceRegRequest(
                agentId, agentMobile, deviceId, imei,
                extraIMEI, imsi, deviceManufacturer,
                deviceModel, deviceOS, latitude, longitude, otpCode
            )
            ToastUtils.logDebug(
                "requestValue: ${requestValue}",
                "testDvicId")

            // The response arrives through deviceRegObserver in onDeviceRegResult.
            viewModel.deviceTrackingRegRequest(requestValue)
        }
    }

    /** ---------- Location Flow ---------- */

    private fun requestLocationUpdate() {
        // The flag and timestamp are set before the request so registerDevice can detect a pending
        // or overdue fetch; both callbacks clear the flag and hide any loading indicator
        // registerDevice showed.
        isLocatingState = true
        locationRequestTime = System.currentTimeMillis()
        locationProvider.requestLocation(
            onLocation = { location ->
                hideLoading()
                latitudeX = location.latitude
                longitudeX = location.longitude
                isLocatingState = false
            },
            onError = { message ->
                ToastUtils.logInfo(message, "LocationError")
                hideLoading()
                isLocatingState = false
            },
            showDialog = false
        )
    }

    /**
     * Only starts a location fetch and never sends a registration: with permission and location
     * services on it fetches directly, otherwise it falls back to the permission or settings flow.
     */
    private fun checkLocationAndRegister() {
        if (locationProvider.hasLocationPermission()) {
            if (locationProvider.isLocationEnabled()) {
                ToastUtils.logInfo("Loc1", "STATE")
                requestLocationUpdate()
                return
            }
        }
        requestLocationIfNeeded(false)
    }

    private fun requestLocationIfNeeded(showDialog: Boolean) {
        // With permission, this checks whether location services are on; without it,
        // PermissionActivity is opened.
        if (locationProvider.hasLocationPermission()) {
            checkLocationPermission(false)
        } else {
            launchLocationPermission()
        }
    }

    private fun checkLocationPermission(showDialog: Boolean) {
        val locationHelper = locationProvider
        // If location services are off, a non-cancelable warning appears; its OK action clears
        // isDialogShowing and asks LocationHelper for the settings change, whose result returns
        // through settingsLauncher.
        if (locationHelper.isLocationEnabled()) {
            ToastUtils.logInfo("Loc2", "STATE")
            requestLocationUpdate()
            return
        }
        showWarningDialog(getString(StringIds.warningMessage), {
            isDialogShowing = false
            locationHelper.requestLocationSettings(true, false)
        },false)
    }
    private fun showWarningDialog(message: String, onDismiss: () -> Unit, cancelable: Boolean) {
        // Returns early while another warning is showing, so dialogs never stack.
        if (isDialogShowing) return
        isDialogShowing = true

        showAlertDialog(
            title = getString(StringIds.warningTitle),
            message = message,
            btnText = getString(StringIds.goToSettingsButton),
            onOkClick = onDismiss,
            isShowCancel = cancelable
        )
    }

    private fun onPermissionResult(result: ActivityResult) {
        // Result code 1 re-checks location services; 2 or 3 shows a warning leading to the app
        // details screen; any other code does nothing.
        if (result.resultCode == 1) {
            checkLocationPermission(false)
        } else if (result.resultCode == 2 || result.resultCode == 3) {
            val message = getString(StringIds.locationPermissionSettings)
            showWarningDialog(message, {
                isDialogShowing = false
                openAppSettingsFromAction()
            }, false)
        }
    }

    private fun onAppSettingsResult(result: ActivityResult) {
        // On return from app settings, permission is checked again and the whole chain restarts.
        requestLocationIfNeeded(true)
    }

    private fun launchLocationPermission() {
        // PermissionActivity reads its language from a static field, so it is set before the
        // launch.
        PermissionActivity.language = SessionManager.getCurrentLanguage()

        val locationPermission = arrayOf(
            PermissionItem(
                getString(StringIds.deviceLocation),
                Manifest.permission.ACCESS_FINE_LOCATION,
                R.drawable.locationIcon
            )
        ).toList()

        val intent = Intent(this, PermissionActivity::class.java).apply {
            // The cast selects the Serializable overload of putExtra for the list.
            putExtra("permission", locationPermission as Serializable)
            putExtra("is_mandatory", false)
            putExtra(
                "permission_description",
                getString(StringIds.permissionDescription)
            )
        }
        permissionLauncher.launch(intent)
    }


    /** ---------- Utils ---------- */
    private fun openAppSettingsFromAction() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        ).apply {
            // The "package:" URI points the details screen at this app.
            data = Uri.parse("package:" + packageName)
        }
        appSettingsLauncher.launch(intent)
    }
    private fun loadImei() {
        // Clearing editText1 resets the typed IMEI when the form opens, so Submit stays disabled
        // until 14 characters are typed again.
        imei = DeviceUtils.getDeviceId(applicationContext)
        binding.editText1.setText("")
    }
    private fun showRegistrationForm() {
        binding.layout1.visibility = View.VISIBLE
        binding.layout2.visibility = View.GONE
        loadImei()
    }
    private fun showScanPrompt() {
        binding.layout1.visibility = View.GONE
        binding.layout2.visibility = View.VISIBLE
    }
    /**
     * Submit and the OTP field are always toggled oppositely, and the OTP text is cleared on every
     * call.
     */
    private fun setSubmitEnabled(enabled: Boolean) {
        binding.button2.isEnabled = enabled
        binding.editText2.isEnabled = !enabled
        binding.editText2.setText("")
    }

    /**
     * The result is set only when the user taps Done; the intent carries the original token and
     * the MSISDN with "880" prefixed.
     */
    private fun showSuccessAndFinish() {
        showAlertDialog(
            title = getString(StringIds.successTitle),
            message = getString(StringIds.successMessage),
            btnText = getString(StringIds.doneButton),
            onOkClick = {
                val returnIntent = Intent().apply {
                    putExtra("TOKEN", token)
                    putExtra("MSISDN", "880$msisdn")
                }
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
        )
        // Both input fields stop taking focus while the success dialog is up.
        binding.editText1.isFocusable = false
        binding.editText2.isFocusable = false
    }

    /**
     * Wraps the base dialog with a fixed title and button and an empty click action; it also makes
     * editText1 unfocusable, which handleOtpResponse then reverses.
     */
    private fun showErrorDialog(message: String) {
        showErrorDialog(
            title = getString(StringIds.errorTitle),
            message = message,
            btnText = getString(StringIds.okButton),
            onClick = { }
        )
        binding.editText1.isFocusable=false
    }
}
