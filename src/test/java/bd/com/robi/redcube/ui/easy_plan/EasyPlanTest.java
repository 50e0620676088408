/*
 * Tests building and buying an Easy Plan pack for a customer. It covers the eligibility check, the
 * backend's price and commission for each choice, and a purchase with the retailer's PIN. It also
 * covers a purchase made while working as a secondary account, with that account's PIN. home signs
 * in and settles the dashboard, and newSales keeps only transactions from after start. The After
 * method clears the app config's secondary-selected and first-recharge flags, so no test starts as
 * a secondary account.
 */
package bd.com.robi.redcube.ui.easy_plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import backend.Store;
import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.ui.dashboard.DashboardActivity;
import bd.com.robi.redcube.ui.easy_plan_purchase.BririBexPurchaseActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import runner.Phone;

/** C6 and C7: an Easy Plan pack built for a customer, priced by the backend, and bought. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class EasyPlanTest {
    private Backend backend;
    private long start;

    @Before
    public void startBackend() {
        backend = Backend.start();
        start = System.currentTimeMillis();
    }

    @After
    public void leaveSecondaryAccount() {
        AppManager.Companion.getConfig().setSecondarySelected(false);
        AppManager.Companion.getConfig().setFirstRecharge(false);
    }

    /** The sales made during the test (the store also holds the reports' past ones). */
    private java.util.List<Store.Txn> newSales() {
        return backend.store.transactions.stream().filter(t -> t.time >= start).toList();
    }

    private Phone home() {
        Phone phone = Phone.startSignedIn(backend, "01811000001");
        phone.waitFor(DashboardActivity.class);
        return phone.settle();
    }

    @Test
    public void checksEligibilityThenPricesEachChoice() {
        Phone phone = home();
        phone.type("etMsisdn", "01812999999").click("btnBririBex");
        // 01812999999 is refused with a dialog explaining why, and btnOk closes it before the next
        // number is tried.
        assertTrue(phone.describe().contains("This number can't take an Easy Plan"));
        phone.click("btnOk");

        phone.type("etMsisdn", "01812345678").click("btnBririBex");
        phone.waitFor(BririBexActivity.class);
        phone.settle();
        // 7 days 10 + 1GB 40 + 100 min 50; the app shows Bengali digits
        assertTrue(phone.describe().contains("Amount | ৳ ১০০ | Commission | ৳ ৪"));
        phone.click("\"30 days\"").click("\"10GB\"").click("\"Toffee\"");
        // 30 days 30 + 10GB 200 + 100 min 50 + Toffee 20, commission 4 %
        assertTrue(phone.describe().contains("Amount | ৳ ৩০০ | Commission | ৳ ১২"));
        // The pricing data the app kept must carry the version the backend served.
        assertEquals("R-3", AppManager.Companion.getPreferenceStore().getBririBexRobiData().getVersion());
    }

    @Test
    public void buysTheBuiltPackWithTheElPin() {
        Phone phone = home();
        phone.type("etMsisdn", "01812345678").click("btnBririBex");
        phone.waitFor(BririBexActivity.class);
        phone.settle().click("\"30 days\"").click("btnProceed");
        phone.waitFor(BririBexPurchaseActivity.class);
        // the summary's internet part changed to 5GB: 30 + 120 + 50
        phone.settle().click("tvEdit#2").click("\"5GB\"").click("btnConfirm#1");
        // 200 is 30 days at 30, 5GB at 120 and 100 minutes at 50, shown with two decimals.
        assertTrue(phone.describe().contains("Amount: Taka 200.00"));

        phone.type("etPin", "1234").click("btnConfirm");
        phone.waitFor("the result", () -> phone.describe().contains("The Easy Plan pack of Tk 200 is on 01812345678"));
        Store.Txn sale = newSales().get(0);
        assertEquals("EASY_PLAN", sale.type);
        assertEquals(200, sale.amount);
        // The key spells out each choice: 30 days, 5120 data (5GB as 5 × 1024), 100 voice, and 0
        // for SMS and the extra.
        assertEquals("validity_30__data_5120__voice_100__sms_0__toffee_0", sale.details.get("key"));
        assertEquals(5120, sale.details.get("internet"));
        assertEquals(30, sale.details.get("validity"));
        // The retailer pays the full 200 from its 5000.
        assertEquals(5000 - 200, backend.store.retailer("01811000001").balance);

        phone.click("buttonAction");
        phone.waitFor(DashboardActivity.class);
    }

    @Test
    public void aSecondaryAccountBuysAPackWithItsOwnPin() {
        Store.Retailer child = backend.store.retailer("01811000004");
        // The child's balance is read before the purchase to compare with afterwards.
        long balance = child.balance;
        Phone phone = home();
        // the account list in the header: work as the secondary account, which has sold nothing yet
        phone.click("tvMsisdn").click("\"01811000004\"");
        phone.type("etMsisdn", "01812345678").click("btnBririBex");
        phone.waitFor(BririBexActivity.class);
        phone.settle().click("\"30 days\"").click("btnProceed");
        phone.waitFor(BririBexPurchaseActivity.class);
        // The PIN typed is the child's own from the store, not the retailer's 1234.
        phone.settle().type("etPin", child.pin).click("btnConfirm");
        phone.waitFor("the result", () -> phone.describe().contains("The Easy Plan pack of Tk 120 is on 01812345678"));
        // The sale is recorded under the child; its 120 is 30 days at 30, the default 1GB at 40
        // and 100 minutes at 50.
        assertEquals(child.msisdn, newSales().get(0).retailer);
        assertEquals(balance - 120, child.balance);
        // The parent's balance stays at 5000: only the secondary account pays.
        assertEquals(5000, backend.store.retailer("01811000001").balance);
    }
}
