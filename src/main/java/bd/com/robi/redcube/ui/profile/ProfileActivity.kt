/*
 * Shows the signed-in retailer's profile and lets the user replace the profile picture with a
 * camera shot or a gallery image. The view model's retailer-info and upload LiveData feed two
 * observers that render the fields or react to the upload, toggling the loader on LOADING and
 * delegating errors on ERROR. Choosing a picture source runs an SDK-dependent permission request
 * through PermissionActivity. A result code of 1 then opens the camera or gallery launcher, whose
 * result is compressed to JPEG, Base64-encoded and passed to uploadProfilePicture. A successful
 * upload triggers a fresh retailer-info fetch, so the new picture is shown through the same
 * observer.
 */
package bd.com.robi.redcube.ui.profile

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

import app.binding2.ProfileBinding
import app.network.DataResource
import app.network.Status2 as Status
import app.ui.base.BaseWithBackActivity
import app.device.PathUtils
import util.setBackgroundCompat as applyBackground
import app.device.formatAsPhoneNumber
import util.ImageLoader
import util.log as logMessage
import util.showToast

import bd.com.robi.permission.activity.PermissionActivity
import bd.com.robi.permission.model.PermissionItem
import bd.com.robi.redcube.R
import bd.com.robi.redcube.application.AppManager
import bd.com.robi.redcube.core.BaseApiResponse
import bd.com.robi.redcube.model.retailer_info.ProfilePicUploadResponse
import bd.com.robi.redcube.model.retailer_info.RetailerInfoResponse

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.Serializable

class ProfileActivity : BaseWithBackActivity<ProfileViewModel, ProfileBinding>(){

    /**
     * Both observers are held in fields so the same instances are passed to observe in initViews;
     * each one only forwards the emitted DataResource to its handler.
     */
    private val retailerInfoObserver = Observer<DataResource<*>> { onRetailerInfoChanged(it) }
    private val uploadResponseObserver = Observer<DataResource<*>> { onUploadResponseChanged(it) }

    /**
     * All four launchers are registered as field initializers, which runs during construction, as
     * registerForActivityResult requires registration before the activity is started.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onGalleryResult(it) }
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onCameraResult(it) }
    /**
     * Results from storagePermissionLauncher go to onCameraPermissionResult, which opens the
     * gallery; results from cameraPermissionLauncher go to onStoragePermissionResult, which opens
     * the camera.
     */
    private val storagePermissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { this.onCameraPermissionResult(it) }
    private val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { this.onStoragePermissionResult(it) }

    private fun onStoragePermissionResult(result: ActivityResult) {
        // Only a result code of exactly 1 from PermissionActivity continues to the camera; any
        // other code, including Activity.RESULT_OK (-1), ends the flow silently.
        if (result.resultCode == 1) launchCamera()
    }

    private fun onCameraPermissionResult(result: ActivityResult) {
        // Same rule as above: result code 1 opens the gallery picker, anything else does nothing.
        if (result.resultCode == 1) launchGalleryPicker()
    }
    private fun showImageSourceDialog(view: View) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.set_profile_pic))
        // The item order here fixes the indices read in onImageSourceSelected: 0 is the camera
        // entry and 1 is the gallery entry.
        builder.setItems(arrayOf<CharSequence>(getString(R.string.take_camera_picture), getString(R.string.choose_from_gallery))){ dialogInterface, i -> onImageSourceSelected(dialogInterface, i) }
        val dialog = builder.create()
        dialog.show()
    }

    private fun onImageSourceSelected(dialogInterface: DialogInterface, i: Int) {
        // Indices other than 0 and 1 cannot come from the two-item dialog and fall through with no
        // action.
        when (i) {
            0 -> requestCameraAccess()  // Request camera permission
            1 -> requestGalleryAccess()  // Request gallery permission
        }
    }

    private fun requestCameraAndMediaPermissions() {
        // The language must be set before PermissionActivity starts, so it shows the app's
        // language.
        PermissionActivity.language = AppManager.getInstance().language

        // For Android 13 and later, the three granular READ_MEDIA permissions replace storage
        // access, with CAMERA added for the camera path.
        val permissionItems = arrayListOf(
            PermissionItem(getString(R.string.permission_storage), Manifest.permission.READ_MEDIA_IMAGES, R.drawable.permission_ic_storage),
            PermissionItem(getString(R.string.permission_storage), Manifest.permission.READ_MEDIA_VIDEO, R.drawable.permission_ic_storage),
            PermissionItem(getString(R.string.permission_storage), Manifest.permission.READ_MEDIA_AUDIO, R.drawable.permission_ic_storage),
            PermissionItem(getString(R.string.permission_camera), Manifest.permission.CAMERA, R.drawable.permission_ic_camera)
        )

        // Marked mandatory, and its result reaches onStoragePermissionResult, which launches the
        // camera.
        cameraPermissionLauncher.launch(
            Intent(this, PermissionActivity::class.java)
                .putExtra("permission", permissionItems as Serializable)
                .putExtra("is_mandatory", true)
                .putExtra("permission_description", getString(R.string.permission_external_storage_and_camera))
        )
    }

    private fun requestMediaPermissions() {
        PermissionActivity.language = AppManager.getInstance().language

        val permissionItems = arrayListOf(
            PermissionItem(getString(R.string.permission_storage), Manifest.permission.READ_MEDIA_IMAGES, R.drawable.permission_ic_storage),
            PermissionItem(getString(R.string.permission_storage), Manifest.permission.READ_MEDIA_VIDEO, R.drawable.permission_ic_storage),
            PermissionItem(getString(R.string.permission_storage), Manifest.permission.READ_MEDIA_AUDIO, R.drawable.permission_ic_storage)
        )

        // Its result is delivered to onCameraPermissionResult, which opens the gallery picker.
        storagePermissionLauncher.launch(
            Intent(this, PermissionActivity::class.java)
                .putExtra("permission", permissionItems as Serializable)
                .putExtra("is_mandatory", true)
                .putExtra("permission_description", getString(R.string.permission_storage_text))
        )
    }

    private fun requestCameraAndStoragePermissions() {
        PermissionActivity.language = AppManager.getInstance().language

        // For Android 6 through 12, a single WRITE_EXTERNAL_STORAGE entry covers storage instead
        // of the READ_MEDIA set.
        val permissionItems = arrayListOf(
            PermissionItem(getString(R.string.permission_storage), Manifest.permission.WRITE_EXTERNAL_STORAGE, R.drawable.permission_ic_storage),
            PermissionItem(getString(R.string.permission_camera), Manifest.permission.CAMERA, R.drawable.permission_ic_camera)
        )

        cameraPermissionLauncher.launch(
            Intent(this, PermissionActivity::class.java)
                .putExtra("permission", permissionItems as Serializable)
                .putExtra("is_mandatory", true)
                .putExtra("permission_description", getString(R.string.permission_external_storage_and_camera))
        )
    }

    private fun requestStoragePermission() {
        PermissionActivity.language = AppManager.getInstance().language

        val permissionItems = arrayListOf(
            PermissionItem(getString(R.string.permission_storage), Manifest.permission.WRITE_EXTERNAL_STORAGE, R.drawable.permission_ic_storage)
        )

        storagePermissionLauncher.launch(
            Intent(this, PermissionActivity::class.java)
                .putExtra("permission", permissionItems as Serializable)
                .putExtra("is_mandatory", true)
                .putExtra("permission_description", getString(R.string.permission_storage_text))
        )
    }

    /**
     * Writes the bitmap into the shared MediaStore image collection under a title of IMG_ plus the
     * current epoch milliseconds, and returns the parsed string that insertImage gives back.
     */
    private fun saveBitmapToGallery(bitmap: Bitmap): Uri? {
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bytes)
        val path = MediaStore.Images.Media.insertImage(contentResolver, bitmap, "IMG_" + System.currentTimeMillis(), null)
        return Uri.parse(path)
    }

    private fun onEditClick(view: View) {
        showImageSourceDialog(view)
    }

    private fun requestGalleryAccess() {
        // Android 13 and later request READ_MEDIA_*, Android 6 to 12 request
        // WRITE_EXTERNAL_STORAGE, and older versions need no runtime prompt, so the picker opens
        // at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {  // Android 13+
            requestMediaPermissions()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestStoragePermission()
        } else {
            launchGalleryPicker()
        }
    }

    private fun handleUploadResponse(it: DataResource<*>) {
        logMessage(it.toString(),"Upload Response")
        when (it.status) {
            Status.SUCCESS -> {
                hideLoader()
                val body = it.data as? ProfilePicUploadResponse
                // Both isSuccessful and isResult must be true; a body that fails the cast, or has
                // either flag false or null, only hides the loader.
                if (body != null && body.isSuccessful == true && body.isResult == true) {
                    viewModel.fetchRetailerInfo()
                    // A result that stringifies to "true" is treated as a plain success; any other
                    // value is shown to the user as a toast.
                    if (body.result.toString() != "true")
                        showToast(body.result.toString())
                }
            }
            Status.ERROR -> {
                hideLoader()
                handleApiError(it)
            }
            Status.LOADING -> {
                showLoader(true)
            }
            else -> {}
        }
    }

    private fun handleRetailerResponse(it: DataResource<*>) {
        logMessage(it.toString(),"retailer Response")
        when (it.status) {
            Status.SUCCESS -> {
                hideLoader()
                // The data is expected to be a BaseApiResponse whose result is a
                // RetailerInfoResponse; if either cast fails, retailerInfo is null and no view is
                // updated.
                val retailerInfo = (it.data as? BaseApiResponse<*>)?.result as? RetailerInfoResponse
                logMessage(retailerInfo.toString(),"result Response")
                retailerInfo?.let { it1 ->
                    binding.apply {
                        it1.profilePic?.let { url ->
                            ImageLoader.load(profileImage, url)
                        }
                        // The edit button's label is set to the retailer's name, the same value
                        // shown in tvNameTxt.
                        btnEdit.text = it1.name
                        tvCodeTxt.text = it1.code
                        tvNameTxt.text = it1.name
                        // Null MSISDNs leave the text view empty because the safe call yields null
                        // before formatting.
                        tvPhoneTxt.text = it1.elMsisdn?.formatAsPhoneNumber()
                        tvPosTxt.text = it1.posType
                        tvDsNameTxt.text = it1.distributorInfo?.distributorname
                        tvDsrNumTxt.text = it1.dsrInfo?.dsrelmsisdn?.formatAsPhoneNumber()
                        tvImeiTxt.text = it1.biometricDeviceImei
                        // The signature image loads only when both distributorInfo and its
                        // signature URL are non-null; otherwise dsSignImage keeps whatever it
                        // showed before.
                        it1.distributorInfo?.distributorsignature?.let { url ->
                            ImageLoader.load(dsSignImage, url)
                        }
                    }
                }
            }
            Status.ERROR -> {
                hideLoader()
                handleApiError(it)
            }
            Status.LOADING -> {
                showLoader(true)
            }
            else -> {}
        }
    }

    private fun requestCameraAccess() {
        // Uses the same SDK split as requestGalleryAccess, with CAMERA added to each permission
        // set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {  // Android 13+
            requestCameraAndMediaPermissions()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestCameraAndStoragePermissions()
        } else {
            launchCamera()
        }
    }

    private fun launchCamera() {
        cameraLauncher.launch(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        )
    }

    private fun onCameraResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // ACTION_IMAGE_CAPTURE without an output URI returns a small thumbnail Bitmap in the
            // "data" extra; a missing extra makes this cast throw.
            val bitmap = result.data?.extras?.get("data") as Bitmap
            val picUri = saveBitmapToGallery(bitmap)
            if (picUri != null) {
                // PathUtils resolves the MediaStore URI of the saved copy to a file path, which is
                // used only to derive the extension, for example "IMG_1.jpg" gives "jpg".
                val file = File(PathUtils.getRealPathFromUri(picUri, this))
                val extension = MimeTypeMap.getFileExtensionFromUrl(file.toString())

                val outputStream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)

                // The upload id is taken from the string form of picUri, the gallery copy saved
                // above.
                val fileName = picUri.toString()
                val encodedImage = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)

                val startIndex = fileName.indexOf("/") + 1
                val id = fileName.substring(startIndex)

                // An empty Base64 string means no bytes were produced, and in that case no upload
                // is requested.
                if (encodedImage.isNotEmpty()) {
                    viewModel.uploadProfilePicture(encodedImage, id, extension)
                }
            }
        }
    }

    private fun launchGalleryPicker() {
        val intent = Intent(Intent.ACTION_PICK).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))  // Filter image formats
        }
        galleryLauncher.launch(intent)
    }

    private fun onGalleryResult(result: ActivityResult?) {
        result?.let {
            try {
                val data = result.data?.data
                var picturePath: String? = null
                // DATA gives the file path that is decoded into a bitmap, and DISPLAY_NAME gives
                // the name used for both the extension and the upload id.
                val filePathColumn = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME)

                val cursor = data?.let {
                    contentResolver.query(it, filePathColumn, null, null, null)
                }

                cursor?.let {
                    it.moveToFirst()
                    val selectedImage = BitmapFactory.decodeFile(it.getString(it.getColumnIndex(filePathColumn[0])))
                    picturePath = it.getString(it.getColumnIndex(filePathColumn[1]))
                    it.close()

                    // The greedy regex removes everything up to the last dot, so "photo.large.png"
                    // becomes "png"; a name with no dot is kept whole.
                    val extension = picturePath!!.replace("^.*\\.".toRegex(), "")
                    val outputStream = ByteArrayOutputStream()
                    // Whatever the source format, the bytes sent are always re-encoded as JPEG at
                    // quality 80; only the extension argument reflects the original type.
                    selectedImage.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
                    val encodedImage = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
                    logMessage(extension, "Extension")

                    if (encodedImage.isNotEmpty()) {
                        viewModel.uploadProfilePicture(encodedImage, picturePath!!, extension)
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown in these steps, such as a missing column or a null decoded
                // bitmap, is printed, and the upload does not happen.
                e.printStackTrace()
            }
        }
    }

    private fun onRetailerInfoChanged(it: DataResource<*>) {
        handleRetailerResponse(it)
    }

    private fun onUploadResponseChanged(it: DataResource<*>) {
        handleUploadResponse(it)
    }

    override fun bindTitle(titleView: TextView) {
        titleView.text = getString(R.string.profile)
    }

    override fun createBinding(): ProfileBinding {
        return ProfileBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Starts the first retailer-info load; the result is rendered by retailerInfoObserver,
        // which initViews attaches.
        viewModel.fetchRetailerInfo()
    }

    override fun initListeners() {
        binding.apply {
            clProfileBg.applyBackground(R.drawable.bg_grey_rounded)
            profileImage.applyBackground(R.drawable.bg_profile_circle)
            editImage.applyBackground(R.drawable.bg_edit_circle)
            // Tapping the small edit image is what begins the picture-change flow through the
            // source dialog.
            editImage.setOnClickListener { onEditClick(it) }
        }
    }

    override fun initObservers() {

    }

    override fun initViews() {
        // Observing with this activity as the lifecycle owner means updates arrive only while it
        // is started and stop when it is destroyed.
        viewModel.getRetailerInfoLiveData().observe(this,retailerInfoObserver)
        viewModel.getProfilePicLiveData().observe(this,uploadResponseObserver)
    }
}
