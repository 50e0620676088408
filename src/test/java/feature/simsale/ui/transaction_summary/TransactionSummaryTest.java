/*
 * Checks the per-type totals of the retailer transaction summary. Each row is a transaction type
 * with its success and failure counts. The data comes from a failed sale made through the app, or
 * is planted in the store by sale() with a chosen status and age. The period buttons widen the
 * count from today to seven or thirty days, and an empty summary toasts "No data found".
 */
package feature.simsale.ui.transaction_summary;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.Backend;
import backend.SimRegister;
import backend.Store;
import bd.com.robi.redcube.R;
import feature.simsale.SimSaleSteps;
import feature.simsale.ui.etsaf.EtsafActivity;
import feature.simsale.ui.failed.FailedActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import runner.Phone;

@RunWith(RobolectricTestRunner.class)
public class TransactionSummaryTest {
    /**
     * One day in milliseconds, 86,400,000, subtracted from a planted transaction's time.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    /** The rows shown under the header: transaction type, successes and failures of each. */
    private static List<String> rows(Phone phone) {
        RecyclerView list = (RecyclerView) phone.find("recyclerView");
        List<String> found = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The header row at adapter position 0 is skipped. Each remaining row reads as type,
            // successes and failures, for example "Prepaid Activation 1 1".
            if (list.getChildAdapterPosition(row) == 0) continue;
            found.add(((TextView) row.findViewById(R.id.firstLabel)).getText() + " " + ((TextView) row.findViewById(R.id.secondLabel)).getText()
                    + " " + ((TextView) row.findViewById(R.id.thirdLabel)).getText());
        }
        return found;
    }

    private static void waitForRows(Phone phone, String... expected) {
        phone.waitFor("the rows " + List.of(expected), () -> rows(phone).equals(List.of(expected)));
    }

    /** A SIM-sale transaction of a retailer, recorded as the flows record it, made some days ago. */
    private void sale(String retailer, String process, String msisdn, String status, int daysAgo) {
        SimRegister.Caller caller = new SimRegister.Caller(new Store.Session(retailer, "retailer"), backend.store.retailers.get(retailer), "RSA");
        // The ok flag is false only for a FAILED status. The status and time set by record are
        // then overwritten under the store's lock.
        Store.Txn t = backend.store.sims.record(backend.store, caller, process, msisdn, !status.equals("FAILED"), "REFUSED", "Refused",
                Map.of("brand", "Robi"));
        synchronized (backend.store) {
            t.status = status;
            t.time -= daysAgo * DAY;
        }
    }

    @Test
    public void aFailedActivationCountsInTodaysFailures() {
        Phone phone = SimSaleSteps.simMenu(backend).click("\"Prepaid\"").click("pinCodeInput1").keys("01819500002");
        SimSaleSteps.customer(phone, "8512345602", "01011990").waitFor(EtsafActivity.class);
        SimSaleSteps.etsaf(phone, "Sultana Razia", "1205", "Dhanmondi").waitFor(FailedActivity.class);
        // This leaves the failure screen for the menu.
        phone.click("detailPrimaryButton");

        phone.click("\"Retailer transaction summary\"").waitFor(TransactionSummaryActivity.class);
        // The sale the app just failed is counted as 0 successes and 1 failure.
        waitForRows(phone, "Prepaid Activation 0 1");
    }

    @Test
    public void totalsKeepToTheirPeriodAndAnEmptyOneSaysSo() {
        String retailer = SimSaleSteps.RETAILER;
        sale(retailer, "Prepaid Activation", "01819500002", "SUCCESS", 0);
        sale(retailer, "Prepaid Activation", "01819500003", "FAILED", 0);
        sale(retailer, "MNP Port In", "01819500004", "PENDING", 0);
        sale(retailer, "SIM Replacement", "01819500005", "SUCCESS", 5);
        sale(retailer, "Prepaid Activation", "01819500006", "FAILED", 20);
        sale(retailer, "Prepaid Activation", "01819500007", "SUCCESS", 40);
        sale("01611000002", "Prepaid Activation", "01819500008", "SUCCESS", 0);

        Phone phone = SimSaleSteps.simMenu(backend).click("\"Retailer transaction summary\"");
        // Today counts the success and the failure of the retailer's prepaid sales. The pending
        // port-in gives no row, and the other retailer's sale is not counted.
        waitForRows(phone, "Prepaid Activation 1 1");
        phone.click("radio_seven_day");
        // Seven days adds SIM replacement, from 5 days ago. The failure from 20 days ago is still
        // outside the period.
        waitForRows(phone, "Prepaid Activation 1 1", "SIM Replacement 1 0");
        phone.click("radio_thirty_day");
        // Thirty days adds the failure from 20 days ago, so there are 2 failures. Successes stay
        // at 1, because the success from 40 days ago is outside the period.
        waitForRows(phone, "Prepaid Activation 1 2", "SIM Replacement 1 0");

        // no SIM sales at all: no rows, and the app says there is no data
        synchronized (backend.store) {
            // Only SIM_SALE transactions are removed, so no row is left to count.
            backend.store.transactions.removeIf(t -> t.type.equals("SIM_SALE"));
        }
        phone.back().click("\"Retailer transaction summary\"");
        phone.waitFor("the no-data message", () -> "No data found".equals(phone.toast()));
        // The no-data case shows no rows, not a row of zeros.
        assertEquals(List.of(), rows(phone));
    }
}
