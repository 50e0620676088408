/*
 * Fragment helpers that offer an app update and install a downloaded APK. checkForUpdate asks the
 * user before opening the update link in a browser. handleDownloadResult reacts to each download
 * status: it shows the fragment's shared progressDialog while loading. On success it has the view
 * model write the body to storage, then starts the package installer with the returned Uri. Every
 * success or failure path dismisses the same dialog.
 */
package app.update

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import app.device.DeviceUtils
import app.device.SimSaleState
import okhttp3.ResponseBody
import app.network.DataResource as Resource
import app.network.Status2 as Status
import bd.com.robi.redcube.R.string as StringIds

fun SimSaleFragment.checkForUpdate() {
    // Show a confirmation dialog to the user
    if (!DeviceUtils.isFingerprintInstalled(requireContext())) {
        // The syncing flag is set before the dialog appears, whatever the user then chooses.
        SimSaleState.INSTANCE.setSyncing(true)
        showConfirmDialog(
            title = getString(StringIds.updateDialogTitle),
            message = getString(StringIds.updateDialogMessage),
            positiveButtonText = getString(StringIds.updateDialogConfirm),
            false,
            onPositiveClicked = {
                // Open the update link
                openUrl(updateUrl)
            }
        )
    }
}

fun SimSaleFragment.openUrl(tcapUrl: String) {
    // Create an intent to open a URL in a browser
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(tcapUrl))

    // Start the activity
    requireContext().startActivity(intent)
}

fun SimSaleFragment.dismissProgressDialog() {
    progressDialog?.dismiss()
}

// Function to handle the installation of the downloaded APK
fun SimSaleFragment.installApk(uri: Uri) {
    // Create an intent for installing the APK file
    val intent = Intent(Intent.ACTION_INSTALL_PACKAGE).apply {
        setDataAndType(uri, "application/vnd.android.package-archive")
        // Assigning flags replaces all earlier flags, so it must come before addFlags. Otherwise
        // the read-URI grant would be lost.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The installer needs read access to the APK Uri.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    // Start the activity
    requireContext().startActivity(intent)
}

fun SimSaleFragment.handleDownloadResult(it: Resource<ResponseBody>) {
    when (it.status) {
        Status.LOADING -> {
            // Handle loading, e.g., show a progress dialog
            showProgressDialog()
        }

        Status.SUCCESS -> {
            try {
                // Start writing the downloaded APK file to storage
                viewModel.writeTCapApkToStorage(
                    mContext = requireContext(),
                    mBody = it.data!!,

                    onSuccess = { file ->
                        // File written, dismiss any progress dialog
                        dismissProgressDialog()
                        installApk(file)
                    },
                    onFailure = {
                        // Writing failed, dismiss any progress dialog
                        dismissProgressDialog()
                    }
                )
            } catch (e: Exception) {
                // Exceptions thrown while starting the write are logged and end the progress
                // display. Nothing is installed.
                e.printStackTrace()
                dismissProgressDialog()
            }
        }

        Status.ERROR -> {
            // Download failed, dismiss any progress dialog
            dismissProgressDialog()
        }
    }
}

fun SimSaleFragment.showProgressDialog() {
    val dialog = progressDialog
    // Reusing the existing dialog keeps repeated LOADING events from stacking several dialogs.
    if (dialog != null) {
        dialog.show()
    } else {
        progressDialog = ProgressDialog(requireContext()).apply {
            setCancelable(false)
            setMessage("Downloading...")
            // The download reports no progress, so the dialog spins until dismissed.
            isIndeterminate = true
            setCanceledOnTouchOutside(false)
            show()
        }
    }
}
