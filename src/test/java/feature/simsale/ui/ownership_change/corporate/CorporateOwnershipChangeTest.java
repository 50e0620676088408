/*
 * Tests the corporate ownership transfer. The current user of a corporate line is verified, then
 * the new user's NID, date of birth, name and designation are submitted, and the backend's
 * register and newest transaction show the result. Verification passes for a private number too.
 * The corporate check comes only at submit, where it fails the sale and leaves the owner
 * unchanged, while an empty designation is caught earlier by a toast on the form.
 */
package feature.simsale.ui.ownership_change.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import backend.Backend;
import backend.SimRegister;
import backend.Store;
import feature.simsale.SimSaleSteps;
import feature.simsale.ui.failed.FailedActivity;
import feature.simsale.ui.success.SuccessActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import runner.Phone;

@RunWith(RobolectricTestRunner.class)
public class CorporateOwnershipChangeTest {
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    private Store.Txn lastSale() {
        return backend.store.transactions.get(backend.store.transactions.size() - 1);
    }

    private String text(Phone phone, String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    /** The corporate line's current user verified, on to the new user's form. */
    private Phone verified(String msisdn, String nid, String dob) {
        Phone phone = SimSaleSteps.simMenu(backend).click("\"Corporate ownership transfer\"");
        phone.click("pinCodeInput1").keys(msisdn).keys(nid);
        phone.click("entryFirstInput").keys(dob).click("imageButtonTwo").waitFor(CorporateOwnershipChange_2ndUserActivity.class);
        return phone;
    }

    /** The new user: NID, date of birth (day, month, year), name, designation; submitted. */
    private static Phone newUser(Phone phone, String nid, String day, String month, String year, String name, String designation) {
        phone.type("fourthDetectableInput", nid).type("firstDetectableInput", day).type("secondDetectableInput", month)
                .type("thirdDetectableInput", year).type("secondEditText", name).type("firstEditText", designation);
        // Returns the Phone after submit, so callers can wait for the result screen or read a
        // toast.
        return phone.click("submit_button");
    }

    @Test
    public void retailerHandsACorporateLineToAnotherUserOfTheCompany() {
        Phone phone = verified("01819200011", "8212345611", "10041980");
        newUser(phone, "8212345604", "17", "05", "1994", "Sabbir Hossain", "Accounts Officer").waitFor(SuccessActivity.class);

        SimRegister.Owner user = backend.store.sims.sim("01819200011").owner;
        assertEquals("8212345604", user.idValue);
        // The day, month and year typed separately as 17, 05 and 1994 come back as 1994-05-17.
        assertEquals("1994-05-17", user.dob);
        assertEquals("Sabbir Hossain", user.name);
        assertEquals("SUCCESS", lastSale().status);
        assertEquals("Corporate Ownership Transfer", lastSale().details.get("processName"));
        assertEquals(lastSale().id, text(phone, "balanceText"));
    }

    @Test
    public void theNewUserNeedsADesignationAndOnlyACorporateLineIsTransferredThisWay() {
        Phone phone = verified("01819200001", "8212345601", "12061985");
        newUser(phone, "8212345604", "17", "05", "1994", "Sabbir Hossain", "");
        // The toast is checked for null first, and esignation matches the message whether the word
        // starts with a capital or not.
        phone.waitFor("the refusal", () -> phone.toast() != null && phone.toast().contains("esignation"));
        assertTrue(phone.current() instanceof CorporateOwnershipChange_2ndUserActivity);

        // a private subscriber's number is not a corporate line
        phone.type("firstEditText", "Officer").click("submit_button").waitFor(FailedActivity.class);
        assertEquals("The number 01819200001 is not a corporate line", text(phone, "detailText9"));
        assertEquals("FAILED", lastSale().status);
        assertEquals("8212345601", backend.store.sims.sim("01819200001").owner.idValue);
    }
}
