/*
 * Loads the retailer's profile and uploads a new profile picture, each through the imported
 * callApi helper started in viewModelScope and given the LiveData to update plus a block that
 * makes the API call. Both LiveData holders are created lazily on first access and are exposed
 * through explicit getters.
 */
package bd.com.robi.redcube.ui.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import util.callApi as launchWithResult
import bd.com.robi.redcube.application.AppManager
import bd.com.robi.redcube.core.BaseViewModel
import bd.com.robi.redcube.model.retailer_info.ProfilePic
import bd.com.robi.redcube.model.retailer_info.ProfilePicUploadRequest

class ProfileViewModel : BaseViewModel() {

    /**
     * The JvmName gives the delegated property's generated getter a distinct JVM name, so it does
     * not clash with the explicit getRetailerInfoLiveData() function below.
     */
    @get:JvmName("retailerInfoLiveData")
    private val retailerInfoLiveData by lazy { MutableLiveData<DataResource<*>>() }
    @get:JvmName("profilePicLiveData")
    private val profilePicLiveData by lazy { MutableLiveData<DataResource<*>>() }
    private val fallbackLiveData by lazy { MutableLiveData<DataResource<*>>() }

    fun fetchRetailerInfo(){
        viewModelScope.launchWithResult(getRetailerInfoLiveData()){
            // The msisdn is read from the AppManager singleton when the block runs, not when the
            // ViewModel is created.
            ApiClient.apiService.getRetailerInfo(AppManager.getInstance().msisdn)
        }
    }

    fun getRetailerInfoLiveData(): MutableLiveData<DataResource<*>> {
        return this.retailerInfoLiveData
    }

    fun getProfilePicLiveData(): MutableLiveData<DataResource<*>> {
        return profilePicLiveData
    }

    fun uploadProfilePicture(profileImage: String, fileName: String, extension: String){
        viewModelScope.launchWithResult(getProfilePicLiveData()){

            // The extension is expected without a dot: "png" gives "image/png", and an empty
            // string falls back to "image/jpg".
            val fileType = if(extension.isNotEmpty()) "image/$extension" else "image/jpg"
            val body = ProfilePicUploadRequest(
                ProfilePic(
                    fileName = fileName,
                    fileType = fileType,
                    fileContent = profileImage
                )
            )
            // This call is the block's last expression, so its result is what the helper receives
            // for profilePicLiveData.
            ApiClient.apiService.uploadProfilePicture(body)
        }
    }
}
