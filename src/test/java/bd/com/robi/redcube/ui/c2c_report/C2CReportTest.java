/*
 * Checks the filters of the C2C report for a signed-in retailer. The EL PIN opens today's rows,
 * and the search box, the period tabs and the spinner then narrow them. rows counts the list
 * adapter's items, and find on a quoted text fails when no view shows that text, so each find also
 * asserts a row.
 */
package bd.com.robi.redcube.ui.c2c_report;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import backend.Backend;
import bd.com.robi.redcube.ui.dashboard.DashboardActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import runner.Phone;

@RunWith(RobolectricTestRunner.class)
public class C2CReportTest {
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    private static int rows(Phone phone) {
        // Fails on a missing view or a null adapter rather than returning 0.
        return ((RecyclerView) phone.find("recyclerViewC2c")).getAdapter().getItemCount();
    }

    @Test
    public void stockReceivedTodayByPinAndTransactionIdThenLastWeekAndMonthFiltered() {
        Phone phone = Phone.startSignedIn(backend, "01811000001");
        Activity dashboard = phone.waitFor(DashboardActivity.class);
        // The report is started directly from the dashboard activity with a plain intent.
        dashboard.startActivity(new Intent(dashboard, C2CReportActivity.class));
        phone.waitFor(C2CReportActivity.class);

        phone.type("etElPin", "1234").click("btnSubmit");
        assertEquals(2, rows(phone));
        phone.type("etSearch", "C2C0000000001").click("iv_filter");
        assertEquals(1, rows(phone));
        phone.find("\"5000.0\"");

        phone.click("\"Last week\"");
        assertEquals(2, rows(phone));
        // Of last week's two rows, only one matches the search for 3000.
        phone.type("etSearch", "3000").click("iv_filter");
        assertEquals(1, rows(phone));

        // Switching to last month, picking spinner item 2 and searching the number leaves one row,
        // which shows 1500.0.
        phone.click("\"Last month\"").pick("filterSpinner", 2).type("etSearch", "01811900009").click("iv_filter");
        assertEquals(1, rows(phone));
        phone.find("\"1500.0\"");
    }
}
