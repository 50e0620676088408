/*
 * Tests a private ownership change. The current owner is verified by number, NID and date of
 * birth, the new owner's NID and date of birth are taken, and the ETSAF form completes the
 * transfer. The backend's SIM register and newest transaction show the result. A refused
 * verification keeps the first screen open with a toast, and a new owner missing from the NID
 * register fails the sale and leaves the old owner in place.
 */
package feature.simsale.ui.ownership_change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import backend.Backend;
import backend.SimRegister;
import backend.Store;
import feature.simsale.SimSaleSteps;
import feature.simsale.ui.etsaf.EtsafActivity;
import feature.simsale.ui.failed.FailedActivity;
import feature.simsale.ui.ownership_change.existing_user_verify.OwnershipChange_1stUserVerifyActivity;
import feature.simsale.ui.success.SuccessActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import runner.Phone;

@RunWith(RobolectricTestRunner.class)
public class OwnershipChangeTest {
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

    /** The current owner's number, NID and date of birth (DDMMYYYY) on the verification keypad, then next. */
    private static Phone owner(Phone phone, String msisdn, String nid, String dob) {
        // The number and NID are keyed in one stream after focusing the first box; only the date
        // needs its own input focused.
        phone.click("pinCodeInput1").keys(msisdn).keys(nid);
        return phone.click("entryFirstInput").keys(dob).click("imageButtonTwo");
    }

    @Test
    public void retailerTransfersANumberFromItsVerifiedOwnerToANewOwner() {
        Phone phone = owner(SimSaleSteps.simMenu(backend).click("\"Ownership change\""), "01819200001", "8212345601", "12061985");
        phone.waitFor(OwnershipChange_2ndUserActivity.class);
        phone.keys("8212345602").click("entryFirstInput").keys("25091992").click("imageButtonTwo").waitFor(EtsafActivity.class);
        SimSaleSteps.etsaf(phone, "Jahanara Khatun", "1212", "Gulshan 1").waitFor(SuccessActivity.class);

        SimRegister.Owner owner = backend.store.sims.sim("01819200001").owner;
        assertEquals("8212345602", owner.idValue);
        // The new owner's 25091992 is stored as 1992-09-25, and the thana typed as Gulshan 1 as
        // Gulshan.
        assertEquals("1992-09-25", owner.dob);
        assertEquals("Jahanara Khatun", owner.name);
        assertEquals("Gulshan", owner.thana);
        Store.Txn sale = lastSale();
        assertEquals("SUCCESS", sale.status);
        assertEquals("Ownership Transfer", sale.details.get("processName"));
        assertEquals(sale.id, text(phone, "balanceText"));
    }

    @Test
    public void anOwnerWhoseDateOfBirthDoesNotMatchIsNotVerifiedAndTheNewOwnerMustBeInTheNidRegister() {
        Phone phone = owner(SimSaleSteps.simMenu(backend).click("\"Ownership change\""), "01819200002", "8212345603", "02011979");
        // The date 02011979 swaps the day and month of the owner's 01021979, so verification fails
        // with a toast and the screen stays open.
        phone.waitFor("the refusal", () -> "Failed".equals(phone.toast()));
        assertTrue(phone.current() instanceof OwnershipChange_1stUserVerifyActivity);

        // the right date: verified; the new owner's NID is not in the register
        phone.click("entryFirstInput").keys("01021979").click("imageButtonTwo").waitFor(OwnershipChange_2ndUserActivity.class);
        phone.keys("8299999999").click("entryFirstInput").keys("17051994").click("imageButtonTwo").waitFor(EtsafActivity.class);
        SimSaleSteps.etsaf(phone, "Sabbir Hossain", "1216", "Mirpur 2").waitFor(FailedActivity.class);
        assertEquals("The NID 8299999999 is not in the national ID register", text(phone, "detailText9"));
        assertEquals("FAILED", lastSale().status);
        // The failed transfer leaves the SIM with its original owner's NID.
        assertEquals("8212345603", backend.store.sims.sim("01819200002").owner.idValue);
    }
}
