/*
 * Opens the profile from the Others tab and checks the retailer details sent by the backend. It
 * then takes a new picture with the camera and checks that the upload reached the backend.
 */
package bd.com.robi.redcube.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;
import backend.Backend;
import backend.DashboardApi;
import bd.com.robi.redcube.ui.dashboard.DashboardActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import runner.Phone;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ProfileTest {
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    private static String text(Phone phone, String target) {
        return ((TextView) phone.find(target)).getText().toString();
    }

    @Test
    public void profileShowsTheRetailerAndUploadsANewPictureFromTheCamera() {
        Phone phone = Phone.startSignedIn(backend, "01811000001");
        phone.waitFor(DashboardActivity.class);
        phone.settle().click("\"Others\"").click("\"Profile\"");
        phone.waitFor(ProfileActivity.class);
        // Waiting on the code alone is enough. The other fields are read at once afterwards, so
        // they must already be filled when the code shows.
        phone.waitFor("the retailer's info", () -> text(phone, "tvCodeTxt").equals("RT-1001"));
        assertEquals("Dhaka North Distribution", text(phone, "tvDsNameTxt"));
        assertEquals("01811-900001", text(phone, "tvDsrNumTxt"));

        phone.click("ivEdit").camera().pick("select_dialog_listview", 1);
        // button1 is the platform's id for a dialog's positive button. The permission prompt is
        // answered only after it.
        phone.click("button1").answerPermissions(true);
        phone.waitFor("the upload", () -> "Your profile picture has been updated".equals(phone.toast()));
        byte[] picture = DashboardApi.picture("01811000001");
        assertNotNull(picture);
        // A JPEG, as the app encodes it.
        assertEquals((byte) 0xFF, picture[0]);
        assertEquals((byte) 0xD8, picture[1]);
    }
}
