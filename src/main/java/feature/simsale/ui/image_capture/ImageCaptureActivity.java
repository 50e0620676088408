/*
 * Runs a four-step image capture on the legacy Camera API, storing each shot as a base64 string in
 * the SimSaleSession cache under its step number from 1 to 4. The surface callback opens the
 * camera when the preview surface appears, configures and starts it when the surface changes, and
 * releases it when the surface goes away. Button handlers move captureStep forward or back, and
 * after step 4 a preview screen shows every stored image. Upload hands the cached images to the
 * view model, and the observed result opens either the success or the failed screen.
 */
package feature.simsale.ui.image_capture;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.media.MediaActionSound;
import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.svs.common.BaseVmActivity;
import app.svs.common.ScannerRegistrationActivity;

import app.binding.DeviceCaptureBinding;

import app.device.BitmapUtil;
import app.device.RequestType;
import app.device.SimSaleSession;
import app.device.SimSaleState;

import kotlin.Unit;

import feature.simsale.model.svs_response.SvsResponseKt;
import feature.simsale.model.svs_response.SvsResult;
import feature.simsale.ui.failed.FailedActivity;
import feature.simsale.ui.success.SuccessActivity;

import java.util.List;

import bd.com.robi.redcube.R;

import app.resource.ApiResultHelper;
import app.network.DataResource;

import util.ActivityNavigator;
import util.ToastUtils;
import util.ViewUtils;

/**
 * The type arguments bind getViewModel() to ImageCaptureViewModel and getBinding() to
 * DeviceCaptureBinding.
 */
public final class ImageCaptureActivity extends ScannerRegistrationActivity<ImageCaptureViewModel, DeviceCaptureBinding> {

    private static final String TAG = "ImageCapture";
    /**
     * Compared exactly against Build.MODEL in rotationForModel: a match gives 270 degrees, and any
     * other model gets 90.
     */
    private static final String CAMERA_MODEL_LANDSCAPE = "SW-M07E-M08 (SS7)";

    /**
     * Passes every DataResource emitted by the view model to handleState; observeViewModel
     * registers it.
     */
    private final Observer<DataResource<?>> stateObserver = it -> onStateChanged(this, it);
    /**
     * Passed as the JPEG callback of takePicture, so data holds compressed JPEG bytes that
     * BitmapFactory can decode.
     */
    private final Camera.PictureCallback pictureCallback = (data, c) -> onPictureTaken(this, data, c);
    /**
     * Ties the camera's lifetime to the preview surface. setupCamera registers it after
     * cameraRotation is set, so surfaceCreated can use that rotation.
     */
    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            try {
                // Camera.open() with no argument opens the first back-facing camera and returns
                // null if there is none. A RuntimeException, such as when the camera is busy,
                // returns before any preview display is attached.
                camera = Camera.open();
                if (camera != null) {
                    camera.setDisplayOrientation(cameraRotation);
                }
            } catch (RuntimeException e) {
                ToastUtils.log("Error on surface created: " + e.getCause(), TAG);
                return;
            }

            try {
                if (camera != null) {
                    // Uses the surface view's own holder, the same holder this callback is
                    // registered on.
                    camera.setPreviewDisplay(getBinding().surfaceView.getHolder());
                }
            } catch (Exception e) {
                System.err.println(e);
            }

        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // parameters stays null when no camera is open, which is why each step below checks it
            // or camera.
            Camera.Parameters parameters = camera != null ? camera.getParameters() : null;
            if (parameters != null) {
                // setRotation sets the orientation of captured JPEGs, while setDisplayOrientation
                // above rotates only the on-screen preview.
                parameters.setRotation(cameraRotation);
            }

            List<Camera.Size> sizes = parameters != null ? parameters.getSupportedPreviewSizes() : null;
            Camera.Size best = findBestPreviewSize(sizes, width, height);
            if (best != null && parameters != null) {
                parameters.setPreviewSize(best.width, best.height);
            }
            if (camera != null) {
                camera.setParameters(parameters);
            }
            if (camera != null) {
                // Starts after setParameters so the chosen preview size applies to this preview.
                camera.startPreview();
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Stopping and releasing here frees the camera for the next surfaceCreated. Setting
            // camera to null makes capturePhoto and restartPreview skip it until a new surface
            // exists.
            if (camera != null) {
                camera.stopPreview();
            }
            if (camera != null) {
                camera.release();
            }
            camera = null;
        }
    };

    /**
     * Shared by the surface callback, capturePhoto, restartPreview and the picture callback. It is
     * non-null only between a successful surfaceCreated and surfaceDestroyed.
     */
    private Camera camera;
    private int cameraRotation;
    // 1 = photo, 2 = ID front, 3 = ID back, 4 = SAF; 5 means every step is done
    private int captureStep = 1;
    private CheckedTextView pressedView;
    /**
     * Set when capture is blocked on the camera permission. It tells onRequestPermissionsResult to
     * recreate the activity instead of capturing at once.
     */
    private boolean awaitingPermission;
    /**
     * 301 is matched in onRequestPermissionsResult, so results for other request codes are ignored
     * there.
     */
    private int permissionRequestCode = 301;
    private String[] requiredPermissions = {Manifest.permission.CAMERA};

    @Override
    protected void initViews() {
        // Registers this screen so that finishFlow can finish it together with the other pending
        // screens.
        SimSaleState.INSTANCE.getPendingItems().add(this);
    }

    @Override
    public DeviceCaptureBinding createBinding() {
        DeviceCaptureBinding binding = DeviceCaptureBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void setupTitle(TextView tvTitle) {

    }

    @Override
    protected void setupViews() {
        // Registers the surface callback here; the camera itself opens later, in surfaceCreated.
        setupCamera();

        SurfaceView surfaceView = getBinding().surfaceView;
        int cornerRadius = R.drawable.bg_camera_corner;
        ViewUtils.setBackgroundCompat(surfaceView, cornerRadius);
        ImageView thumbnail = getBinding().ivSingleImage;
        ViewUtils.setBackgroundCompat(thumbnail, cornerRadius);
        ConstraintLayout allImages = getBinding().clAllImages;
        ViewUtils.setBackgroundCompat(allImages, cornerRadius);

        ImageCaptureActivity activity = this;
        // The activity reference is passed to the static click handlers below.
        getBinding().captureButton.setOnClickListener(view -> onCaptureClick(activity, view));
        getBinding().confirmButton.setOnClickListener(view -> onConfirmClick(activity, view));
        getBinding().retakeButton.setOnClickListener(view -> onRetakeClick(activity, view));
        getBinding().nextButton.setOnClickListener(view -> onNextClick(activity, view));
        getBinding().exitButton.setOnClickListener(view -> onExitClick(activity, view));
        getBinding().uploadButton.setOnClickListener(view -> onUploadClick(activity, view));
    }

    @Override
    protected void observeViewModel() {
        // With this activity as the lifecycle owner, LiveData delivers results only while the
        // activity is started and drops the observer when it is destroyed.
        getViewModel().getResultLiveData().observe(this, stateObserver);
    }

    /**
     * Picks a preview size whose height/width ratio is within 0.05 of the surface's h/w,
     * preferring the height closest to h. If none match, it takes the closest height alone.
     * Example: for a 1080x1920 surface the target is 1.778, and a 1920x1080 size gives 0.5625, so
     * it is skipped. The fallback then picks the height nearest 1920, choosing 1080 over 720.
     * Returns null only for a null or empty list.
     */
    private Camera.Size findBestPreviewSize(List<Camera.Size> sizes, int w, int h) {
        double targetRatio = h / (double) w;
        if (sizes == null) {
            return null;
        }
        Camera.Size selected = null;
        double minDiff = Double.MAX_VALUE;
        for (Camera.Size size : sizes) {
            double ratio = Math.abs((size.height / (double) size.width) - targetRatio);
            if (ratio > 0.05) {
                continue;
            }
            // On a tie the earlier size stays, because the comparison is strict.
            if (Math.abs(size.height - h) < minDiff) {
                selected = size;
                minDiff = Math.abs(size.height - h);
            }
        }
        if (selected == null) {
            // No size matches the aspect ratio, fall back to the closest height
            minDiff = Double.MAX_VALUE;
            for (Camera.Size size : sizes) {
                if (Math.abs(size.height - h) < minDiff) {
                    selected = size;
                    minDiff = Math.abs(size.height - h);
                }
            }
        }
        return selected;
    }

    private boolean hasCameraPermissions(Context context, String[] permissions) {
        // Below API 23, permissions are granted at install time, so no runtime check is needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        // A null context skips the loop and reports the permissions as granted.
        if (context != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Makes the surface visible again so its callback can reopen the camera when the activity
        // returns.
        getBinding().surfaceView.setVisibility(android.view.View.VISIBLE);
        updateCaptureButtons();
    }

    @Override
    public void setCaptureEnabled(boolean enabled) {
    }

    @Override
    public void onBackPressed() {
        // Clears the captured images so the flow starts empty next time; navigateBack does the
        // same.
        SimSaleSession.INSTANCE.getSimCache().clear();
        super.onBackPressed();
    }

    @Override
    public void navigateBack() {
        SimSaleSession.INSTANCE.getSimCache().clear();
        super.navigateBack();
    }

    private void setupCamera() {
        cameraRotation = rotationForModel(Build.MODEL);
        getBinding().surfaceView.getHolder().addCallback(surfaceCallback);
    }

    private int rotationForModel(String model) {
        // The same value feeds both the preview display orientation and the JPEG rotation.
        return CAMERA_MODEL_LANDSCAPE.equals(model) ? 270 : 90;
    }

    /**
     * Moves the pressed highlight to the checkbox and label of captureStep. It then marks each
     * step whose cache entry is non-null and non-empty as checked. Checks are only ever set here,
     * never cleared.
     */
    private void updateCaptureButtons() {
        if (pressedView != null) {
            if (pressedView != null) {
                pressedView.setPressed(false);
            }
            pressedView = null;
        }
        switch (captureStep) {
            case 1:
                pressedView = getBinding().imageSelectorBar.check1;
                getBinding().captureButton.setText("Capture Photo");
                break;
            case 2:
                pressedView = getBinding().imageSelectorBar.check2;
                getBinding().captureButton.setText("Capture ID (Front)");
                break;
            case 3:
                pressedView = getBinding().imageSelectorBar.check3;
                getBinding().captureButton.setText("Capture ID (Back)");
                break;
            case 4:
                pressedView = getBinding().imageSelectorBar.check4;
                getBinding().captureButton.setText("Capture SAF");
                break;
            // For step 5 or any other value, nothing is pressed and the button text stays as it
            // was.
            default:
        }
        if (pressedView != null) {
            if (pressedView != null) {
                pressedView.setPressed(true);
            }
        }

        // Repeated on every call so taps never toggle the checkboxes; their state comes only from
        // the cache.
        getBinding().imageSelectorBar.check1.setClickable(false);
        getBinding().imageSelectorBar.check1.setLongClickable(false);
        getBinding().imageSelectorBar.check2.setClickable(false);
        getBinding().imageSelectorBar.check2.setLongClickable(false);
        getBinding().imageSelectorBar.check3.setClickable(false);
        getBinding().imageSelectorBar.check3.setLongClickable(false);
        getBinding().imageSelectorBar.check4.setClickable(false);
        getBinding().imageSelectorBar.check4.setLongClickable(false);

        if (SimSaleSession.INSTANCE.getSimCache().get(1) != null &&
                !SimSaleSession.INSTANCE.getSimCache().get(1).equals("")) {
            getBinding().imageSelectorBar.check1.setChecked(true);
        }

        if (SimSaleSession.INSTANCE.getSimCache().get(2) != null &&
                !SimSaleSession.INSTANCE.getSimCache().get(2).equals("")) {
            getBinding().imageSelectorBar.check2.setChecked(true);
        }

        if (SimSaleSession.INSTANCE.getSimCache().get(3) != null &&
                !SimSaleSession.INSTANCE.getSimCache().get(3).equals("")) {
            getBinding().imageSelectorBar.check3.setChecked(true);
        }

        if (SimSaleSession.INSTANCE.getSimCache().get(4) != null &&
                !SimSaleSession.INSTANCE.getSimCache().get(4).equals("")) {
            getBinding().imageSelectorBar.check4.setChecked(true);
        }
    }

    private void showCaptureScreen() {
        // Hides the retake/confirm row and re-enables the capture button that capturePhoto
        // disabled. It then restarts the preview for the next shot.
        getBinding().clCaptureButtons.setVisibility(android.view.View.GONE);
        getBinding().clCamera.setVisibility(android.view.View.VISIBLE);
        getBinding().captureButton.setEnabled(true);
        updateCaptureButtons();
        restartPreview();
    }

    private void showPreviewScreen() {
        // Decodes each non-empty entry into its slot: 1 goes to ivPhoto, 2 to ivImage1, 3 to
        // ivImage2 and 4 to ivImage3. Missing steps leave their view unchanged.
        if (SimSaleSession.INSTANCE.getSimCache().get(1) != null &&
                !SimSaleSession.INSTANCE.getSimCache().get(1).equals("")) {
            getBinding().ivPhoto.setImageBitmap(BitmapUtil.INSTANCE.decodeBase64Bitmap(SimSaleSession.INSTANCE.getSimCache().get(1)));
        }

        if (SimSaleSession.INSTANCE.getSimCache().get(2) != null &&
                !SimSaleSession.INSTANCE.getSimCache().get(2).equals("")) {
            getBinding().ivImage1.setImageBitmap(BitmapUtil.INSTANCE.decodeBase64Bitmap(SimSaleSession.INSTANCE.getSimCache().get(2)));
        }

        if (SimSaleSession.INSTANCE.getSimCache().get(3) != null &&
                !SimSaleSession.INSTANCE.getSimCache().get(3).equals("")) {
            getBinding().ivImage2.setImageBitmap(BitmapUtil.INSTANCE.decodeBase64Bitmap(SimSaleSession.INSTANCE.getSimCache().get(3)));
        }

        if (SimSaleSession.INSTANCE.getSimCache().get(4) != null &&
                !SimSaleSession.INSTANCE.getSimCache().get(4).equals("")) {
            getBinding().ivImage3.setImageBitmap(BitmapUtil.INSTANCE.decodeBase64Bitmap(SimSaleSession.INSTANCE.getSimCache().get(4)));
        }

        getBinding().clCaptureButtons.setVisibility(android.view.View.GONE);
        getBinding().clCamera.setVisibility(android.view.View.GONE);
        getBinding().clPreview.setVisibility(android.view.View.VISIBLE);
        updateCaptureButtons();
    }

    private void finishFlow() {
        // The pending list is cleared only after the loop, so it is not changed while being
        // iterated. This activity is in the list from initViews, so it is finished there as well
        // as by the final call.
        SimSaleSession.INSTANCE.getSimCache().clear();
        for (BaseVmActivity<?, ?> activity : SimSaleState.INSTANCE.getPendingItems()) {
            activity.finish();
        }
        SimSaleState state = SimSaleState.INSTANCE;
        state.getPendingItems().clear();
        Activity currentScreen = state.getCurrentScreen();
        if (currentScreen != null) {
            currentScreen.finish();
        }
        state.setCurrentScreen(null);
        finish();
    }

    private void requestPermissionAndCapture() {
        // Without the permission no picture is taken now. The result callback recreates the
        // activity, and the user taps capture again.
        if (!hasCameraPermissions(this, requiredPermissions)) {
            awaitingPermission = true;
            ActivityCompat.requestPermissions(this, requiredPermissions, permissionRequestCode);
            return;
        }
        capturePhoto();
    }

    private void advanceStep() {
        // Leaving step 4 reaches 5, which shows the preview screen instead of the camera.
        captureStep++;
        if (captureStep == 5) {
            showPreviewScreen();
            return;
        }
        showCaptureScreen();
    }

    private void retakeCurrent() {
        // captureStep is not changed, so the next shot is stored under the same key.
        SimSaleSession.INSTANCE.getSimCache().remove(captureStep);
        showCaptureScreen();
    }

    private void confirmCurrent() {
        // Stores an empty entry for this step and moves on
        SimSaleSession.INSTANCE.getSimCache().put(captureStep, "");
        // Same step rule as advanceStep: reaching 5 opens the preview.
        captureStep++;
        if (captureStep == 5) {
            showPreviewScreen();
            return;
        }
        showCaptureScreen();
    }

    private void capturePhoto() {
        if (camera != null) {
            // takePicture runs asynchronously and calls pictureCallback later. The button is
            // disabled right away so a second tap cannot start another capture; it stays disabled
            // even when camera is null.
            camera.takePicture(null, null, pictureCallback);
        }
        getBinding().captureButton.setEnabled(false);
        new MediaActionSound().play(MediaActionSound.SHUTTER_CLICK);
    }

    private void restartPreview() {
        // Before the surface exists there is nothing to preview on, so the method returns.
        if (getBinding().surfaceView.getHolder().getSurface() == null) {
            return;
        }
        // A failed stopPreview is ignored so the restart is still tried. The legacy API stops the
        // preview after takePicture, which is why a restart is needed.
        try {
            if (camera != null) {
                camera.stopPreview();
            }
        } catch (Exception e) {
        }
        try {
            if (camera != null) {
                camera.setPreviewDisplay(getBinding().surfaceView.getHolder());
            }
            if (camera != null) {
                camera.startPreview();
            }
        } catch (Exception e) {
        }
    }

    private void uploadPhotos() {
        // Either check failing returns without a request. Both checks come from the base class.
        if (!isNetworkAvailable()) {
            return;
        }
        if (!checkApiCallDelay(RequestType.PHOTO_UPLOAD)) {
            return;
        }
        getViewModel().uploadPhotos();
    }

    private void handleState(DataResource<?> dataResource) {
        // SUCCESS clears the cache and parses the payload as SvsResult. It opens SuccessActivity
        // or FailedActivity with the result and an operation key, then finishes so back does not
        // return here.
        switch (dataResource.getStatus()) {
            case SUCCESS:
                hideLoading();
                SimSaleSession.INSTANCE.getSimCache().clear();
                ApiResultHelper.getParcelableResult$default(dataResource, SvsResult.class, false, result -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("SVS_OPERATION_KEY", "OPERATION_KEY_UPLOAD_DOCUMENT_IMAGE");
                    bundle.putParcelable("SVS_API_RESULT", (SvsResult) result);
                    // SvsResponseKt.isSuccessful decides which screen opens.
                    boolean success = SvsResponseKt.isSuccessful((SvsResult) result);
                    Class<? extends Activity> nextClass = success ? SuccessActivity.class : FailedActivity.class;
                    ActivityNavigator.startActivityFromActivity(this, nextClass, bundle, false);
                    finish();
                    return Unit.INSTANCE;
                }, 2, null);
                break;
            case LOADING:
                // Loading stays visible until a SUCCESS or ERROR status hides it.
                showLoading(true);
                break;
            case ERROR:
                hideLoading();
                // ERROR only hides loading; the cached images remain, so upload can be tapped
                // again.
                break;
            default:
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode) {
            for (String permission : requiredPermissions) {
                // Only grantResults[0] is checked, once for each entry in requiredPermissions.
                // With the single CAMERA entry this covers the one result. An empty grantResults
                // array, as delivered when the request is interrupted, is treated as a denial.
                if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    Toast.makeText(this, "Please Provide All Permissions.", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // A grant that followed requestPermissionAndCapture recreates the activity, so the
            // flag resets and the surface setup runs again. Otherwise the capture happens
            // immediately.
            if (awaitingPermission) {
                awaitingPermission = false;
                recreate();
                return;
            }
            capturePhoto();
        }
    }

    private static void onStateChanged(ImageCaptureActivity activity, DataResource<?> dataResource) {
        activity.handleState(dataResource);
    }

    private static void onPictureTaken(ImageCaptureActivity activity, byte[] data, Camera camera) {
        // Shows the full JPEG as a thumbnail and swaps the camera for the retake/confirm row. It
        // passes the preview width as scaleBitmap's size argument, then encodes the scaled bitmap
        // to base64 for the cache.
        Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
        activity.getBinding().ivSingleImage.setImageBitmap(bmp);
        activity.getBinding().clCamera.setVisibility(android.view.View.GONE);
        activity.getBinding().clCaptureButtons.setVisibility(android.view.View.VISIBLE);
        BitmapUtil conversionUtils = BitmapUtil.INSTANCE;
        Bitmap scaledBmp = conversionUtils.scaleBitmap(bmp, camera.getParameters().getPreviewSize().width);
        String encodedImage = conversionUtils.encodeBitmapToBase64(scaledBmp, 50);
        // captureStep changes only on button taps, so it still names the step the picture was
        // taken for.
        SimSaleSession.INSTANCE.getSimCache().put(activity.captureStep, encodedImage);
    }

    /**
     * The static handlers take the activity explicitly and each forwards to one instance method.
     */
    private static void onCaptureClick(ImageCaptureActivity activity, android.view.View view) {
        activity.requestPermissionAndCapture();
    }

    private static void onConfirmClick(ImageCaptureActivity activity, android.view.View view) {
        activity.confirmCurrent();
    }

    private static void onRetakeClick(ImageCaptureActivity activity, android.view.View view) {
        activity.retakeCurrent();
    }

    private static void onNextClick(ImageCaptureActivity activity, android.view.View view) {
        activity.advanceStep();
    }

    private static void onExitClick(ImageCaptureActivity activity, android.view.View view) {
        activity.finishFlow();
    }

    private static void onUploadClick(ImageCaptureActivity activity, android.view.View view) {
        activity.uploadPhotos();
    }
}
