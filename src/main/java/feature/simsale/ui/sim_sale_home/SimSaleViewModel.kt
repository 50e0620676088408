/*
 * Serves the SIM-sale home screen: it starts device-status and user-info requests and saves a
 * downloaded APK to storage. Each request method passes a suspending ApiClient call to callApi
 * together with its own LiveData, so callers observe the field that matches the method they
 * called. The LiveData fields are created lazily, on first access. writeTCapApkToStorage takes a
 * ResponseBody, writes it to a new .apk file on the IO dispatcher, and reports the result through
 * callbacks rather than through LiveData.
 */
package feature.simsale.ui.sim_sale_home

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import feature.simsale.model.svs_login.SvsLoginResult
import feature.simsale.model.svs_login.device_status.DeviceStatusRequest
import feature.simsale.model.svs_login.device_status.DeviceStatusResponse
import feature.simsale.model.svs_user_info.SvsUserInfoModel
import java.io.File
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.ToastUtils
import util.callApi
import app.resource.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import okhttp3.ResponseBody

class SimSaleViewModel : ViewModel() {

    val svsUserInfoLiveData by lazy {
        MutableLiveData<DataResource<*>>()
    }

    val svsUserInfoRdmsLiveData by lazy {
        MutableLiveData<DataResource<*>>()
    }

    val apkDownloadLiveData by lazy {
        MutableLiveData<DataResource<ResponseBody>>()
    }

    val deviceStatusLiveData by lazy {
        MutableLiveData<DataResource<*>>()
    }

    /**
     * Wraps value1 and value2, in that order, in a DeviceStatusRequest; value2 may be null and is
     * passed along unchanged.
     */
    fun doDeviceStatus(value1: String, value2: String?) {
        viewModelScope.callApi(responseLiveData = deviceStatusLiveData,
            block = {
                ApiClient.apiService.getDeviceStatus(
                    DeviceStatusRequest(value1, value2)
                )
            })
    }

    /**
     * Builds the payload from the constant 1, the device's Build.MANUFACTURER and userId.
     */
    fun getSvsUserInfo(userId: Long) {
        viewModelScope.callApi(
            responseLiveData = svsUserInfoLiveData,
            block = {
                ApiClient.apiService.getUserInfo(
                    SvsUserInfoModel(
                        1,
                        Build.MANUFACTURER,
                        userId
                    )
                )
            })
    }

    /**
     * Sends the same payload as getSvsUserInfo to a different endpoint. Its result goes to a
     * separate LiveData, so the two calls never overwrite each other's result.
     */
    fun getSvsUserInfoRdms(userId: Long) {
        viewModelScope.callApi(
            responseLiveData = svsUserInfoRdmsLiveData,
            block = {
                ApiClient.apiService.getRdmsUserInfo(
                    SvsUserInfoModel(
                        1,
                        Build.MANUFACTURER,
                        userId
                    )
                )
            })
    }

    /**
     * Both callbacks are optional and run on the IO thread inside the coroutine. Any exception,
     * including a failed !! check, ends in onFailure.
     */
    fun writeTCapApkToStorage(
        mContext: Context, mBody: ResponseBody, onSuccess: ((Uri) -> Unit)?, onFailure: (() -> Unit)?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                var fileName = "downloaded_app_"

                // Only the last four digits of the clock are used: at 1700000123456 ms the name is
                // downloaded_app_3456.apk, so the same name comes back every 10,000 ms.
                fileName += System.currentTimeMillis().toString().takeLast(4) + ".apk"

                // On Android Q and above, the target is a new MediaStore Files row. On older
                // versions it is a file in the app's external files directory.
                val uri = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val resolver2 = mContext.applicationContext.contentResolver

                    val contentValues = ContentValues()

                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/apk")

                    val collection = MediaStore.Files.getContentUri("external")

                    // insert can return null; !! then throws, and the catch block turns that into
                    // onFailure.
                    resolver2.insert(collection, contentValues)!!
                } else {
                    // this downloads the file in "Android/data/Package_Name/files" folder
                    @Suppress("DEPRECATION", "DEPRECATED", "DEPRECATION_ERROR")
                    val path = mContext.applicationContext.getExternalFilesDir(null)?.absolutePath + "/Download/"

                    val dir = File(path.trim())
                    if (!dir.exists()) {
                        dir.setReadable(true, false)
                        dir.setWritable(true, true)
                        dir.setExecutable(true, true)
                        dir.mkdirs()
                    }

                    val file = File(dir, fileName)
                    // Below Android N a raw file Uri is used. From N on, FileProvider needs a
                    // provider declared with the authority packageName plus ".provider".
                    @Suppress("DEPRECATION", "DEPRECATED", "DEPRECATION_ERROR") if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        Uri.fromFile(file)
                    } else {
                        FileProvider.getUriForFile(
                            mContext.applicationContext, mContext.applicationContext.packageName + ".provider", file
                        )
                    }
                })!!

                if (File(uri.path!!).exists()) File(uri.path!!).delete()

                ToastUtils.log("yes 1", "ApkDownload")
                ToastUtils.log("path: ${uri.path}", "ApkDownload")

                // Every branch writes through the ContentResolver, so the same code handles
                // MediaStore, file and FileProvider Uris.
                val outputStream: OutputStream = mContext.applicationContext.contentResolver.openOutputStream(uri)!!
                ToastUtils.log("yes 0", "ApkDownload")
                // bytes() reads the whole body into memory before writing.
                outputStream.write(mBody.bytes())
                ToastUtils.log("yes 2", "ApkDownload")
                outputStream.close()

                // Called only after the stream is closed, with the Uri that was written.
                onSuccess?.invoke(uri)
            } catch (s: Exception) {
                s.localizedMessage?.let { ToastUtils.log(it,  "ApkDownloadS") }
                s.printStackTrace()
                onFailure?.invoke()
            }
        }
    }
}
