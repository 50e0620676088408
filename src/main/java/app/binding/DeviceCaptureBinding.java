/*
 * Holds typed references to every view of the device_capture layout, so screen code can reach them
 * without repeated lookups. inflate builds the view tree, optionally attaches it, and then calls
 * bind. bind finds each required child by id, casts it to its type, and builds the nested
 * selector-bar binding from the included view. A layout missing any of these ids fails at bind
 * time with that id's resource name, not later as a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bd.com.robi.redcube.R;

/**
 * Binds the image capture screen: the camera preview with its capture buttons, the preview of the
 * last image with retake and confirm, the four captured images, and the image selector bar.
 */
public final class DeviceCaptureBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot, which returns it typed as a ConstraintLayout.
     */
    private final ConstraintLayout rootLayout;
    public final Button captureButton;
    public final Button confirmButton;
    public final Button retakeButton;
    public final Button nextButton;
    public final Button exitButton;
    public final Button uploadButton;
    public final ConstraintLayout clCamera;
    public final SurfaceView surfaceView;
    public final ConstraintLayout clCaptureButtons;
    public final ConstraintLayout clPreview;
    public final ImageView ivSingleImage;
    public final ConstraintLayout clAllImages;
    public final ImageView ivPhoto;
    public final ImageView ivImage1;
    public final ImageView ivImage2;
    public final ImageView ivImage3;
    public final ImageSelectorBarBinding imageSelectorBar;

    private DeviceCaptureBinding(ConstraintLayout rootLayout,
                                 Button captureButton,
                                 Button confirmButton,
                                 Button retakeButton,
                                 Button nextButton,
                                 Button exitButton,
                                 Button uploadButton,
                                 ConstraintLayout clCamera,
                                 SurfaceView surfaceView,
                                 ConstraintLayout clCaptureButtons,
                                 ConstraintLayout clPreview,
                                 ImageView ivSingleImage,
                                 ConstraintLayout clAllImages,
                                 ImageView ivPhoto,
                                 ImageView ivImage1,
                                 ImageView ivImage2,
                                 ImageView ivImage3,
                                 ImageSelectorBarBinding imageSelectorBar) {
        this.rootLayout = rootLayout;
        this.captureButton = captureButton;
        this.confirmButton = confirmButton;
        this.retakeButton = retakeButton;
        this.nextButton = nextButton;
        this.exitButton = exitButton;
        this.uploadButton = uploadButton;
        this.clCamera = clCamera;
        this.surfaceView = surfaceView;
        this.clCaptureButtons = clCaptureButtons;
        this.clPreview = clPreview;
        this.ivSingleImage = ivSingleImage;
        this.clAllImages = clAllImages;
        this.ivPhoto = ivPhoto;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.imageSelectorBar = imageSelectorBar;
    }

    /**
     * With a null parent the inflater has no parent to build layout params from, so the root's XML
     * layout params are not applied until it is added to a parent.
     */
    public static DeviceCaptureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DeviceCaptureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching and adds the root by hand, so bind runs on the same
        // standalone tree either way. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.device_capture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in field order; the first missing one is named in the exception.
     */
    public static DeviceCaptureBinding bind(View rootView) {
        // This order must match the constructor arguments: the index of each id is the index its
        // cast reads below, so inserting an id shifts every later cast. The last entry is the
        // included selector bar.
        int[] ids = {
                R.id.captureButton, R.id.confirmButton, R.id.retakeButton, R.id.nextButton, R.id.exitButton, R.id.uploadButton, R.id.clCamera, R.id.surfaceView, R.id.clCaptureButtons, R.id.clPreview, R.id.ivSingleImage, R.id.clAllImages, R.id.ivPhoto, R.id.ivImage1, R.id.ivImage2, R.id.ivImage3, R.id.imageSelectorBar};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches the views below rootView. A view found with the wrong
            // type fails later, as a ClassCastException in the constructor call, not here.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // getResourceName turns the numeric id into its full resource name for the
                // message.
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The root is cast rather than looked up, so device_capture must have a ConstraintLayout
        // at its top. views[16] is passed to ImageSelectorBarBinding.bind, which checks its own
        // four children and can throw for them.
        return new DeviceCaptureBinding((ConstraintLayout) rootView,
                (Button) views[0],
                (Button) views[1],
                (Button) views[2],
                (Button) views[3],
                (Button) views[4],
                (Button) views[5],
                (ConstraintLayout) views[6],
                (SurfaceView) views[7],
                (ConstraintLayout) views[8],
                (ConstraintLayout) views[9],
                (ImageView) views[10],
                (ConstraintLayout) views[11],
                (ImageView) views[12],
                (ImageView) views[13],
                (ImageView) views[14],
                (ImageView) views[15],
                ImageSelectorBarBinding.bind(views[16]));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
