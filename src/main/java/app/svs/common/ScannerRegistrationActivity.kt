/*
 * Finds the device's location, reads the fingerprint scanner's id from a USB broadcast, and checks
 * the scanner's registration through the view model before starting fingerprint capture. onResume
 * starts checkLocationAndRequest, which either requests a fix or goes through the permission and
 * location-settings launchers, whose results lead back into the same checks. Once coordinates are
 * non-zero, retryScannerRegistration asks for the scanner id; the receiver stores it and calls
 * requestScannerStatus, and the LiveData observers turn the answer into dialogs or capture.
 * Fingerprints returned to onActivityResult go into FingerprintCache, and the coordinates and id
 * are copied into SimSaleSession.
 */
package app.svs.common

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.device.DeviceUtils
import app.device.FingerprintCache
import app.device.Language
import app.device.LocationHelper
import app.device.RegistrationType
import app.device.SessionManager
import app.device.SimSaleSession
import app.device.SimSaleState
import bd.com.robi.permission.activity.PermissionActivity
import bd.com.robi.permission.model.PermissionItem
import androidx.viewbinding.ViewBinding
import com.tcap.helper.FingerprintData
import feature.simsale.core.SvsBaseViewModel
import feature.simsale.model.device_tracking.scanner_status_response.ScannerStatusRequest
import feature.simsale.model.device_tracking.scanner_status_response.ScannerStatusResponse
import feature.simsale.ui.fp_device_info.UsbReceiver
import fingerprint.FingerprintLauncher
import java.io.Serializable
import bd.com.robi.redcube.R
import bd.com.robi.redcube.R.string as StringIds
import app.network.DataResource
import app.network.Status2
import app.scanner.ScannerDeviceInfo
import util.logDebug
import util.log as logException
import util.log as logInfo
import util.log as logTagged
import util.showToast

/**
 * Base activity that resolves the device location, reads the fingerprint scanner id
 * over USB and checks the scanner's registration before fingerprint capture starts.
 *
 * Child activities implement [setCaptureEnabled].
 */
abstract class ScannerRegistrationActivity<childVM : ViewModel, childVB : ViewBinding> :
    BaseActionBarActivity<childVM, childVB>() {

    /**
     * True from requestLocationUpdate until its success or error callback runs; while it is true,
     * retryScannerRegistration waits instead of starting a second request.
     */
    private var locating: Boolean = false
    /**
     * Both coordinates stay 0.0 until a fix arrives, and retryScannerRegistration reads two zeros
     * as "no location yet".
     */
    private var longitude = 0.0
    private var latitude = 0.0
    /**
     * Set whenever showWarning opens a dialog and cleared by the OK handlers; together with the
     * fragment lookup in showWarning, it keeps a second warning from opening over the first.
     */
    private var showingWarning = false
    /**
     * Set just before PermissionActivity launches, so the onResume that follows its return skips
     * the location check once.
     */
    private var locationPermissionRequested = false
    /**
     * Guards against registering usbReceiver twice from registerUsbReceiver and onStart; onStop
     * clears it.
     */
    private var usbReceiverRegistered = false

    /**
     * Kept so onStart can register the receiver again after onStop; it is null until
     * registerUsbReceiver has built the filter.
     */
    private var usbFilter: IntentFilter? = null
    /**
     * Assigned in registerUsbReceiver; if that construction throws, later requestDeviceId calls
     * throw, and retryScannerRegistration catches that and tries initScannerDeviceInfo.
     */
    private lateinit var mScannerDeviceInfo: ScannerDeviceInfo
    /**
     * Set only when retryScannerRegistration has asked for an id; the receiver clears it after
     * repeated empty broadcasts, so the connectivity message is logged once per request.
     */
    private var deviceIdRequested = false
    /**
     * Counts broadcasts without an id across requests; only values above 2 can lead to the
     * connectivity message.
     */
    var retryCount = 0
    /**
     * Once true, empty broadcasts no longer lead to the connectivity message.
     */
    var deviceIdReceived = false
    private lateinit var locationProvider: LocationHelper
    /**
     * Time of the latest requestLocationUpdate call, compared with locationTimeoutMillis in
     * retryScannerRegistration.
     */
    private var locationRequestTime: Long = 0L

    /**
     * Kept as fields so the same instances go to observe and, for rdmsStatusObserver, to
     * removeObserver in cleanupAndFinish.
     */
    private val scannerStatusObserver = Observer<DataResource<*>> { handleScannerStatusEvent(it) }
    /**
     * Any emission, whatever its status or payload, ends the RDMS_BP path through
     * cleanupAndFinish.
     */
    private val rdmsStatusObserver = Observer<DataResource<*>?> { cleanupAndFinish() }

    /**
     * Replaced on each successful capture result; storeFingerprints reads at most its first four
     * entries.
     */
    private var fingerprints: ArrayList<FingerprintData> = ArrayList()
    /**
     * Empty until usbReceiver gets an id; then it is sent as scannerId and copied into
     * SimSaleSession.referenceNumber.
     */
    private var scannerDeviceId: String = ""

    // Called with true once the captured fingerprints are stored, false otherwise
    abstract fun setCaptureEnabled(enabled: Boolean)

    // --- USB Receiver ------------------------------------------------------

    private val usbReceiver: UsbReceiver = object: UsbReceiver() {
        // A broadcast that carries a scanner id starts the status check; any other broadcast
        // counts as a failed read.
        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)
            // A null context or intent returns before anything is counted.
            context ?: return
            intent ?: return

            // Both a null and an empty string count as a failed read.
            val scannerDeviceId: String? = intent.extras?.getString("SCANNER_DEVICE_ID_RECEIVED")
            if (scannerDeviceId.isNullOrEmpty()) {
                retryCount++
                if (deviceIdRequested && !deviceIdReceived && retryCount > 2) {
                    // Example: with deviceIdRequested true and no id yet, the first two empty
                    // broadcasts only raise retryCount; the third makes it 3, and the message is
                    // logged once because this flag is cleared.
                    deviceIdRequested = false
                    "Check the device connectivity".logInfo()
                }
            } else {
                // The qualified this is needed because the local val of the same name hides the
                // field.
                this@ScannerRegistrationActivity.scannerDeviceId = scannerDeviceId
                this@ScannerRegistrationActivity.deviceIdReceived = true
                // The status check runs at once with whatever coordinates the fields hold at that
                // moment.
                requestScannerStatus()
            }
        }
    }

    /**
     * Ten seconds; retryScannerRegistration restarts a pending location request that is older than
     * this.
     */
    private var locationTimeoutMillis = 10000L

    /**
     * ScannerDeviceInfo and its filter are rebuilt on every call, even when the receiver is
     * already registered; registration itself happens once until onStop, and any exception is only
     * logged.
     */
    private fun registerUsbReceiver() {
        try {
            this.mScannerDeviceInfo = ScannerDeviceInfo(this)
            val filter = mScannerDeviceInfo.intentFilter()
            this.usbFilter = filter
            // The filter is saved before this early return, so onStart can still use it.
            if (usbReceiverRegistered) return
            // From TIRAMISU on, the overload with a flag is used and passed RECEIVER_EXPORTED;
            // older versions use the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(usbReceiver, filter, RECEIVER_EXPORTED)
            } else {
                registerReceiver(usbReceiver, filter)
            }
            usbReceiverRegistered = true
        } catch (e: Exception) {
            e.message?.logException()
        }
    }

    /**
     * The fallback from retryScannerRegistration rebuilds ScannerDeviceInfo and asks again; it
     * leaves deviceIdRequested as it was.
     */
    private fun initScannerDeviceInfo() {
        registerUsbReceiver()
        try {
            mScannerDeviceInfo.requestDeviceId(this)
        } catch (e: Exception) {
            e.message?.logException()
            e.message?.logInfo()
        }
    }

    // --- Permission Launchers ----------------------------------------------

    /**
     * Handed to [LocationHelper] to resolve the location settings.
     * Any result re-runs [performLocationEnableTask].
     */
    private val locationPermissionLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            onPermissionActivityResult(result)
        }

    /**
     * Launches [PermissionActivity] for the location permission.
     * Result code 1 re-runs [performLocationEnableTask]; 2 and 3 show the open-settings warning.
     */
    private val permissionActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onLocationPermissionResult(result)
        }

    /**
     * Launched by [openAppSettings]; any result re-checks the location permission.
     */
    private val appSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onAppSettingsResult(result)
        }

    // --- Result Handlers ---------------------------------------------------

    /**
     * Handles the result of the location-settings resolution; every result code
     * re-runs the location task.
     */
    private fun onPermissionActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            else -> performLocationEnableTask()
        }
    }

    /**
     * Handles the result of [PermissionActivity]:
     *   1     → re-run the location task
     *   2, 3  → warn that the permission has to be granted from the app settings
     * Other codes are ignored.
     */
    private fun onLocationPermissionResult(result: ActivityResult) {
        // A cancelled launch (RESULT_CANCELED, 0) matches no branch, and the onResume that follows
        // is skipped by locationPermissionRequested, so nothing runs until a later resume.
        when (result.resultCode) {
            1 -> performLocationEnableTask()
            2,
            3 -> {
                // The OK handler clears showingWarning before going to settings, so later warnings
                // are not held back.
                showWarning(
                    message = getString(StringIds.locationPermissionFromAppSettings),
                    onOkClick = {
                        showingWarning = false
                        openAppSettings()
                    },
                    isShowCancel = false
                )
            }
        }
    }

    /**
     * Handles the return from the app settings screen launched by [openAppSettings].
     */
    private fun onAppSettingsResult(result: ActivityResult) {
        // The result code is not read; the permission is checked again directly, and the onResume
        // that follows also runs checkLocationAndRequest.
        locationDialogTask(isShowCancel = true)
    }

    // --- Core Location Logic -----------------------------------------------

    /**
     * Requests a location update when the location provider is enabled, otherwise
     * warns the user and asks [LocationHelper] to enable the location settings.
     */
    private fun performLocationEnableTask(force: Boolean = false) {
        // Callers reach this after the permission check in locationDialogTask, or after a settings
        // resolution or PermissionActivity result, so only the provider state is checked here.
        if (locationProvider.isLocationEnabled()) {
            "Loc2".logTagged("STATE")
            requestLocationUpdate()
        } else {
            // The OK handler asks LocationHelper to resolve the location settings; that helper
            // holds locationPermissionLauncher, whose result calls this method again.
            showWarning(onOkClick = {
                showingWarning = false
                locationProvider.requestLocationSettings(shouldDirectlyRequest = true, withoutlocationCallback = false)
            }, isShowCancel = false)
        }
    }

    /**
     * Launches [PermissionActivity] to request the location permission.
     * The result is delivered to [permissionActivityLauncher].
     */
    private fun requestLocationPermission() {
        // Set on PermissionActivity's shared field before launch, so the permission screen uses
        // the session language.
        PermissionActivity.language = SessionManager.getCurrentLanguage()
        val intent = Intent(this, PermissionActivity::class.java)
        // The cast makes putExtra choose its Serializable overload for the one-item permission
        // list.
        intent.putExtra("permission", listOf(PermissionItem(getString(StringIds.deviceLocation),
                Manifest.permission.ACCESS_FINE_LOCATION, R.drawable.permissionIcon)) as Serializable)
        intent.putExtra("is_mandatory", false)
        intent.putExtra("permission_description", getString(StringIds.permissionDescription))
        // Set before launch, so the onResume after the return leaves the next step to
        // onLocationPermissionResult.
        locationPermissionRequested = true
        permissionActivityLauncher.launch(intent)
    }

    private fun openAppSettings() {
        // Opens the system app-details screen for this package; the return goes to
        // onAppSettingsResult.
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.data = Uri.parse("package:$packageName")
        appSettingsLauncher.launch(intent)
    }

    /**
     * Without a network it shows the no-network state and returns before anything is stored;
     * otherwise the current coordinates and id go into SimSaleSession and the request goes out.
     */
    private fun requestScannerStatus() {
        if (!isNetworkAvailable()) {
            showNoNetwork()
            return
        }

        SimSaleSession.latitude = latitude
        SimSaleSession.longitude = longitude
        SimSaleSession.referenceNumber = scannerDeviceId

        // When configData is missing, an empty MSISDN is used and the request is still sent.
        val userMsisdn = SessionManager.configData?.userMsisdn ?: ""

        // The coordinates can still be 0.0 here if the id arrived before any location fix.
        val scannerStatusModel = ScannerStatusRequest(
            deviceId = DeviceUtils.getAndroidId(applicationContext),
            scannerId = scannerDeviceId,
            retailerMsisdn = userMsisdn,
            longitude = longitude,
            latitude = latitude
        )

        "scannerStatusModel: $scannerStatusModel".logDebug("scannerRegistered")

        // RDMS_BP users skip the status request, and any fingerPrintLiveData emission leads to
        // capture through cleanupAndFinish; other users observe scannerStatusLiveData. LiveData
        // ignores a second observe of the same observer with the same owner, so repeated calls
        // don't stack observers.
        if (SessionManager.configData?.userType == RegistrationType.RDMS_BP) {
            (viewModel as? SvsBaseViewModel)?.fingerPrintLiveData?.observe(this, rdmsStatusObserver)
            (viewModel as SvsBaseViewModel).openFingerPrintDevice()
        } else {
            (viewModel as? SvsBaseViewModel)?.scannerStatusLiveData?.observe(this, scannerStatusObserver)
            (viewModel as SvsBaseViewModel).requestScannerStatus(scannerStatusModel)
        }
    }

    /**
     * Only a ScannerStatusResponse payload is handled; null or any other type shows nothing.
     */
    private fun handleScannerStatusResponse(result: DataResource<*>) {
        (result.data as? ScannerStatusResponse)?.run {
            when {
                // A registered scanner starts capture at once.
                isResult == true && this.result?.code == "200" && this.result?.registered == true -> {
                    FingerprintLauncher.startFingerprintCapture(this@ScannerRegistrationActivity)
                }
                // An unregistered scanner with shouldBlock gets only a warning; without
                // shouldBlock, OK on the warning still starts capture.
                isResult == true && this.result?.code == "200" && this.result?.registered == false -> {
                    if (this.result?.shouldBlock == true) {
                        showWarning(
                            message = getString(StringIds.scannerDeviceIsBlocked),
                            onOkClick = {
                                showingWarning = false
                            })
                    } else {
                        showWarning(
                            message = getString(StringIds.useAuthorizedScan),
                            onOkClick = {
                                showingWarning = false
                                FingerprintLauncher.startFingerprintCapture(this@ScannerRegistrationActivity)
                            })
                    }
                }

                // For error code "9109", the server's own text is shown: messageEN when the
                // session language equals Language.EN.code, otherwise messageBN.
                isResult == false && errorMessages.size > 0 && errorMessages?.get(0)?.code == "9109" -> {
                    val errorMsg = errorMessages?.get(0)?.messageBN
                    var errorMessage = errorMsg
                    if (SessionManager.configData?.currentLanguage == Language.EN.code) {
                        errorMessage = errorMessages?.get(0)?.messageEN
                    }
                    showErrorDialog(getString(StringIds.error), errorMessage, getString(StringIds.ok), true, {

                    })
                }
                else -> {
                    "errorMessages: ${errorMessages} ".logDebug("deviceRegDependency")
                    // Every other shape, such as isResult null or a code other than "200", gets
                    // the generic registration error.
                    showErrorDialog(getString(StringIds.errorTitleRegistration),
                        getString(StringIds.errorMessageRegistration),
                        getString(StringIds.ok),
                        true,
                        {})
                }
            }
        }
    }

    /**
     * Removes rdmsStatusObserver before launching capture, so later fingerPrintLiveData emissions
     * cannot start capture again; the activity stays open.
     */
    private fun cleanupAndFinish() {
        (viewModel as? SvsBaseViewModel)?.fingerPrintLiveData?.removeObserver(rdmsStatusObserver)
        hideLoading()
        FingerprintLauncher.startFingerprintCapture(this)
    }

    private fun handleScannerStatusEvent(result: DataResource<*>) {
        "call onScannerStatusResponse: - ${result.status}".logDebug("scannerRegistered")
        // LOADING shows the loading view; SUCCESS and ERROR hide it, and any other status does
        // nothing.
        when (result.status) {
            Status2.SUCCESS -> {
                // The response dialog or capture launch comes before hideLoading.
                handleScannerStatusResponse(result)
                hideLoading()
            }
            Status2.LOADING -> showLoading(true)
            Status2.ERROR -> {
                hideLoading()
                showErrorDialog(getString(StringIds.error),
                    result.message,
                    getString(StringIds.ok),
                    true,
                    {})
            }
            else -> {}
        }
    }

    // --- Location Provider Callback ----------------------------------------

    private fun requestLocationUpdate() {
        // The flag and the timestamp are set before the request, so retryScannerRegistration can
        // tell a pending request from a stale one.
        locating = true
        locationRequestTime = System.currentTimeMillis()
        // On error, the coordinate fields keep their previous values, so an earlier fix still
        // counts in retryScannerRegistration.
        locationProvider.requestLocation(
            onLocation = { location ->
                latitude = location.latitude
                longitude = location.longitude
                SimSaleSession.latitude = latitude
                SimSaleSession.longitude = longitude
                hideLoading()
                locating = false
            },
            onError = { error ->
                error.logTagged("LocationError")
                hideLoading()
                locating = false
            },
            false
        )
    }

    /**
     * Handles three cases: a location request still pending, a fix already held, or no fix.
     */
    fun retryScannerRegistration() {
        if (locating) {
            showLoading(true)
            getString(StringIds.locationTryAfterSomeTime).showToast(this)
            // Example: with a request at 0 ms, a retry at 12000 ms gives 12000 − 0 > 10000, so
            // updates stop and the location check starts over; a retry at 5000 ms only shows the
            // loading view and the toast.
            if (System.currentTimeMillis() - locationRequestTime > locationTimeoutMillis) {
                locationProvider.stopLocationUpdates()
                checkLocationAndRequest()
            }
            return
        }
        // A fix at exactly 0.0, 0.0 is treated as no fix and goes to checkLocationAndRequest.
        if (latitude != 0.0 || longitude != 0.0) {
            locationProvider.stopLocationUpdates()
            SimSaleSession.latitude = latitude
            SimSaleSession.longitude = longitude
            // scannerDeviceId can still be empty here; requestScannerStatus writes it again once
            // the receiver has the id.
            SimSaleSession.referenceNumber = scannerDeviceId
            try {
                // deviceIdRequested is set only if this call does not throw; the id itself arrives
                // later through usbReceiver.
                mScannerDeviceInfo.requestDeviceId(this)
                deviceIdRequested = true
            } catch (e: Exception) {
                e.message?.logTagged("deviceIdError")
                initScannerDeviceInfo()
            }
        } else {
            checkLocationAndRequest()
        }
    }

    // --- Lifecycle ---------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here means onStart finds usbReceiverRegistered true on the first start and
        // skips.
        registerUsbReceiver()
        // Created after super.onCreate and before onResume or onStop use it; the launcher it gets
        // was registered when the activity was constructed.
        locationProvider = LocationHelper(this, locationPermissionLauncher)
    }

    override fun onDestroy() {
        // Removes this activity from SimSaleState's pendingItems before the base teardown runs.
        SimSaleState.INSTANCE.pendingItems.remove(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // A one-time skip: after PermissionActivity returns, onLocationPermissionResult decides
        // the next step.
        if (locationPermissionRequested) {
            locationPermissionRequested = false
        } else {
            // The first resume, and every later return to the screen, runs the location check.
            checkLocationAndRequest()
        }
    }

    override fun onStart() {
        // Registers again only after onStop has cleared the flag and a filter exists.
        usbFilter?.takeIf { !usbReceiverRegistered }?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(usbReceiver, it, RECEIVER_EXPORTED)
            } else {
                registerReceiver(usbReceiver, it)
            }
            usbReceiverRegistered = true
        }
        super.onStart()
    }

    override fun onStop() {
        try {
            // Android throws IllegalArgumentException when unregistering a receiver that isn't
            // registered; the catch covers that case, for example when registerUsbReceiver failed.
            unregisterReceiver(usbReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        usbReceiverRegistered = false
        locationProvider.stopLocationUpdates()
        super.onStop()
    }


    // --- Location Task Orchestration ---------------------------------------

    /**
     * Requests a location update when the permission is granted and the provider is enabled,
     * otherwise falls back to [locationDialogTask].
     */
    private fun checkLocationAndRequest() {
        // Both checks must pass; otherwise locationDialogTask works out which one failed.
        if (locationProvider.hasLocationPermission() && locationProvider.isLocationEnabled()) {
            "Loc1".logTagged("STATE")
            requestLocationUpdate()
        } else {
            locationDialogTask()
        }
    }

    /**
     * Branches on whether location permission is granted.
     *
     *   - TRUE  → calls [performLocationEnableTask] (which checks provider state and requests updates).
     *   - FALSE → calls [requestLocationPermission] (which starts PermissionActivity via
     *             [permissionActivityLauncher]).
     */
    private fun locationDialogTask(isShowCancel: Boolean = false) {
        if (locationProvider.hasLocationPermission()) {
            performLocationEnableTask()
        } else {
            requestLocationPermission()
        }
    }

    // --- Fingerprint Handling ----------------------------------------------

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 1 is handled; results with other codes go only to super.
        if (requestCode == 1) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val extra: Serializable? = data?.getSerializableExtra("FINGERPRINT_DATA")
                    // A missing extra, or one of another type, becomes an empty list.
                    fingerprints = extra as? ArrayList<FingerprintData> ?: arrayListOf()
                    // Example: if maxItems were 2, two or more fingerprints are stored and capture
                    // is enabled; one fingerprint only logs the formatted count and disables
                    // capture.
                    if (fingerprints.size >= SimSaleState.INSTANCE.maxItems) {
                        storeFingerprints()
                    } else {
                        getString(StringIds.fingerprintCountFormat, SimSaleState.INSTANCE.maxItems).logInfo()
                        setCaptureEnabled(false)
                    }
                }
                Activity.RESULT_CANCELED -> {
                    // Result codes other than RESULT_OK and RESULT_CANCELED change nothing.
                    setCaptureEnabled(false)
                }
            }
        }
    }

    /**
     * Stores at most the first four entries, with each template and score under the key that
     * DeviceUtils.mapTypeCode gives for its fingerID; entries past the fourth are not stored, and
     * two entries that map to the same key overwrite each other.
     */
    private fun storeFingerprints() {
        if (fingerprints.size > 0) {
            FingerprintCache.INSTANCE.templates.put(DeviceUtils.mapTypeCode(fingerprints[0].fingerID), fingerprints[0].fingerprintData)
            FingerprintCache.INSTANCE.qualities.put(DeviceUtils.mapTypeCode(fingerprints[0].fingerID), fingerprints[0].fingerprintImageScore)
        }
        if (fingerprints.size > 1) {
            FingerprintCache.INSTANCE.templates.put(DeviceUtils.mapTypeCode(fingerprints[1].fingerID), fingerprints[1].fingerprintData)
            FingerprintCache.INSTANCE.qualities.put(DeviceUtils.mapTypeCode(fingerprints[1].fingerID), fingerprints[1].fingerprintImageScore)
        }
        if (fingerprints.size > 2) {
            FingerprintCache.INSTANCE.templates.put(DeviceUtils.mapTypeCode(fingerprints[2].fingerID), fingerprints[2].fingerprintData)
            FingerprintCache.INSTANCE.qualities.put(DeviceUtils.mapTypeCode(fingerprints[2].fingerID), fingerprints[2].fingerprintImageScore)
        }
        if (fingerprints.size > 3) {
            FingerprintCache.INSTANCE.templates.put(DeviceUtils.mapTypeCode(fingerprints[3].fingerID), fingerprints[3].fingerprintData)
            FingerprintCache.INSTANCE.qualities.put(DeviceUtils.mapTypeCode(fingerprints[3].fingerID), fingerprints[3].fingerprintImageScore)
        }
        // Reports capture as enabled after the puts, whatever number of entries was stored.
        setCaptureEnabled(true)
    }

    // --- Warning -----------------------------------------------------------

    private fun showWarning(
        message: String = getString(StringIds.warningMessage),
        onOkClick: (() -> Unit)? = null,
        isShowCancel: Boolean = true
    ) {
        // A warning closed without its button leaves the flag set, so the shown dialog is what counts.
        if (showingWarning && supportFragmentManager.findFragmentByTag("SvsAlertDialog") != null) return
        // A warning shown with the default null onOkClick leaves this set, so the next warning
        // depends on the fragment lookup above.
        showingWarning = true
        showAlertDialog(
            title = getString(StringIds.warningTitle),
            message = message,
            btnText = getString(StringIds.ok),
            onOkClick = onOkClick,
            isShowCancel = isShowCancel
        )
    }

}
