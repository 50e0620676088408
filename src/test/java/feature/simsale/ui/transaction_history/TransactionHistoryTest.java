/*
 * Checks the SIM-sale transaction history list, reading its rows straight from the RecyclerView.
 * Transactions either come from a sale made through the app or are planted in the store by sale()
 * with a chosen status and age. The status radio buttons and the period choice (today, seven or
 * thirty days) filter the rows. The retailer sees only their own sales, newest first, and the app
 * toasts "No data found" when there is nothing to show.
 */
package feature.simsale.ui.transaction_history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.Backend;
import backend.SimRegister;
import backend.Store;
import bd.com.robi.redcube.R;
import feature.simsale.SimSaleSteps;
import feature.simsale.ui.etsaf.EtsafActivity;
import feature.simsale.ui.success.SuccessActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import runner.Phone;

@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryTest {
    /**
     * One day in milliseconds, 86,400,000, used to move a transaction back in time.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    /** The rows shown under the header: number and status of each. */
    private static List<String> rows(Phone phone) {
        RecyclerView list = (RecyclerView) phone.find("recyclerView");
        List<String> found = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Adapter position 0 is the header row with the column titles, so it is skipped.
            if (list.getChildAdapterPosition(row) == 0) continue;
            TextView number = row.findViewById(R.id.thirdText);
            TextView status = row.findViewById(R.id.fourthText);
            // Each row gives its number and status joined by a space, such as a number followed by
            // SUCCESSFUL. Only the row views currently attached to the list are read.
            found.add(number.getText() + " " + status.getText());
        }
        return found;
    }

    private static void waitForRows(Phone phone, String... expected) {
        // Waits until the shown rows equal the expected ones in the same order. With no arguments
        // it waits for an empty list.
        phone.waitFor("the rows " + List.of(expected), () -> rows(phone).equals(List.of(expected)));
    }

    /** A SIM-sale transaction of a retailer, recorded as the flows record it, made some days ago. */
    private void sale(String retailer, String process, String msisdn, String status, int daysAgo) {
        SimRegister.Caller caller = new SimRegister.Caller(new Store.Session(retailer, "retailer"), backend.store.retailers.get(retailer), "RSA");
        // The ok flag is false only for FAILED. The message passed here is the one the failed
        // filter later shows.
        Store.Txn t = backend.store.sims.record(backend.store, caller, process, msisdn, !status.equals("FAILED"), "DOB_MISMATCH",
                "The date of birth does not match the NID", Map.of("brand", "Robi"));
        // Both changes are made while holding the store's lock, the object other writers of the
        // store synchronize on.
        synchronized (backend.store) {
            // The status set by record is overwritten, which is how a PENDING transaction is made.
            t.status = status;
            // The int days are widened to long here. For example, 5 days moves the time back
            // 432,000,000 ms.
            t.time -= daysAgo * DAY;
        }
    }

    @Test
    public void retailerSeesTheActivationJustMadeInTodaysHistory() {
        Phone phone = SimSaleSteps.simMenu(backend).click("\"Prepaid\"").click("pinCodeInput1").keys("01819500001");
        SimSaleSteps.customer(phone, "8512345601", "14071993").waitFor(EtsafActivity.class);
        SimSaleSteps.etsaf(phone, "Mahmudul Hasan", "1216", "Mirpur 10").waitFor(SuccessActivity.class);
        // This returns to the menu that holds the summary entries.
        phone.back().click("secondaryButton");

        phone.click("\"Transaction summary\"").waitFor(TransactionHistoryActivity.class);
        waitForRows(phone, "01819500001 SUCCESSFUL");
        // rows() reads only the number and the status, so the process name is checked in the
        // screen's description instead.
        assertTrue(phone.describe().contains("Prepaid Activation"));
        phone.click("radioButton2");
        // There are no failed sales today, so the failed filter shows no rows.
        waitForRows(phone);
    }

    @Test
    public void historyKeepsToItsPeriodAndStatusAndAnEmptyOneSaysSo() {
        String retailer = SimSaleSteps.RETAILER;
        // Today there is one sale of each status, then sales 5, 20 and 40 days old. The last sale
        // belongs to another retailer.
        sale(retailer, "Prepaid Activation", "01819500002", "SUCCESS", 0);
        sale(retailer, "Prepaid Activation", "01819500003", "FAILED", 0);
        sale(retailer, "MNP Port In", "01819500004", "PENDING", 0);
        sale(retailer, "SIM Replacement", "01819500005", "SUCCESS", 5);
        sale(retailer, "Prepaid Activation", "01819500006", "FAILED", 20);
        sale(retailer, "Prepaid Activation", "01819500007", "SUCCESS", 40);
        sale("01611000002", "Prepaid Activation", "01819500008", "SUCCESS", 0);

        Phone phone = SimSaleSteps.simMenu(backend).click("\"Transaction summary\"");
        // The default is today's successful sales, which leaves only the first sale.
        waitForRows(phone, "01819500002 SUCCESSFUL");
        phone.click("radioButton2");
        waitForRows(phone, "01819500003 FAILED");
        assertTrue(phone.describe().contains("The date of birth does not match the NID"));
        phone.click("radioButton3");
        waitForRows(phone, "01819500004 PENDING");

        // 7 days, then 30 days (newest first); the 40 days old sale and another retailer's never show
        phone.click("radioButton1").click("radio_seven_day");
        waitForRows(phone, "01819500002 SUCCESSFUL", "01819500005 SUCCESSFUL");
        phone.click("radio_thirty_day");
        waitForRows(phone, "01819500002 SUCCESSFUL", "01819500005 SUCCESSFUL");
        phone.click("radioButton2");
        // Failed over thirty days gives today's failure and the one from 20 days ago, newest
        // first.
        waitForRows(phone, "01819500003 FAILED", "01819500006 FAILED");

        // no SIM sales at all: no rows, and the app says there is no data
        synchronized (backend.store) {
            // Only SIM_SALE transactions are removed; others in the store stay.
            backend.store.transactions.removeIf(t -> t.type.equals("SIM_SALE"));
        }
        // Reopening the screen fetches the history again, now with nothing in it.
        phone.back().click("\"Transaction summary\"");
        phone.waitFor("the no-data message", () -> "No data found".equals(phone.toast()));
        assertEquals(List.of(), rows(phone));
    }
}
