/*
 * Tests prepaid activation of a new SIM. The number is keyed on the activation screen, the
 * customer's NID and date of birth are entered, and the ETSAF form is filled, with the result read
 * from the backend's SIM register and newest transaction. A success then sells the first FTR
 * package as a second transaction. A failure keeps the SIM in stock and offers a retry that goes
 * back to the number screen with its input kept.
 */
package feature.simsale.ui.new_sim_activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import backend.Backend;
import backend.SimRegister;
import backend.Store;
import feature.simsale.SimSaleSteps;
import feature.simsale.ui.etsaf.EtsafActivity;
import feature.simsale.ui.failed.FailedActivity;
import feature.simsale.ui.success.SuccessActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import runner.Phone;

@RunWith(RobolectricTestRunner.class)
public class NewSimActivationTest {
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    private Store.Txn lastSale() {
        // The newest transaction; this assumes at least one has been recorded, because get on
        // index -1 would throw.
        return backend.store.transactions.get(backend.store.transactions.size() - 1);
    }

    private String text(Phone phone, String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    @Test
    public void retailerActivatesAPrepaidSimWithTheCustomersFingerprintsAndItsFtrPackage() {
        Phone phone = SimSaleSteps.simMenu(backend).click("\"Prepaid\"").click("pinCodeInput1").keys("01811000101");
        SimSaleSteps.customer(phone, "7712345601", "20031995").waitFor(EtsafActivity.class);
        SimSaleSteps.etsaf(phone, "Shafiqul Islam", "1216", "Mirpur 10").waitFor(SuccessActivity.class);

        SimRegister.Sim sim = backend.store.sims.sim("01811000101");
        assertEquals("ACTIVE", sim.status);
        assertEquals("7712345601", sim.owner.idValue);
        // The DDMMYYYY date typed, 20031995, is stored as 1995-03-20, and the thana typed as
        // Mirpur 10 is stored as Mirpur.
        assertEquals("1995-03-20", sim.owner.dob);
        assertEquals("Mirpur", sim.owner.thana);
        Store.Txn sale = lastSale();
        assertEquals("SUCCESS", sale.status);
        assertEquals("Prepaid Activation", sale.details.get("processName"));
        // The success screen shows the transaction id in balanceText and the number in
        // referenceText.
        assertEquals(sale.id, text(phone, "balanceText"));
        assertEquals("01811000101", text(phone, "referenceText"));

        // the FTR packages of a Robi prepaid SIM are offered; the first is activated on the new SIM
        phone.pick("select_dialog_listview", 1);
        phone.waitFor("the FTR sale", () -> "FTR Activation".equals(lastSale().details.get("processName")));
        assertEquals("SUCCESS", lastSale().status);
        // The FTR sale is its own SUCCESS transaction, with an amount of 49.
        assertEquals(49, lastSale().amount);
    }

    @Test
    public void aNumberNotInStockIsRefusedAndAWrongDateOfBirthFailsWithARetry() {
        Phone phone = SimSaleSteps.simMenu(backend).click("\"Prepaid\"").click("pinCodeInput1").keys("01611000301");
        SimSaleSteps.customer(phone, "7712345602", "02111988");
        // A number outside the retailer's stock is refused by a toast while the activation screen
        // stays open, so the test polls the toast.
        phone.waitFor("the refusal", () -> "The SIM 01611000301 is not in your stock".equals(phone.toast()));
        assertTrue(phone.current() instanceof NewSimActivationActivity);

        // a number of the retailer's stock, but the date of birth is not the NID's
        phone.click("\"Clear\"").click("pinCodeInput1").keys("01811000103");
        SimSaleSteps.customer(phone, "7712345602", "01011990").waitFor(EtsafActivity.class);
        SimSaleSteps.etsaf(phone, "Nasrin Akter", "1205", "Dhanmondi").waitFor(FailedActivity.class);
        assertEquals("The date of birth does not match the NID", text(phone, "detailText9"));
        // The failure still records a FAILED transaction, and the failed screen shows its id in
        // detailText8.
        assertEquals("FAILED", lastSale().status);
        assertEquals(lastSale().id, text(phone, "detailText8"));
        // The SIM stays in STOCK, so the failed sale activated nothing.
        assertEquals("STOCK", backend.store.sims.sim("01811000103").status);

        // try again: back on the number screen with what was entered
        phone.click("detailSecondaryButton").waitFor(NewSimActivationActivity.class);
        assertFalse(phone.describe().contains("Failed"));
        assertEquals("3", text(phone, "pinCodeInput3"));
    }
}
