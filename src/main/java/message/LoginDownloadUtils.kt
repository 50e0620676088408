/*
 * Handles the states of the latest-APK download on the login screen. LOADING shows a
 * non-cancellable progress dialog with an indeterminate spinner. SUCCESS has the view model write
 * the response body to storage and then opens the package installer on the URI it returns. ERROR,
 * or any failure, only dismisses the dialog.
 */
package message

import android.app.ProgressDialog
import android.content.Intent
import bd.com.robi.redcube.R
import bd.com.robi.redcube.ui.auth.login.LoginActivity
import app.network.DataResource
import app.network.Status2 as Status
import okhttp3.ResponseBody

fun showMessage(activity: LoginActivity, res: DataResource<out ResponseBody>) {
    when (res.status) {
        // The installer intent carries FLAG_GRANT_READ_URI_PERMISSION so that the installer can
        // read the written file through its URI.
        Status.SUCCESS -> try {
            activity.viewModel.writeLatestApkToStorage(
                    activity,
                    res.data as ResponseBody,
                    onSuccess = {
                        activity.progressDialog?.dismiss()
                        activity.startActivity(
                            Intent(Intent.ACTION_INSTALL_PACKAGE)
                                .setDataAndType(it, "application/vnd.android.package-archive")
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        )
                    },
                    onFailure = { activity.progressDialog?.dismiss() })
        } catch (ex: Exception) {
            // Exceptions thrown before a callback runs, such as a failed cast, end here; the
            // dialog is dismissed so that it does not stay on screen.
            ex.printStackTrace()
            activity.progressDialog?.dismiss()
        }
        Status.ERROR -> activity.progressDialog?.dismiss()
        Status.LOADING -> {
            // The dialog is created once and stored on the activity, so repeated LOADING states
            // show that same dialog instead of stacking new ones.
            val dialog = activity.progressDialog ?: ProgressDialog(activity).apply {
                setCancelable(false)
                setMessage(activity.getString(R.string.text_downloading_message))
                setIndeterminate(true)
                setCanceledOnTouchOutside(false)
            }
            activity.progressDialog = dialog
            dialog.show()
        }
    }
}
