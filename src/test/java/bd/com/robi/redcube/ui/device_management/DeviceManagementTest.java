/*
 * Tests device management: listing the devices registered to a retailer and removing another one
 * after an OTP. It also checks the refusals for removing the phone in use and for a short or wrong
 * OTP. deviceList signs in, opens the screen through the Others tab and waits for two rows.
 * removeRow then opens the removal screen for one row, where the OTP is generated and checked
 * against the store.
 */
package bd.com.robi.redcube.ui.device_management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import backend.Backend;
import backend.Store;
import bd.com.robi.redcube.ui.dashboard.DashboardActivity;
import bd.com.robi.redcube.ui.device_management.device_management_activity.DeviceManagementActivity;
import bd.com.robi.redcube.ui.device_management.device_remove.DeviceRemoveActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import runner.Phone;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class DeviceManagementTest {
    private static final String OTHER_DEVICE = "f0e1d2c3b4a59687";
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    private Phone deviceList() {
        Phone phone = Phone.startSignedIn(backend, "01811000001");
        phone.waitFor(DashboardActivity.class);
        phone.settle().click("\"Others\"").click("\"Device management\"");
        phone.waitFor(DeviceManagementActivity.class);
        // Exactly two rows are needed: row 1 is the phone in use and row 2 the other device, as
        // both tests assume.
        phone.waitFor("the devices", () -> rows(phone) == 2);
        return phone;
    }

    private static int rows(Phone phone) {
        // Counts the adapter's items, not the views on screen, so rows beyond the visible area
        // still count.
        return ((RecyclerView) phone.find("recyclerViewRecharge")).getAdapter().getItemCount();
    }

    /** Row ROW's delete icon, then Yes: the removal screen for that device. */
    private static Phone removeRow(Phone phone, int row) {
        // The row number becomes the target's suffix, e.g. row 2 gives "tvAction#2"; btnYes
        // confirms the delete prompt.
        phone.click("tvAction#" + row).click("btnYes");
        phone.waitFor(DeviceRemoveActivity.class);
        return phone;
    }

    @Test
    public void retailerRemovesAnotherDeviceWithTheOtpFromItsSms() {
        Phone phone = deviceList();
        phone.find("\"Galaxy A15\"");
        removeRow(phone, 2).click("btnGenerateOtp");
        // The OTP comes from the backend's last SMS; the app is expected to fill it into etOtp by
        // itself, which the wait checks.
        String otp = backend.store.lastSms().code();
        phone.waitFor("the OTP from the SMS", () -> ((EditText) phone.find("etOtp")).getText().toString().equals(otp));
        phone.click("btnConfirm");
        phone.find("\"The device has been removed from your account\"");
        phone.click("buttonAction");

        phone.waitFor(DeviceManagementActivity.class);
        phone.waitFor("the list without it", () -> rows(phone) == 1);
        Store.Retailer retailer = backend.store.retailer("01811000001");
        // The other device is gone, while the phone's own DEVICE_ID is kept.
        assertFalse(retailer.hasDevice(OTHER_DEVICE));
        assertTrue(retailer.hasDevice(Phone.DEVICE_ID));
    }

    @Test
    public void removalNeedsTheRightSixDigitOtpAndSparesThePhoneInUse() {
        Phone phone = deviceList();
        // This phone: refused.
        removeRow(phone, 1).click("btnGenerateOtp");
        phone.waitFor("the refusal", () -> "You can't remove the device you are using".equals(phone.toast()));
        phone.click("buttonCancel").waitFor(DeviceManagementActivity.class);

        removeRow(phone, 2).click("btnGenerateOtp");
        // Three digits fail the app's length check, so the toast is asserted at once without
        // waiting.
        phone.type("etOtp", "123").click("btnConfirm");
        assertEquals("Enter 6 digit OTP", phone.toast());
        String otp = backend.store.lastSms().code();
        // Types a six-digit code sure to differ from the real one: 111111 if the sent OTP is
        // 000000, otherwise 000000.
        phone.type("etOtp", otp.equals("000000") ? "111111" : "000000").click("btnConfirm");
        phone.waitFor("the wrong OTP", () -> "The OTP is wrong or has expired".equals(phone.toast()));
        // Neither refusal removed anything: both devices remain on the account.
        assertEquals(2, backend.store.retailer("01811000001").devices.size());
    }
}
