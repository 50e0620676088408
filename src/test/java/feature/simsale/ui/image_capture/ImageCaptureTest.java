/*
 * Checks the document-photo step after a sale: four pictures are taken in a fixed order (photo, ID
 * front, ID back, SAF), uploaded, and attached to the sale's transaction in the backend. The first
 * test reaches the capture screen through a full prepaid activation and its FTR sale. The second
 * opens the screen directly with the number set in SimSaleSession, so it can try an upload with
 * nothing kept and one for a number this retailer never sold. Results are read from the text views
 * of the success or failed screen and from the store's transactions.
 */
package feature.simsale.ui.image_capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import app.device.SimSaleSession;
import backend.Backend;
import backend.Store;
import feature.simsale.SimSaleSteps;
import feature.simsale.ui.etsaf.EtsafActivity;
import feature.simsale.ui.failed.FailedActivity;
import feature.simsale.ui.success.SuccessActivity;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import runner.Phone;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCaptureTest {
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    private String text(Phone phone, String id) {
        // Casts the found view to TextView, so an id that names another kind of view throws
        // ClassCastException.
        return ((TextView) phone.find(id)).getText().toString();
    }

    /** Takes the picture of each of the four steps (photo, ID front, ID back, SAF) and keeps it. */
    private static void takeAll(Phone phone) {
        for (int step = 0; step < 4; step++) phone.click("captureButton").click("nextButton");
    }

    @Test
    public void retailerUploadsTheCustomersDocumentPhotosAfterAnActivation() {
        Phone phone = SimSaleSteps.simMenu(backend).grant("CAMERA").click("\"Prepaid\"").click("pinCodeInput1").keys("01819500003");
        SimSaleSteps.customer(phone, "8512345601", "14071993").waitFor(EtsafActivity.class);
        SimSaleSteps.etsaf(phone, "Mahmudul Hasan", "1216", "Mirpur 10").waitFor(SuccessActivity.class);
        // The activation's transaction id as the success screen shows it, kept because the FTR
        // sale is recorded after it and becomes the newest transaction.
        String sale = text(phone, "balanceText");
        // the FTR package's sale on the same number comes after the activation's
        phone.pick("select_dialog_listview", 1);
        // Waits until the newest transaction is the FTR sale, so the capture screen is opened only
        // once both sales exist.
        phone.waitFor("the FTR sale", () -> "FTR Activation".equals(backend.store.transactions.get(backend.store.transactions.size() - 1).details.get("processName")));
        phone.click("tertiaryButton").waitFor(ImageCaptureActivity.class);

        takeAll(phone);
        phone.click("uploadButton").waitFor(SuccessActivity.class);
        assertEquals("4 document photo(s) of 01819500003 are uploaded", text(phone, "feeText"));
        // The upload leaves the activation's id on screen, not the FTR sale's, and the photos are
        // looked up under that id.
        assertEquals(sale, text(phone, "balanceText"));
        Store.Txn txn = backend.store.transactions.stream().filter(t -> t.id.equals(sale)).findFirst().orElseThrow();
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> documents = (List<Map<String, Object>>) txn.details.get("documents");
        // There is one document name per step, in the order the pictures were taken.
        assertEquals(List.of("photo", "idFront", "idBack", "saf"), documents.stream().map(d -> d.get("name")).toList());
    }

    @Test
    public void noPhotoIsRefusedAndPhotosOfANumberWithoutASaleFail() {
        Phone phone = SimSaleSteps.simMenu(backend).grant("CAMERA");
        // the number of the sale just made, as the result screen leaves it; this retailer made no sale on it
        SimSaleSession.instance.setFirstName("01819500001");
        phone.open(ImageCaptureActivity.class.getName());

        // every photo skipped: nothing to upload
        for (int step = 0; step < 4; step++) phone.click("confirmButton");
        // Four skips keep no photo, so the upload ends on the failed screen.
        phone.click("uploadButton").waitFor(FailedActivity.class);
        assertEquals("No document photo was uploaded", text(phone, "detailText9"));

        // a photo taken again after a retake, the rest skipped
        phone.click("detailPrimaryButton");
        SimSaleSession.instance.setFirstName("01819500001");
        phone.open(ImageCaptureActivity.class.getName());
        // Retake drops the first picture, and the second capture followed by next keeps it, so one
        // photo is sent for a number with no sale.
        phone.click("captureButton").click("retakeButton").click("captureButton").click("nextButton");
        for (int step = 0; step < 3; step++) phone.click("confirmButton");
        phone.click("uploadButton").waitFor(FailedActivity.class);
        assertEquals("You have no sale on 01819500001 to upload photos for", text(phone, "detailText9"));
        // Neither failed upload may attach documents to any transaction.
        assertTrue(backend.store.transactions.stream().noneMatch(t -> t.details.containsKey("documents")));
    }
}
