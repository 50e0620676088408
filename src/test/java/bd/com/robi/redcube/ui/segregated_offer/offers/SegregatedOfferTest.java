/*
 * Buys an offer for a customer number from the dashboard's store button, paying with the
 * retailer's EL PIN. It then checks the sale and the balance the backend records. The second test
 * works as a secondary account chosen in the header: its first sale asks for an OTP sent to that
 * account, and later sales ask only for its PIN. Sales made by the tests are told apart from
 * seeded ones by a time taken before each test, and the config flags the tests change are reset
 * after each.
 */
package bd.com.robi.redcube.ui.segregated_offer.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import backend.Store;
import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.ui.dashboard.DashboardActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import runner.Phone;

/** C4: G-Store offers for a customer number, bought with the EL PIN. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SegregatedOfferTest {
    private Backend backend;
    private long start;

    @Before
    public void startBackend() {
        backend = Backend.start();
        // Taken after the backend starts, so newSales keeps only sales made by the test itself.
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

    @Test
    public void listsTheCustomersOffersAndBuysOne() {
        Phone phone = Phone.startSignedIn(backend, "01811000001").grant("ACCESS_FINE_LOCATION");
        phone.waitFor(DashboardActivity.class);
        phone.settle().type("etMsisdn", "01812345678").click("btnGStore");
        phone.waitFor(SegregatedOfferActivity.class);
        assertTrue(phone.describe().contains("2GB for 3 days | Activate | 6GB for 7 days"));

        phone.click("\"Minutes\"").click("btnActivate");
        assertTrue(phone.describe().contains("100 min 7 days, Tk 50"));
        phone.type("etSegregatedOfferPin", "4321").click("btnConfirmSegregatedOfferPurchase");
        // The retailer's EL PIN is 1234, as the next attempt shows, so this try is refused and
        // nothing is sold.
        phone.waitFor("the wrong PIN", () -> "The EL PIN is wrong".equals(phone.toast()));

        phone.click("btnActivate").type("etSegregatedOfferPin", "1234").click("btnConfirmSegregatedOfferPurchase");
        phone.waitFor("the result", () -> phone.describe().contains("Your recharge is successful"));
        Store.Txn sale = newSales().get(0);
        // There is exactly one sale, because the refused attempt recorded none.
        assertEquals(1, newSales().size());
        assertEquals("GSTORE_OFFER", sale.type);
        assertEquals("GS-R-201", sale.details.get("ticketId"));
        assertEquals("01812345678", sale.customer);
        // The starting balance of 5000, less the Tk 50 shown on the confirm screen, leaves 4950.
        assertEquals(5000 - 50, backend.store.retailer("01811000001").balance);

        phone.click("btnBackToHome");
        phone.waitFor(DashboardActivity.class);
    }

    @Test
    public void aSecondaryAccountGivesAnOtpForItsFirstSaleOnly() {
        Store.Retailer child = backend.store.retailer("01811000004");
        Phone phone = Phone.startSignedIn(backend, "01811000001").grant("ACCESS_FINE_LOCATION");
        phone.waitFor(DashboardActivity.class);
        // the account list in the header: work as the secondary account
        phone.settle().click("tvMsisdn").click("\"01811000004\"");
        phone.type("etMsisdn", "01812345678").click("btnGStore");
        phone.waitFor(SegregatedOfferActivity.class);
        phone.click("\"Minutes\"").click("btnActivate");
        // The OTP goes to the secondary account's number, not to the number of the retailer who
        // signed in.
        assertEquals(child.msisdn, backend.store.lastSms().to());
        phone.type("etSegregatedOfferPin", child.pin).type("etSegregatedOfferOtp", backend.store.lastSms().code());
        phone.click("btnConfirmSegregatedOfferPurchase");
        phone.waitFor("the first sale", () -> phone.describe().contains("Your recharge is successful"));
        phone.click("btnBackToHome");
        phone.waitFor(DashboardActivity.class);

        // the next sale: no OTP is sent and none is asked for
        phone.settle().type("etMsisdn", "01812345678").click("btnGStore");
        phone.waitFor(SegregatedOfferActivity.class);
        phone.click("\"Minutes\"").click("btnActivate");
        assertTrue(phone.describe().contains("etSegregatedOfferPin") && !phone.describe().contains("etSegregatedOfferOtp"));
        phone.type("etSegregatedOfferPin", child.pin).click("btnConfirmSegregatedOfferPurchase");
        phone.waitFor("the second sale", () -> newSales().size() == 2);
        // Only one SMS was sent in all, so the second sale sent no OTP.
        assertEquals(1, backend.store.outbox.size());
        // Both sales are booked to the secondary account, not to the retailer who signed in.
        assertTrue(newSales().stream().allMatch(t -> t.retailer.equals(child.msisdn)));
    }
}
