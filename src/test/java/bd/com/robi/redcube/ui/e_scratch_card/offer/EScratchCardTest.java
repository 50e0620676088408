/*
 * Buys two data e-scratch cards for a customer from the dashboard. It then checks the recorded
 * sale, the SMS carrying both card PINs to the customer and the retailer's balance. start marks
 * when the test began, so newSales can separate this sale from the history kept in the same store.
 */
package bd.com.robi.redcube.ui.e_scratch_card.offer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import backend.Store;
import bd.com.robi.redcube.ui.dashboard.DashboardActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import runner.Phone;

/** C5: e-scratch cards bought for a customer; their PINs go to the customer by SMS. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class EScratchCardTest {
    private Backend backend;
    private long start;

    @Before
    public void startBackend() {
        backend = Backend.start();
        // Taken after the backend starts, so only transactions timed at or after it count as this
        // test's sales.
        start = System.currentTimeMillis();
    }

    /** The sales made during the test (the store also holds the reports' past ones). */
    private java.util.List<Store.Txn> newSales() {
        return backend.store.transactions.stream().filter(t -> t.time >= start).toList();
    }

    @Test
    public void buysTwoDataCardsForTheCustomer() {
        Phone phone = Phone.startSignedIn(backend, "01811000001");
        phone.waitFor(DashboardActivity.class);
        phone.settle().type("etMsisdn", "01812345678").click("btnCard");
        phone.waitFor(EScratchCardActivity.class);

        // The plus raises the count from one card to two, which makes the 198 total and the
        // success count of 2 checked below.
        phone.click("\"Data\"").click("textViewPlus").click("buttonPurchase");
        assertTrue(phone.describe().contains("BDT 198.0"));
        phone.type("etPin", "1234").click("btnConfirmEscPurchase");
        phone.waitFor("the success dialog", () -> phone.describe().contains("sent to 01812345678 by SMS"));

        Store.Txn sale = newSales().get(0);
        assertEquals("E_SCRATCH_CARD", sale.type);
        assertEquals(198, sale.amount);
        assertEquals(511, sale.details.get("offerId"));
        assertEquals(2, sale.details.get("successCount"));
        // cardPin holds the PINs joined by ", ", so splitting gives one PIN per card bought.
        String[] pins = ((String) sale.details.get("cardPin")).split(", ");
        assertEquals(2, pins.length);
        Store.Sms sms = backend.store.lastSms();
        assertEquals("01812345678", sms.to());
        assertTrue(sms.text().contains(pins[0]) && sms.text().contains(pins[1]));
        // The balance falls by exactly the sale amount from 5000.
        assertEquals(5000 - 198, backend.store.retailer("01811000001").balance);

        phone.click("btnGotoHome");
        phone.waitFor(DashboardActivity.class);
    }
}
