/*
 * Collects up to four photo strings from the shared SimSaleSession cache, wraps each non-empty one
 * with a fixed tag and "jpeg" type, and sends them with three session fields in one upload
 * request. The request block runs through callApi in viewModelScope, and resultLiveData is passed
 * to callApi so observers can follow that call.
 */
package feature.simsale.ui.image_capture

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device.SimSaleSession
import app.resource.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import feature.simsale.model.svs_image_capture.PhotoUploadSubmitModel
import util.callApi

class ImageCaptureViewModel : ViewModel() {

    /**
     * Built on first access, so observers and callApi work with the same instance.
     */
    val resultLiveData: MutableLiveData<DataResource<*>> by lazy {
        MutableLiveData()
    }

    fun uploadPhotos() {
        viewModelScope.callApi(resultLiveData) {
            try {
                val imageList =
                    mutableListOf<PhotoUploadSubmitModel.ImageResource>()
                val session = SimSaleSession.instance

                // Slots 1 to 4 are read by position, and a non-string value fails the cast and is
                // handled by the catch below.
                val testPhoto = session.simCache[1] as String?
                val idCardPhotoFront = session.simCache[2] as String?
                val idCardPhotoBack = session.simCache[3] as String?
                val safCardPhotoBack = session.simCache[4] as String?

                // Each non-empty photo is attached
                if (testPhoto != null && testPhoto != "") {
                    imageList.add(
                        PhotoUploadSubmitModel.ImageResource(
                            "photo",
                            testPhoto,
                            "jpeg"
                        )
                    )
                }
                if (idCardPhotoFront != null && idCardPhotoFront != "") {
                    imageList.add(
                        PhotoUploadSubmitModel.ImageResource(
                            "idFront",
                            idCardPhotoFront,
                            "jpeg"
                        )
                    )
                }
                if (idCardPhotoBack != null && idCardPhotoBack != "") {
                    imageList.add(
                        PhotoUploadSubmitModel.ImageResource(
                            "idBack",
                            idCardPhotoBack,
                            "jpeg"
                        )
                    )
                }
                if (safCardPhotoBack != null && safCardPhotoBack != "") {
                    imageList.add(
                        PhotoUploadSubmitModel.ImageResource(
                            "saf",
                            safCardPhotoBack,
                            "jpeg"
                        )
                    )
                }

                // The list keeps the order photo, idFront, idBack, saf; with only both ID sides
                // set it holds two entries, and with none set the request is still sent with an
                // empty list.
                val submitModel =
                    PhotoUploadSubmitModel(session.firstName, session.houseNumber, session.emergencyContact, imageList)
                ApiClient.apiService.uploadPhoto(submitModel)
            } catch (e: Exception) {
                e.printStackTrace()
                // The stack trace is printed and null becomes the block's result instead of the
                // upload response.
                null
            }
        }
    }
}
