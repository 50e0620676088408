/*
 * Checks that the commission report shows the sum of one retailer's successful sale commissions.
 * It shows this month's total first, and the previous month's after tapping "Last month". Each
 * test starts a fresh backend, records one extra sale, signs in and opens the report from the
 * dashboard. It then compares the shown text with a total that earned computes on its own from the
 * same store.
 */
package bd.com.robi.redcube.ui.commission_report;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import backend.Backend;
import backend.Store;
import bd.com.robi.redcube.R;
import bd.com.robi.redcube.ui.dashboard.DashboardActivity;
import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneId;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import runner.Phone;

@RunWith(RobolectricTestRunner.class)
public class CommissionReportTest {
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    /** What the retailer's successful sales of that month earned. */
    private long earned(YearMonth month) {
        // Sums the commission of every transaction by retailer 01811000001 with status SUCCESS
        // whose epoch-millisecond time, read in the system time zone, falls in the given month;
        // sales of other retailers, failed sales and other months add nothing.
        long sum = 0;
        for (Store.Txn t : backend.store.transactions) {
            YearMonth m = YearMonth.from(Instant.ofEpochMilli(t.time).atZone(ZoneId.systemDefault()));
            if (t.retailer.equals("01811000001") && "SUCCESS".equals(t.status) && m.equals(month)) sum += t.commission;
        }
        return sum;
    }

    private String shown(Phone phone) {
        return ((TextView) phone.current().findViewById(R.id.tv_commission)).getText().toString();
    }

    @Test
    public void thisAndLastMonthsCommissionAreTheSalesCommissionsSummed() {
        // Adds one scratch-card sale for the retailer before sign-in, so the report the app
        // fetches afterwards can include it.
        backend.store.record("E_SCRATCH_CARD", backend.store.retailer("01811000001"), "01812345674", 98, 4);
        Phone phone = Phone.startSignedIn(backend, "01811000001");
        Activity dashboard = phone.waitFor(DashboardActivity.class);
        dashboard.startActivity(new Intent(dashboard, CommissionReportActivity.class));
        Activity report = phone.waitFor(CommissionReportActivity.class);

        String taka = report.getString(R.string.taka);
        // The amount arrives after the screen opens, so the test waits for the currency prefix
        // before reading the text.
        phone.waitFor("the commission", () -> shown(phone).startsWith(taka));
        // Expected text is the currency string, a space, then the sum with two decimals: a sum of
        // 4 gives the suffix "4.00".
        assertEquals(taka + " " + String.format("%.2f", (double) earned(YearMonth.now())), shown(phone));
        phone.click("\"Last month\"");
        assertEquals(taka + " " + String.format("%.2f", (double) earned(YearMonth.now().minusMonths(1))), shown(phone));
    }
}
