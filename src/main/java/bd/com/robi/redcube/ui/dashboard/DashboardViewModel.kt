/*
 * A view model for the dashboard screen that exposes one LiveData per request and fills it from
 * coroutines tied to the view model's lifetime. Most loaders hand an API call and a target
 * LiveData to launchRequest, so the screen observes the outcome instead of receiving a return
 * value. Popup timing and the notification count come from local preferences rather than the
 * network. Updating the app is a two-step sequence: downloadLatestApk posts a ResponseBody, which
 * the caller then passes to writeLatestApkToStorage to save it and get a Uri back.
 */
package bd.com.robi.redcube.ui.dashboard

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bd.com.robi.redcube.application.AppManager
import bd.com.robi.redcube.core.BaseViewModel
import bd.com.robi.redcube.model.popup.PopupTime
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.network.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import okhttp3.ResponseBody
import util.callApi as launchRequest
import util.ToastUtils

class DashboardViewModel: BaseViewModel() {
    /**
     * Each LiveData is created lazily on first access, so an observer and the matching loader
     * share the same instance whichever touches it first.
     */
    val userAccountsLiveData by lazy { MutableLiveData<DataResource<*>>() }
    val unreadCountLiveData by lazy { MutableLiveData<DataResource<*>>() }
    val removeSecondaryLiveData by lazy { MutableLiveData<DataResource<*>>() }
    val parentAccountLiveData by lazy { MutableLiveData<DataResource<*>>() }
    val removeParentLiveData by lazy { MutableLiveData<DataResource<*>>() }
    val popupLiveData by lazy { MutableLiveData<DataResource<*>>() }
    val savePopupLiveData by lazy { MutableLiveData<DataResource<*>>() }
    val popupTimeLiveData by lazy { MutableLiveData<DataResource<*>>() }
    val apkVersionLiveData by lazy { MutableLiveData<DataResource<*>>() }
    /**
     * Unlike the other LiveData fields, this one is typed to ResponseBody so the observer can pass
     * the body straight to writeLatestApkToStorage without casting.
     */
    val apkDownloadData by lazy { MutableLiveData<DataResource<ResponseBody>>() }

    fun loadUserAccounts() {
        launchRequest(
            viewModelScope,
            userAccountsLiveData
        ) { ApiClient.getApiService().getChildAccounts() }
    }

    /**
     * The msisdn is passed unchanged to the removal call, and the result arrives on
     * removeSecondaryLiveData, so callers typically reload accounts after observing success.
     */
    fun removeSecondaryAccount(msisdn: String) {
        launchRequest(
            viewModelScope,
            removeSecondaryLiveData
        ) { ApiClient.getApiService().removeChildAccount(msisdn) }
    }

    fun findUnreadNotificationCount() {
        viewModelScope.launch {
            // Because of the safe call, a missing preference store still posts success, but with a
            // null count.
            unreadCountLiveData.postValue(
                DataResource.success(
                    AppManager.getPreferenceStore()?.notificationCount
                )
            )
        }
    }

    fun loadParentAccountList() {
        launchRequest(
            viewModelScope,
            parentAccountLiveData
        ) { ApiClient.getApiService().getParentAccounts() }
    }

    fun removeParentAccount(msisdn: String) {
        launchRequest(
            viewModelScope,
            removeParentLiveData
        ) { ApiClient.getApiService().removeParentAccount(msisdn) }
    }

    fun checkApkVersion() {
        launchRequest(
            viewModelScope,
            apkVersionLiveData
        ) { ApiClient.getApiService().getLatestAppVersion() }
    }

    fun downloadLatestApk(latestApkDownloadUrl: String) {
        // The download runs on the IO dispatcher, so every update uses postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Observers first see loading, then exactly one success or error.
                apkDownloadData.postValue(DataResource.loading(null))
                val response = ApiClient.getApiService().downloadFile(latestApkDownloadUrl)
                if (response.isSuccessful) {
                    // If body() is null, the cast throws, and the catch below turns that into the
                    // same empty-message error as an HTTP failure.
                    apkDownloadData.postValue(DataResource.success(response.body() as ResponseBody))
                } else {
                    apkDownloadData.postValue(DataResource.error(null, null, ""))
                }
            } catch (ignored: Exception) {
                apkDownloadData.postValue(DataResource.error(null, null, ""))
            }
        }
    }

    fun loadPopupData() {
        launchRequest(
            viewModelScope,
            popupLiveData
        ) { ApiClient.getApiService().getPopupAds() }
    }

    fun savePopupTimeData(popupTime: PopupTime) {
        // The success flag is posted only after the save call returns, so observers can rely on
        // the stored value being in place.
        viewModelScope.launch {
            AppManager.preferences.savePopupTimeData(popupTime)
            savePopupLiveData.postValue(DataResource.success(true))
        }
    }

    fun loadPopupTimeData() {
        viewModelScope.launch {
            // Because collection ends after one value, later preference changes do not reach
            // popupTimeLiveData until this is called again.
            AppManager.preferences.getPopupTimeData().collect {
                popupTimeLiveData.postValue(DataResource.success(it))
                // Stop collecting after the first emitted value
                cancel()
            }
        }
    }

    /**
     * Both callbacks are invoked from the IO coroutine rather than the main thread, and at most
     * one of them runs per call.
     */
    fun writeLatestApkToStorage(
        mContext: Context,
        mBody: ResponseBody,
        onSuccess: ((Uri) -> Unit)?,
        onFailure: (() -> Unit)?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The file name takes the last four digits of the current millisecond time. For
                // example, a time ending in 2345 gives downloaded_app_2345.apk.
                val ln = System.currentTimeMillis().toString().takeLast(4)
                var fileName = "downloaded_app_".plus(ln)
                fileName = fileName.plus(".apk")
                val destination: String
                val uri: Uri
                // On Android Q and above, the file is registered through MediaStore, and a null
                // insert result makes the !! throw into the catch below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val contentResolver = mContext.applicationContext.contentResolver
                    val contentValues = ContentValues()
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/apk")
                    uri = contentResolver.insert(
                        MediaStore.Files.getContentUri("external"),
                        contentValues
                    )!!
                } else {
                    destination =
                        mContext.applicationContext.getExternalFilesDir(null)?.absolutePath + "/Download/"
                    val dirPath: String = destination.trim()
                    val dir = File(dirPath)
                    if (!dir.exists()) {
                        dir.setReadable(true, false)
                        dir.setWritable(true, true)
                        dir.setExecutable(true, true)
                        dir.mkdirs()
                    }
                    val file = File(dir, fileName)
                    // Below Android N a plain file Uri is used. From N onward, FileProvider needs
                    // a provider declared in the manifest under the authority packageName plus
                    // ".provider".
                    uri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        Uri.fromFile(file)
                    } else {
                        val uriTmp = FileProvider.getUriForFile(
                            mContext.applicationContext,
                            "${mContext.applicationContext.packageName}.provider",
                            file
                        )
                        uriTmp
                    }
                }
                // Any file already present at the Uri's path is deleted before the new bytes are
                // written.
                val savedApkFile = File(uri.path)
                if (savedApkFile.exists()) {
                    savedApkFile.delete()
                }
                ToastUtils.log("yes 1", "ApkDownload")
                ToastUtils.log("path: ${uri.path}", "ApkDownload")
                val stream = mContext.applicationContext.contentResolver.openOutputStream(uri)!!
                ToastUtils.log("yes 0", "ApkDownload")
                // bytes() reads the whole body into memory before writing it in a single call.
                stream.write(mBody.bytes())
                ToastUtils.log("yes 2", "ApkDownload")
                stream.close()
                onSuccess?.invoke(uri)
            } catch (e: Exception) {
                // Any failure in naming, inserting, opening or writing ends here and reports only
                // through onFailure.
                e.localizedMessage?.let { ToastUtils.log(it, "ApkDownloadS") }
                e.printStackTrace()
                onFailure?.invoke()
            }
        }
    }
}
