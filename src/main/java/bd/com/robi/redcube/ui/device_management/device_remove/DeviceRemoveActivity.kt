/*
 * Removes one registered device in two steps through the view model. The generate button asks for
 * an OTP, and only when that request succeeds are the OTP field and confirm button shown. Confirm
 * then sends the device id together with the six-digit OTP. The SMS retriever helper in
 * DeviceRemoveSmsKt is set up with the listeners, started on each OTP request, and its receiver is
 * registered in onResume and unregistered in onPause, so it listens only while the screen is in
 * front. Both requests report LOADING, SUCCESS and ERROR through LiveData observed here, and a
 * successful removal returns to the device list.
 */
package bd.com.robi.redcube.ui.device_management.device_remove

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import app.binding2.ActivityDeviceRemoveBinding
import app.network.DataResource
import app.network.Status2
import app.otp.SmsRetrieverReceiver
import app.sms.DeviceRemoveSmsKt
import app.ui.base.BaseActivity
import bd.com.robi.redcube.R
import bd.com.robi.redcube.application.AppManager
import bd.com.robi.redcube.core.BaseApiResponse
import bd.com.robi.redcube.model.device_management.DeviceRemoveResponse
import bd.com.robi.redcube.ui.device_management.device_management_activity.DeviceManagementActivity
import util.isNetworkAvailable
import util.ToastUtils

/**
 * Removes the device given in the extra DEVICE_ID: an OTP is requested first, then the device is
 * deleted with that OTP.
 */
class DeviceRemoveActivity : BaseActivity<DeviceRemoveViewModel, ActivityDeviceRemoveBinding>() {

    /**
     * The SMS retriever receiver and whether it is registered; read and set by DeviceRemoveSmsKt.
     */
    var dialog: SmsRetrieverReceiver? = null
    var isOtpSent: Boolean = false

    /**
     * Set once in initViews from the DEVICE_ID extra, or empty when the extra is absent; both
     * requests send it as it stands.
     */
    private var deviceId = ""

    override fun createBinding(): ActivityDeviceRemoveBinding {
        return ActivityDeviceRemoveBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // The MSISDN is taken from the app config and shown locked. The OTP field and confirm
        // button stay hidden until the OTP request succeeds, so a delete cannot be started before
        // an OTP has been asked for.
        deviceId = intent?.getStringExtra("DEVICE_ID") ?: ""
        binding.msisdnInput.setText(AppManager.config.msisdn)
        binding.msisdnInput.isEnabled = false
        binding.otpLayout.visibility = View.GONE
        binding.confirmButton.visibility = View.GONE
    }

    override fun initObservers() {
        viewModel.getSendOtpLiveData().observe(this, otpObserver)
        viewModel.getDeleteLiveData().observe(this, deleteObserver)
    }

    override fun initListeners() {
        // Set up once here, before any click; startSmsRetriever below is called again on every OTP
        // request.
        DeviceRemoveSmsKt.setupOtpListener(this)

        binding.generateOtpButton.setOnClickListener {
            if (!isNetworkAvailable()) {
                showNoInternetToast()
                return@setOnClickListener
            }
            // Started on every tap that passes the network check, before the OTP request goes out.
            DeviceRemoveSmsKt.startSmsRetriever(this)
            viewModel.deviceManagementSendOtp(deviceId)
        }

        binding.confirmButton.setOnClickListener {
            val otp = binding.otpInput.text.toString().trim()
            // Exactly six characters after trimming are required; e.g. " 12345 " trims to five
            // characters and is refused. Length is the only check made here.
            if (otp.length != 6) {
                ToastUtils.showShortToast(getString(R.string.toast_enter_6_digit_otp))
                return@setOnClickListener
            }
            if (!isNetworkAvailable()) {
                showNoInternetToast()
                return@setOnClickListener
            }
            viewModel.deleteDevice(deviceId, otp)
        }

        binding.cancelButton.setOnClickListener { finish() }
    }

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        DeviceRemoveSmsKt.registerSmsReceiver(this)
    }

    override fun onPause() {
        super.onPause()
        DeviceRemoveSmsKt.unregisterSmsReceiver(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the receiver reference when the activity is destroyed; unregistering has already
        // happened in onPause.
        dialog = null
    }

    private val otpObserver = Observer<DataResource<*>> { state ->
        when (state.status) {
            Status2.LOADING -> showLoader()
            Status2.SUCCESS -> {
                hideLoader()
                // Both casts are safe casts, so if either fails no toast is shown, but the OTP
                // step still opens.
                val result = (state.data as? BaseApiResponse<*>)?.result as? DeviceRemoveResponse
                result?.message?.let { ToastUtils.showShortToast(it) }
                // Hiding the generate button means no further OTP can be requested from this
                // screen once one was sent.
                binding.generateOtpButton.visibility = View.GONE
                binding.otpLayout.visibility = View.VISIBLE
                binding.confirmButton.visibility = View.VISIBLE
            }
            Status2.ERROR -> {
                hideLoader()
                // An error keeps the current step: after a failed OTP request the generate button
                // is still visible, so it can be tried again.
                handleApiError(state)
            }
        }
    }

    private val deleteObserver = Observer<DataResource<*>> { state ->
        when (state.status) {
            Status2.LOADING -> showLoader()
            Status2.SUCCESS -> {
                hideLoader()
                val result = (state.data as? BaseApiResponse<*>)?.result as? DeviceRemoveResponse
                // Back to the device list, loaded afresh without the removed device.
                showSuccessDialog(result?.heading, result?.message, getString(R.string.ok)) {
                    // With CLEAR_TOP, a DeviceManagementActivity already in the task has
                    // everything above it closed, and since no SINGLE_TOP flag is set it is
                    // recreated. finish closes this screen either way.
                    startActivity(Intent(this, DeviceManagementActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                    finish()
                }
            }
            Status2.ERROR -> {
                hideLoader()
                handleApiError(state)
            }
        }
    }
}
