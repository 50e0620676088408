/*
 * Robolectric test of corporate activation from a KCP order. The `order` helper searches an order
 * on `GetKcpInfoActivity`, then waits for the submission screen that shows the order's details.
 * The master test opens the company's account on the order's number. The child test joins a number
 * to an already open account. The refusal test covers an unknown order, which stays on the search
 * screen with a toast, and a child of an account not yet open, which fails, records a FAILED sale
 * and leaves the SIM in the pool.
 */
package feature.simsale.ui.corporate_activation.submission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import backend.Backend;
import backend.SimRegister;
import backend.Store;
import feature.simsale.SimSaleSteps;
import feature.simsale.ui.corporate_activation.kcp_info.GetKcpInfoActivity;
import feature.simsale.ui.failed.FailedActivity;
import feature.simsale.ui.success.SuccessActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import runner.Phone;

@RunWith(RobolectricTestRunner.class)
public class CorporateActivationTest {
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    /**
     * The newest transaction is taken as the sale of the flow just run, since each submission
     * appends one.
     */
    private Store.Txn lastSale() {
        return backend.store.transactions.get(backend.store.transactions.size() - 1);
    }

    /**
     * Reads a TextView's text by id; a cast error here means the id names another kind of view.
     */
    private static String text(Phone phone, String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    /** The KCP order searched on the first screen; its details are shown for confirmation. */
    private static Phone order(Phone phone, String menu, String search) {
        // Menu entries are found by their visible text, so the label is wrapped in quotes; ids are
        // used bare.
        phone.click("\"" + menu + "\"").waitFor(GetKcpInfoActivity.class);
        // A search can be an order number (5300000001) or a child's phone number (01819100621);
        // both lead to the same submission screen.
        phone.type("editInput", search).click("pairSecondButton");
        phone.waitFor(CorporateActivationSubmissionActivity.class);
        return phone;
    }

    @Test
    public void aMasterActivationOpensTheCompanysAccountOnTheOrdersNumber() {
        Phone phone = order(SimSaleSteps.simMenu(backend), "Corporate activation", "5300000001");
        // The confirmation screen shows the company name, its registration number and its date
        // formatted as DD | MM | YYYY.
        assertEquals("Padma Textiles Ltd", text(phone, "label2"));
        assertEquals("19811234567890123", text(phone, "label6"));
        assertEquals("28 | 02 | 1981", text(phone, "label7"));
        phone.click("submit_button").waitFor(SuccessActivity.class);

        // The master activation takes the order's own number, 01819100601, and gives it the
        // company as owner.
        SimRegister.Sim sim = backend.store.sims.sim("01819100601");
        assertEquals("ACTIVE", sim.status);
        assertEquals("Padma Textiles Ltd", sim.owner.name);
        assertEquals("19811234567890123", sim.owner.idValue);
        assertEquals("Corporate Master Activation", lastSale().details.get("processName"));
        // The master account id is saved in the sale details.
        assertEquals("MA5300001", lastSale().details.get("masterAc"));
        // The success screen shows the transaction id in the view with id balanceText.
        assertEquals(lastSale().id, text(phone, "balanceText"));
        // a postpaid corporate account is offered no prepaid FTR package
        assertFalse(phone.settle().describe().contains("FTR"));
    }

    @Test
    public void aChildActivationFoundByItsNumberJoinsAnOpenAccount() {
        Phone phone = order(SimSaleSteps.simMenu(backend), "Corporate child activation", "01819100621");
        // Searching by the child's number opens its order, marked Child on the confirmation
        // screen.
        assertEquals("Child", text(phone, "label4"));
        phone.click("submit_button").waitFor(SuccessActivity.class);

        assertEquals("ACTIVE", backend.store.sims.sim("01819100621").status);
        assertEquals("Meghna Foods Ltd", backend.store.sims.sim("01819100621").owner.name);
        assertEquals("Corporate Child Activation", lastSale().details.get("processName"));
        assertFalse(phone.settle().describe().contains("FTR"));
    }

    @Test
    public void anUnknownOrderAndAChildOfAnAccountNotOpenAreRefused() {
        Phone phone = SimSaleSteps.simMenu(backend).click("\"Corporate activation\"");
        phone.waitFor(GetKcpInfoActivity.class);
        phone.type("editInput", "5399999999").click("pairSecondButton");
        // An unknown order gives no failure screen, only a toast, so the test polls for it and
        // then checks the search screen is still current.
        phone.waitFor("the refusal", () -> "No pending corporate order matches 5399999999".equals(phone.toast()));
        assertTrue(phone.current() instanceof GetKcpInfoActivity);

        // a child order of a company whose master account is not open yet
        phone.back();
        // Order 5300000004 is a child of Padma Textiles, whose master account is not open in the
        // backend's starting data, so the submission fails.
        order(phone, "Corporate child activation", "5300000004").click("submit_button").waitFor(FailedActivity.class);
        assertEquals("The master account of Padma Textiles Ltd is not active", text(phone, "detailText9"));
        // A refused activation still records a sale, with status FAILED.
        assertEquals("FAILED", lastSale().status);
        // The child's number 01819100612 stays in the pool after the refusal.
        assertEquals("POOL", backend.store.sims.sim("01819100612").status);
    }
}
