/*
 * Extension functions on DashboardActivity that carry an in-app APK download through to
 * installation. handleDownloadState maps each DataResource status onto one shared progress dialog.
 * On success it hands the response body to the view model to write to storage, then starts the
 * system installer with the Uri it gets back. The dialog is created once and reused on later
 * downloads.
 */
package app.dashboard

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import bd.com.robi.redcube.R
import bd.com.robi.redcube.ui.dashboard.DashboardActivity
import app.network.DataResource
import app.network.Status2 as Status
import okhttp3.ResponseBody

fun DashboardActivity.showDownloadDialog() {
    // An existing dialog is shown again; otherwise one is built on first use, non-cancelable and
    // indeterminate, so the user cannot close it while the download runs.
    progressDialog?.run {
        this.show()
    } ?: run {
        progressDialog = ProgressDialog(this)
        progressDialog?.setCancelable(false)
        progressDialog?.setMessage(getString(R.string.text_downloading_message))
        progressDialog?.setIndeterminate(true)
        progressDialog?.setCanceledOnTouchOutside(false)
        progressDialog?.show()
    }
}

fun DashboardActivity.dismissDownloadDialog() {
    progressDialog?.run {
        this.dismiss()
    }
}

fun DashboardActivity.handleDownloadState(res: DataResource<out ResponseBody>) {
    when (res.status) {
        Status.SUCCESS -> try {
            viewModel.writeLatestApkToStorage(
                    this,
                    res.data as ResponseBody,
                    onSuccess = {
                        dismissDownloadDialog()
                        installPackage(it)
                    },
                    onFailure = { dismissDownloadDialog() })
        } catch (ex: Exception) {
            // Any failure from the cast or the write still dismisses the dialog, so the screen is
            // not left blocked.
            ex.printStackTrace()
            dismissDownloadDialog()
        }
        Status.ERROR -> dismissDownloadDialog()
        Status.LOADING -> showDownloadDialog()
    }
}

fun DashboardActivity.installPackage(fileUri: Uri) {
    val intent =
            Intent(Intent.ACTION_INSTALL_PACKAGE)
    // The read-URI grant lets the installer open the file behind fileUri.
    intent.setDataAndType(
            fileUri,
            "application/vnd.android.package-archive"
    )
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(intent)
}
