/*
 * Collects a phone number and a new password entered twice, then starts a forgotten-password OTP
 * request and opens OTP verification. A tap on Next runs submit, which validates the fields,
 * compares the passwords and checks connectivity before it launches the permission screen. Only
 * certain result codes from that screen lead to sendOtp on the ViewModel. The ViewModel's LiveData
 * then drives onStateChanged, which shows or hides the loader and, on success, passes the number
 * and password on. The msisdn and password fields carry submit's values through these asynchronous
 * steps, so submit must set them before the permission screen returns.
 */
package bd.com.robi.redcube.ui.auth.reset_password.new_password

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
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
import bd.com.robi.redcube.ui.auth.reset_password.verify_password.PasswordVerificationActivity
import app.binding2.NewPasswordBinding
import java.io.Serializable
import app.model.ResetMethod
import app.network.DataResource
import app.network.Status2
import util.ToastUtils
import util.setBackgroundCompat as applyBackground
import util.hideKeyboard
import util.isNetworkAvailable
import util.startActivityFromActivity as navigateTo

class NewPasswordActivity : BaseActivity<NewPasswordViewModel, NewPasswordBinding>() {

    /**
     * Starts as the intent's MSISDN, then submit overwrites it with the field text. The OTP
     * request and the verification screen use whatever submit last stored.
     */
    private var msisdn: String = ""
    /**
     * Set only in submit, already trimmed, and empty until a submission passes validation.
     */
    private var password: String = ""

    /** Forwards request state updates to [onStateChanged]. */
    private val stateObserver = Observer<DataResource<*>> { state ->
        onStateChanged(state)
    }

    /**
     * Launches the permission screen and sends the OTP when it returns result code 1, 2 or 3.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (
                result.resultCode == 1 ||
                result.resultCode == 2 ||
                result.resultCode == 3
            ) {
                // The standard RESULT_OK (-1) and RESULT_CANCELED (0) do not match, so returning
                // either of them sends no OTP and leaves the form as it is.
                sendOtp()
            }
        }

    override fun createBinding(): NewPasswordBinding =
        NewPasswordBinding.inflate(layoutInflater)

    override fun initData() = Unit

    override fun initViews() = Unit

    /** Reads the prefilled MSISDN from the launching intent. */
    override fun initIntent() {
        // A missing extra or a null intent gives an empty string, which initListeners treats as
        // nothing to prefill.
        msisdn = intent?.getStringExtra("MSISDN").orEmpty()
    }

    override fun initObservers() {
        viewModel.stateLiveData.observe(this, stateObserver)
    }

    override fun initListeners() {
        binding.msisdnLayout.applyBackground(R.drawable.bg_edit_text)
        binding.passwordLayout.applyBackground(R.drawable.bg_edit_text)
        binding.confirmPasswordLayout.applyBackground(R.drawable.bg_edit_text)

        // The prefill works only if initIntent has already filled msisdn by the time this runs.
        if (msisdn.isNotEmpty()) {
            binding.msisdnInput.setText(msisdn)
        }

        binding.nextButton.setOnClickListener {
            submit()
        }
        binding.backButton.setOnClickListener {
            close()
        }
        binding.newPasswordIcon.setOnClickListener {
            toggleNewPasswordVisibility()
        }
        binding.confirmPasswordIcon.setOnClickListener {
            toggleConfirmPasswordVisibility()
        }
    }
    private fun close(){
        finish()
    }
    private fun toggleNewPasswordVisibility() {
        // The check reads the field's current transformation, so the first tap reveals the text
        // only if the field starts masked. The icon shows ic_visible while the text is readable.
        if (binding.newPasswordInput.transformationMethod is PasswordTransformationMethod) {
            binding.newPasswordInput.transformationMethod =
                SingleLineTransformationMethod.getInstance()
            binding.newPasswordIcon.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_visible)
            )
        } else {
            binding.newPasswordInput.transformationMethod =
                PasswordTransformationMethod.getInstance()
            binding.newPasswordIcon.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_visibility_off)
            )
        }
    }

    /** Toggles confirm password text visibility. */
    private fun toggleConfirmPasswordVisibility() {
        if (binding.confirmPasswordInput.transformationMethod is PasswordTransformationMethod) {
            binding.confirmPasswordInput.transformationMethod =
                SingleLineTransformationMethod.getInstance()
            binding.confirmPasswordIcon.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_visible)
            )
        } else {
            binding.confirmPasswordInput.transformationMethod =
                PasswordTransformationMethod.getInstance()
            binding.confirmPasswordIcon.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_visibility_off)
            )
        }
    }


    private fun submit() {
        // Fields are checked in order and the first failure ends the submission, so with an
        // invalid number neither password field is checked.
        if (
            !validateInput(
                editText = binding.msisdnInput,
                inputType = ResetMethod.MOBILE_NUMBER,
            )
        ) return

        if (
            !validateInput(
                editText = binding.newPasswordInput,
                inputType = ResetMethod.PASSWORD,
            )
        ) return

        if (
            !validateInput(
                editText = binding.confirmPasswordInput,
                inputType = ResetMethod.PASSWORD,
            )
        ) return

        // The number is kept untrimmed while both passwords are trimmed. For example, "abc1 " and
        // "abc1" count as matching, and "abc1" is stored.
        msisdn = binding.msisdnInput.text.toString()
        password = binding.newPasswordInput.text.toString().trim()

        val confirmPassword =
            binding.confirmPasswordInput.text.toString().trim()


        if (password != confirmPassword) {
            ToastUtils.show(
                getString(R.string.password_unmatched)
            )
            return
        }

        // Connectivity is checked only after all local checks pass, so input errors still show
        // while offline.
        if (!isNetworkAvailable()) {
            showNoInternetToast()
            return
        }
        requestPermissions()
    }

    /** Requests device permission required before sending OTP. */
    private fun requestPermissions() {

        // Copies the app's language into PermissionActivity's shared field before that screen
        // starts.
        PermissionActivity.language = AppManager.getInstance().language

        val permissions = mutableListOf(
            PermissionItem(
                permissionName = getString(R.string.device_location),
                permission = Manifest.permission.ACCESS_FINE_LOCATION,
                permissionIconRes = R.drawable.permission_ic_location,
            ),
            PermissionItem(
                permissionName = getString(R.string.phone_state),
                permission = Manifest.permission.READ_PHONE_STATE,
                permissionIconRes = R.drawable.permission_ic_phone,
            ),
        )

        // The notification permission exists only from API 33 (TIRAMISU), so older devices get a
        // two-item list and newer ones get three items.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(
                PermissionItem(
                    permissionName = getString(R.string.text_notifications),
                    permission = Manifest.permission.POST_NOTIFICATIONS,
                    permissionIconRes = R.drawable.permission_ic_phone,
                )
            )
        }

        // mutableListOf returns an ArrayList on the JVM, which allows the cast to Serializable.
        // The permissions are sent as not mandatory, so the result code decides whether an OTP
        // follows.
        permissionLauncher.launch(
            Intent(this, PermissionActivity::class.java)
                .putExtra("permission", permissions as Serializable)
                .putExtra("is_mandatory", false)
                .putExtra(
                    "permission_description",
                    getString(R.string.permission_sms_and_phone_state),
                )
        )
    }

    /** Requests an OTP for the entered MSISDN. */
    private fun sendOtp() {
        // Sends the number stored by submit, not the field's current text.
        viewModel.sendOtp(msisdn)
    }

    /** Shows the loader while loading, handles errors and navigates to OTP verification on success. */
    private fun onStateChanged(state: DataResource<*>) {
        // Any other status is ignored and leaves the loader as it is.
        when (state.status) {
            Status2.SUCCESS -> {
                hideLoader()
                navigateToVerification()
            }

            Status2.ERROR -> {
                hideLoader()
                handleApiError(state)
            }

            Status2.LOADING -> {
                showLoader(true)
            }

            else -> {}
        }
    }

    /**
     * Hides the keyboard and opens OTP verification using MSISDN and password.
     */
    private fun navigateToVerification() {
        hideKeyboard()
        val bundle = Bundle()
        // Both values come from the last successful submit, so they match the number the OTP was
        // requested for.
        bundle.putString("MSISDN", msisdn)
        bundle.putString("PASSWORD", password)
        navigateTo(PasswordVerificationActivity::class.java, bundle)
    }

}
