/*
 * Runs a permission request flow and reports the outcome to the calling screen as an activity
 * result. onCreate reads the requested PermissionItem list and options from intent extras and
 * drops items that are already granted. It then either shows a rationale dialog or finishes at
 * once with result 1. The rationale's next action launches a single or multiple request, and the
 * companion callbacks finish with a granted or denied result. When the flow is mandatory, a denial
 * instead shows a dialog that leads to a retry or to the app settings screen, whose return
 * re-checks the grants. The permissions list is shared mutable state and is pruned after each
 * round, so it ends up holding only the items still denied.
 */
package bd.com.robi.permission.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Window
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import bd.com.robi.redcube.R
import bd.com.robi.permission.model.PermissionItem
import dialog.PermissionDialog
import java.io.Serializable
import java.util.Locale

class PermissionActivity : AppCompatActivity() {

    /**
     * Read from the is_mandatory extra, defaulting to false; when true, a denial shows a follow-up
     * dialog instead of finishing.
     */
    private var mandatory = false
    /**
     * When present, replaces the formatted message of the settings dialog.
     */
    private var appSettingsMsg: String? = null
    /**
     * When present, replaces the formatted message of the retry dialog.
     */
    private var retryMsg: String? = null
    /**
     * Items not yet granted; removeGrantedPermissions prunes it, and setDeniedResult returns it as
     * denied_permissions.
     */
    private val permissions: MutableList<PermissionItem> = mutableListOf()
    private var description: String = ""
    private var appName: String = ""

    // ------------------ Activity Results ------------------
    private val singlePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            onSinglePermissionResult(this, isGranted)
        }

    /**
     * The launchers are field initializers because the result API requires registration before the
     * activity starts; this callback receives a map from permission string to grant state.
     */
    private val multiplePermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            onMultiplePermissionsResult(this, permissions)
        }

    /**
     * The settings screen's result code is not used; handleSettingsResult re-checks the grants
     * directly.
     */
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult: ActivityResult? ->
        handleSettingsResult(this, activityResult)
    }

    private fun requestMultiplePermissions(permissions: Array<String>) {
        multiplePermissionsLauncher.launch(permissions)
    }

    private fun requestSinglePermission(permission: PermissionItem) {
        singlePermissionLauncher.launch(permission.permission)
    }

    private fun openAppSettings() {
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package URI points the app details screen at this app.
        intent.data = Uri.fromParts("package", packageName, null)
        settingsLauncher.launch(intent)
    }

    // ------------------ Helpers ------------------
    private fun isPermissionGranted(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    private fun removeGrantedPermissions() {
        // A list iterator is used so that removing items during the traversal does not throw
        // ConcurrentModificationException.
        val it = permissions.listIterator()
        while (it.hasNext()) {
            val permission = it.next()
            if (isPermissionGranted(this, permission.permission)) {
                it.remove()
            }
        }
    }

    private fun setDeniedResult() {
        val res = Intent().apply {
            putExtra(
                "denied_permissions",
                permissions as Serializable
            )
        }
        // Uses the same API split as showDeniedDialog: 3 on Q and above, 2 below.
        val code = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            3
        } else {
            2
        }
        setResult(code, res)
    }

    /**
     * Keeps the list order; for example, two items give a two-element array for the multiple
     * request.
     */
    private fun toPermissionArray(list: List<PermissionItem>): Array<String> {
        val array = ArrayList<String>()
        list.forEach { permission ->
            array.add(permission.permission)
        }
        return array.toTypedArray()
    }

    // ------------------ Intent Extras ------------------
    private fun readIntentExtras() {
        appName = applicationInfo.loadLabel(packageManager).toString()
        mandatory = intent.getBooleanExtra("is_mandatory", false)
        appSettingsMsg = intent.getStringExtra("app_settings_msg")
        retryMsg = intent.getStringExtra("retry_msg")
        permissions.clear()
        // On TIRAMISU and above the typed getParcelableExtra is used. A missing extra on either
        // path leaves the list empty, and onCreate then reports granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val list =
                intent.getParcelableExtra("permission", ArrayList::class.java)
            if (list != null) permissions.addAll(list as Collection<PermissionItem>)

        } else {
            @Suppress("DEPRECATION")
            val list = intent.getSerializableExtra("permission") as? List<PermissionItem>
            if (list != null) permissions.addAll(list)
        }
        // A missing extra gives an empty description.
        description = intent.getStringExtra("permission_description") ?: ""
    }

    private fun onNextClick() {
        requestPermissions()
    }

    /**
     * Exactly one item uses the single launcher and two or more use the multiple one. An empty
     * list launches nothing and leaves the activity open.
     */
    private fun requestPermissions() {
        if (permissions.size == 1) {
            requestSinglePermission(permissions[0])
        }
        if (permissions.size > 1) {
            val items = toPermissionArray(permissions)
            requestMultiplePermissions(items)
        }
    }

    // ------------------ Result Handling ------------------
    private fun setGrantedResult() {
        // Result code 1 means everything requested is granted; no data intent is attached.
        setResult(1)
        finish()
    }

    /**
     * Negative button of both alert dialogs: finishes with the denied result.
     */
    private fun onCancelClick(activity: PermissionActivity, dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.setDeniedResult()
        activity.finish()
    }

    private fun onRetryClick(activity: PermissionActivity, dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Asks again for the remaining items, and the result callbacks decide the outcome afresh.
        activity.requestPermissions()
    }

    private fun onGoToSettingsClick(
        activity: PermissionActivity, dialog: DialogInterface, which: Int
    ) {
        dialog.dismiss()
        activity.openAppSettings()
    }

    private fun showDeniedDialog() {
        // Q and above offer the settings screen, while older versions offer another in-app
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            showSettingsDialog()
        } else {
            showRetryDialog()
        }
    }

    // ------------------ Dialog Helpers ------------------
    private fun showAlertDialog(
        title: String,
        message: String,
        cancelButton: String,
        positiveButton: String,
        onPositiveClick: DialogInterface.OnClickListener
    ) {
        val activity = this

        // The dialog is not cancelable, so the user must choose a button. Each button leads to a
        // finish, a new request or the settings screen.
        val dialog = AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setNegativeButton(cancelButton) { dialog, id -> onCancelClick(activity, dialog, id) }
            .setPositiveButton(positiveButton, onPositiveClick)
            .create()
        dialog.show()
    }

    private fun showRetryDialog() {
        // Only the first remaining item is named, and nothing is shown if the list is empty.
        if (permissions.isNotEmpty()) {
            val permission = permissions[0]
            val permissionName = permission.permissionName
            val title = String.format(getString(R.string.permission_title), permissionName)
            val errDescription = String.format(
                getString(R.string.permission_denied), permissionName, appName
            )
            val msg = retryMsg ?: errDescription
            val cancel = getString(R.string.permission_cancel)
            val ensure = getString(R.string.permission_ensure)
            showAlertDialog(title, msg, cancel, ensure) { dialog, which ->
                onRetryClick(
                    this,
                    dialog,
                    which
                )
            }
        }
    }

    private fun showRationaleDialog() {
        // The dialog's next action starts the permission requests.
        PermissionDialog(
            description, permissions
        ) { onNextClick() }
            .show(supportFragmentManager, "permission")
    }

    private fun showSettingsDialog() {
        if (permissions.isNotEmpty()) {
            val permissionName = permissions[0].permissionName
            val title = String.format(getString(R.string.permission_title), permissionName)
            // The resource takes three arguments in this order: app name, permission name, app
            // name.
            val errDescription = String.format(
                getString(R.string.permission_denied_with_naac),
                appName,
                permissionName,
                appName
            )
            val msg = appSettingsMsg ?: errDescription
            val cancel = getString(R.string.permission_reject)
            val ensure = getString(R.string.permission_go_to_setting)
            showAlertDialog(title, msg, cancel, ensure) { dialog, which ->
                onGoToSettingsClick(
                    this,
                    dialog,
                    which
                )
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // Applies the companion's language before any resources are loaded, so later getString
        // calls are localized.
        val context = wrapLocale(newBase)
        super.attachBaseContext(context)
    }

    private fun wrapLocale(context: Context?): Context? {
        // A null context is passed through to super unchanged.
        if (context == null) return null

        val myLocale = Locale(language)
        // This also changes the process-wide default Locale, not just this activity.
        Locale.setDefault(myLocale)

        val config = Configuration(context.resources.configuration)

        config.setLocale(myLocale)
        return context.createConfigurationContext(config)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no title and a transparent background, only the dialogs appear over the previous
        // screen.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Set up initial variables
        readIntentExtras()
        // Already-granted items are pruned before choosing between the rationale and an immediate
        // granted result.
        removeGrantedPermissions()
        if (permissions.isNotEmpty()) {
            showRationaleDialog()
        } else {
            setGrantedResult()
        }
    }

    companion object {
        /**
         * Shared by all instances and read in attachBaseContext, so it must be set before the
         * activity is started.
         */
        var language = "en"

        /**
         * A denial finishes at once unless the flow is mandatory.
         */
        private fun onSinglePermissionResult(activity: PermissionActivity, isGranted: Boolean) {
            if (isGranted) {
                activity.setGrantedResult()
            } else {
                if (activity.mandatory) {
                    // the dialog decides how the activity ends
                    activity.showDeniedDialog()
                } else {
                    activity.setDeniedResult()
                    activity.finish()
                }
            }
        }

        private fun onMultiplePermissionsResult(
            activity: PermissionActivity, permissions: Map<String, Boolean>
        ) {
            var isAllGranted = true
            // Any false entry makes the result false. An empty map stays true and counts as all
            // granted.
            permissions.entries.forEach { isAllGranted = isAllGranted && it.value }
            if (isAllGranted) {
                activity.setGrantedResult()
            } else {
                if (activity.mandatory) {
                    // Pruning first makes the dialog and any later denied result refer only to
                    // still-denied items.
                    activity.removeGrantedPermissions()
                    activity.showDeniedDialog()
                } else {
                    activity.removeGrantedPermissions()
                    activity.setDeniedResult()
                    activity.finish()
                }
            }
        }

        private fun handleSettingsResult(activity: PermissionActivity, atr: ActivityResult?) {
            // A null result does nothing and leaves the activity open.
            if (atr != null) {
                activity.removeGrantedPermissions()
                // An empty list after pruning means the user granted everything in settings.
                if (activity.permissions.isEmpty()) {
                    activity.setGrantedResult()
                } else {
                    activity.setDeniedResult()
                    activity.finish()
                }
            }
        }
    }
}
