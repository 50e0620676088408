/*
 * Runs the login screen's network and storage work in viewModelScope and reports each result
 * through its own live data: login, app version check, session save and APK download. An update
 * takes two steps that the caller must join: downloadLatestApk posts the response body to
 * responseLiveData, and the caller then passes that body to writeLatestApkToStorage.
 * writeLatestApkToStorage saves the bytes to a file and returns its Uri through callbacks rather
 * than live data. Saving the session and clearing campaign data write through
 * AppManager.preferences.
 */
package bd.com.robi.redcube.ui.auth.login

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
import bd.com.robi.redcube.model.campaign_box_login.CampaignAuthData
import bd.com.robi.redcube.model.login.AuthData
import bd.com.robi.redcube.model.login.LoginSubmitModel

import app.network.ApiClient.INSTANCE as ApiClient
import app.network.DataResource

import okhttp3.ResponseBody

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import util.log

import util.callApi as launchAndPost

class LoginViewModel : BaseViewModel() {
    /**
     * Each holder is created on first access, so observers and posters share one instance for the
     * life of the view model.
     */
    val loginLiveData by lazy { MutableLiveData<DataResource<*>>() }
    val apkVersionLiveData by lazy { MutableLiveData<DataResource<*>>() }
    val authLiveData by lazy { MutableLiveData<DataResource<*>>() }
    val responseLiveData by lazy { MutableLiveData<DataResource<ResponseBody>>() }

    fun checkApkVersion() {
        // Hands the target live data and the API call block to launchAndPost, which decides how
        // the result and any failure are posted.
        viewModelScope.launchAndPost(apkVersionLiveData) {
            ApiClient.getApiService().getLatestAppVersion()
        }
    }

    fun clearCampaignAuthData() {
        viewModelScope.launch {
            // Replaces the stored campaign data with a CampaignAuthData whose four fields are all
            // empty strings.
            AppManager.preferences.saveCampaignAuthData(CampaignAuthData("", "", "", ""))
        }
    }

    fun doLogin(userName: String, password: String, devodeToken: String?, imeiNo: String?) {
        // The LoginSubmitModel is built inside the launched block, so the arguments are captured
        // when doLogin is called.
        viewModelScope.launchAndPost(loginLiveData) {
            val loginData = LoginSubmitModel(userName, password, devodeToken, imeiNo)
            ApiClient.getApiService().login(loginData)
        }
    }

    fun saveSession(authData: AuthData) {
        viewModelScope.launch {
            AppManager.preferences.saveAuthData(authData)
            // Success is posted only after saveAuthData has returned, so an observer of
            // authLiveData runs after the session has been written.
            authLiveData.postValue(DataResource.success(true))
        }
    }

    fun downloadLatestApk(latestApkDownloadUrl: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Loading is posted before the request starts, so observers see a pending state
                // first; every outcome then posts exactly one success or error.
                responseLiveData.postValue(DataResource.loading(null))
                val responseBody = ApiClient.getApiService().downloadFile(latestApkDownloadUrl)
                if (responseBody.isSuccessful){
                    // Only a successful response reaches this line; the body is cast to
                    // ResponseBody and handed to observers for writeLatestApkToStorage.
                    responseLiveData.postValue(DataResource.success(responseBody.body() as ResponseBody))
                }else{
                    responseLiveData.postValue(DataResource.error(null, null, ""))
                }
            } catch (e: Exception) {
                // Any exception thrown by the request, such as a network failure, ends in the same
                // error as a non-successful response.
                responseLiveData.postValue(DataResource.error(null, null, ""))
            }
        }
    }

    fun writeLatestApkToStorage(
        mContext: Context,
        mBody: ResponseBody,
        onSuccess: ((uri: Uri) -> Unit)?,
        onFailure: (() -> Unit)?
    ) {
        // Everything, including onSuccess and onFailure, runs on an IO thread, so callbacks that
        // touch views must switch to the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // file name ends with the last four digits of the current time
                val alphaNumericKey ="downloaded_app_"+ "${System.currentTimeMillis()}".takeLast(4)+".apk"

                val uri: Uri

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val resolver = mContext.applicationContext.contentResolver
                    val values = ContentValues()
                    values.put(
                        MediaStore.MediaColumns.DISPLAY_NAME,
                        alphaNumericKey
                    )
                    values.put(
                        MediaStore.MediaColumns.MIME_TYPE,
                        "application/apk"
                    )
                    // On Android Q and later the file is a new MediaStore entry; a null insert
                    // result makes the !! throw and leads to onFailure.
                    uri = resolver.insert(MediaStore.Files.getContentUri("external"), values)!!
                } else {
                    val directory = File(
                        ("${mContext.applicationContext.getExternalFilesDir(null)?.absolutePath}" +
                                "/Download/").trim()
                    )

                    if (!directory.exists()) {
                        directory.setReadable(true, false)
                        directory.setWritable(true, true)
                        directory.setExecutable(true, true)
                        directory.mkdirs()
                    }
                    val file = File(directory, alphaNumericKey)

                    uri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        Uri.fromFile(file)
                    } else {
                        // Build.VERSION_CODES.N and above
                        FileProvider.getUriForFile(
                            mContext.applicationContext,
                            "${mContext.applicationContext.packageName}.provider",
                            file
                        )
                    }
                }

                val uriFile = File(uri.path)
                if (uriFile.exists()){
                    uriFile.delete()
                }
                log("yes 1","ApkDownload")

                log("path: "+uri.path.toString(), "ApkDownload")
                val valuea = mContext.applicationContext.contentResolver.openOutputStream(uri)!!
                log("yes 0","ApkDownload")
                // bytes() reads the whole download into memory before writing it in a single call.
                valuea.write(mBody.bytes())
                log("yes 2","ApkDownload")
                valuea.close()

                onSuccess?.invoke(uri)
            }

            catch (e: Exception) {
                e.localizedMessage?.let { log(it,"ApkDownloadS") }
                e.printStackTrace()
                onFailure?.invoke()
            }
        }
    }

}
