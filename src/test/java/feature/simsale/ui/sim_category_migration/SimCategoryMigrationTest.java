/*
 * Tests SIM category migration from two menu items that open the same screen, Prepaid to postpaid
 * and Postpaid to prepaid. The owner's number, NID and date of birth are submitted. The SIM's
 * category in the backend register must change on success, and on failure it must stay as it was,
 * with a FAILED transaction recorded.
 */
package feature.simsale.ui.sim_category_migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
public class SimCategoryMigrationTest {
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    /** The owner's number, NID and date of birth on the migration screen's keypad, then Next (fingerprints follow). */
    private static Phone submit(Phone phone, String msisdn, String nid, String dob) {
        phone.click("pinCodeInput1").keys(msisdn).keys(nid);
        return phone.click("entryFirstInput").keys(dob).click("imageButtonTwo");
    }

    @Test
    public void eachMenuItemMigratesItsOwnWay() {
        Phone phone = SimSaleSteps.simMenu(backend).click("\"Prepaid to postpaid\"");
        phone.waitFor(SimCategoryMigrationActivity.class);
        // The same NID and date of birth pass for both test SIMs, so only the number differs
        // between the two migrations.
        submit(phone, "01819400201", "8412345603", "25121993").waitFor(SuccessActivity.class);
        assertEquals("Postpaid", backend.store.sims.sim("01819400201").category);

        // Back returns to the SIM menu so the second item can be chosen.
        phone.back().click("\"Postpaid to prepaid\"").waitFor(SimCategoryMigrationActivity.class);
        submit(phone, "01819400202", "8412345603", "25121993").waitFor(SuccessActivity.class);
        assertEquals("Prepaid", backend.store.sims.sim("01819400202").category);
    }

    @Test
    public void aSimOfTheOtherCategoryOrAnotherOwnerIsRefused() {
        Phone phone = SimSaleSteps.simMenu(backend).click("\"Prepaid to postpaid\"");
        // the postpaid SIM is not prepaid
        submit(phone, "01819400202", "8412345603", "25121993").waitFor(FailedActivity.class);
        assertTrue(phone.describe().contains("The SIM 01819400202 is a postpaid SIM"));
        phone.back().click("\"Prepaid to postpaid\"");
        // the prepaid SIM with another citizen's NID
        submit(phone, "01819400201", "8412345601", "12041991").waitFor(FailedActivity.class);
        assertTrue(phone.describe().contains("The ID or date of birth is not the owner's of 01819400201"));
        assertEquals("Prepaid", backend.store.sims.sim("01819400201").category);
        // The newest transaction is the second refusal's, and it is FAILED.
        assertEquals("FAILED", backend.store.transactions.get(backend.store.transactions.size() - 1).status);
    }
}
