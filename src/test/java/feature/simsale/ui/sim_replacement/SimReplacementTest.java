/*
 * Tests SIM replacement, where the owner's number moves onto a new card from the blank-card stock
 * once the owner's NID and date of birth are checked. Three paths are run: a retailer entry, two
 * refusals, and a digital-acquisition order whose details come filled in. Results are read from
 * the SIM's ICCID and IMSI, the card's used flag, the order's status and the newest transaction,
 * which also records the old ICCID.
 */
package feature.simsale.ui.sim_replacement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
public class SimReplacementTest {
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    private Store.Txn lastSale() {
        return backend.store.transactions.get(backend.store.transactions.size() - 1);
    }

    /** The number, the new card's ICCID, and with the ID details ticked the owner's NID and date of birth (DDMMYYYY). */
    private static Phone replacement(Phone phone, String msisdn, String iccid, String nid, String dob) {
        // The number and ICCID are keyed in one stream after focusing the first box;
        // SimSaleSteps.customer then enters the ID and submits.
        phone.click("pinCodeInput1").keys(msisdn).keys(iccid);
        return SimSaleSteps.customer(phone, nid, dob);
    }

    private SimRegister.BlankCard card(String iccid) {
        // orElseThrow throws NoSuchElementException when no card in the stock has this ICCID,
        // which stops the test at that point.
        return backend.store.sims.blankCards.stream().filter(c -> c.iccid.equals(iccid)).findFirst().orElseThrow();
    }

    @Test
    public void theOwnersNumberMovesOntoANewCard() {
        Phone phone = SimSaleSteps.simMenu(backend).click("\"SIM replacement\"");
        phone.waitFor(SimReplacementActivity.class);
        // The ID details are ticked before entry, which the replacement helper expects.
        phone.click("scrollCheckBox");
        replacement(phone, "01819100501", "89880219100009004", "8112345601", "12041991").waitFor(SuccessActivity.class);

        SimRegister.Sim sim = backend.store.sims.sim("01819100501");
        assertEquals("89880219100009004", sim.iccid);
        assertEquals("470021910009004", sim.imsi);
        assertTrue(card("89880219100009004").used);
        assertEquals("SIM Replacement", lastSale().details.get("processName"));
        // The old card's ICCID is kept on the transaction, while the SIM now carries the new one.
        assertEquals("89880219100000501", lastSale().details.get("oldIccid"));
        assertEquals(lastSale().id, ((TextView) phone.find("balanceText")).getText().toString());
    }

    @Test
    public void aDateOfBirthNotTheOwnersOrACardOfAnotherBrandIsRefused() {
        Phone phone = SimSaleSteps.simMenu(backend).click("\"SIM replacement\"");
        phone.waitFor(SimReplacementActivity.class);
        phone.click("scrollCheckBox");
        // The date 13041991 is one day off the owner's 12041991, so the check fails and a FAILED
        // transaction is recorded.
        replacement(phone, "01819100501", "89880219100009004", "8112345601", "13041991").waitFor(FailedActivity.class);
        assertEquals("The ID or date of birth does not match the owner of 01819100501", ((TextView) phone.find("detailText9")).getText().toString());
        assertEquals("FAILED", lastSale().status);

        // try again with the owner's date of birth, but an Airtel card for a Robi number
        phone.click("detailSecondaryButton").waitFor(SimReplacementActivity.class);
        phone.click("submitButton");
        replacement(phone, "01819100501", "89880719100009101", "8112345601", "12041991").waitFor(FailedActivity.class);
        assertEquals("The SIM card is not a Robi card", ((TextView) phone.find("detailText9")).getText().toString());
        // After the brand refusal the SIM keeps its old ICCID, and the other card stays unused.
        assertEquals("89880219100000501", backend.store.sims.sim("01819100501").iccid);
        assertFalse(card("89880719100009101").used);
    }

    @Test
    public void aReplacementOrderOfDigitalAcquisitionIsCompletedByTheOwnersFingerprints() {
        Phone phone = SimSaleSteps.simMenu(backend).click("\"Digital acquisition SIM replacement\"");
        phone.keys("5200000001").click("secondaryButton").waitFor(SimReplacementActivity.class);
        // the order's number, NID and date of birth are filled in; the new card's 12-digit number is typed
        phone.click("otpDigit1").keys("219100009002").click("imageButtonTwo").waitFor(SuccessActivity.class);

        assertEquals("89880219100009002", backend.store.sims.sim("01811000501").iccid);
        // Finishing the sale marks the digital-acquisition order Completed.
        assertEquals("Completed", backend.store.sims.daOrders.get("5200000001").status);
        assertEquals("SIM Replacement", lastSale().details.get("processName"));
    }
}
