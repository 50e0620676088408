/*
 * These tests cover cancelling a SIM registration. submit types the number and NID into the
 * PIN-style inputs, types the date of birth into entryFirstInput, and taps imageButtonTwo. A
 * success clears the SIM's owner and marks the registration cancelled. A number with no
 * registration, or one registered by someone else, ends on FailedActivity with a message naming
 * the number.
 */
package feature.simsale.ui.cancel_registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import backend.Backend;
import feature.simsale.SimSaleSteps;
import feature.simsale.ui.failed.FailedActivity;
import feature.simsale.ui.success.SuccessActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import runner.Phone;

@RunWith(RobolectricTestRunner.class)
public class CancelRegistrationTest {
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    /**
     * The NID is typed straight after the number with no click, so it is entered into whatever
     * field has focus after the number is typed.
     */
    private static Phone submit(Phone phone, String msisdn, String nid, String dob) {
        phone.click("pinCodeInput1").keys(msisdn).keys(nid);
        return phone.click("entryFirstInput").keys(dob).click("imageButtonTwo");
    }

    @Test
    public void theRetailerCancelsARegistrationItMade() {
        Phone phone = SimSaleSteps.simMenu(backend).click("\"Cancel registration\"");
        phone.waitFor(CancelRegistrationActivity.class);
        // A partial number is cleared first, so the full number typed next is not appended to it.
        phone.click("pinCodeInput1").keys("0171").click("\"Clear\"");
        submit(phone, "01819400101", "8412345601", "12041991").waitFor(SuccessActivity.class);
        assertEquals("01819400101", ((TextView) phone.find("referenceText")).getText().toString());
        assertEquals("REGISTRATION_CANCELLED", backend.store.sims.sim("01819400101").status);
        // Cancelling detaches the SIM from its owner as well as changing its status.
        assertNull(backend.store.sims.sim("01819400101").owner);
    }

    @Test
    public void aNumberWithNothingToCancelOrRegisteredByAnotherIsRefused() {
        Phone phone = SimSaleSteps.simMenu(backend).click("\"Cancel registration\"");
        submit(phone, "01819400999", "8412345601", "12041991").waitFor(FailedActivity.class);
        assertTrue(phone.describe().contains("The number 01819400999 has no active registration"));
        // The failure screen repeats the refused number in detailText6.
        assertEquals("01819400999", ((TextView) phone.find("detailText6")).getText().toString());
        // Going back returns to the menu, where the flow is opened again for the second case.
        phone.back().click("\"Cancel registration\"");
        submit(phone, "01819400102", "8412345602", "09091985").waitFor(FailedActivity.class);
        assertTrue(phone.describe().contains("The number 01819400102 was not registered by you"));
        // The SIM registered by another retailer stays ACTIVE, so the refusal changed nothing.
        assertEquals("ACTIVE", backend.store.sims.sim("01819400102").status);
    }
}
