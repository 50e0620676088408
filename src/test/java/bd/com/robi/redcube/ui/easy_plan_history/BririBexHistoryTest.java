/*
 * Drives the easy plan history screen against the in-process backend. One sale is recorded for the
 * retailer, the retailer signs in, and the screen is started straight from the dashboard. Its list
 * is then checked for today, and for the last week and last month narrowed by a search.
 */
package bd.com.robi.redcube.ui.easy_plan_history;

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
public class BririBexHistoryTest {
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    /**
     * Counts the rows held by the history list's adapter. Each range and filter below is judged by
     * this count.
     */
    private static int rows(Phone phone) {
        return ((RecyclerView) phone.find("rvBririBexHistory")).getAdapter().getItemCount();
    }

    @Test
    public void todaysPacksThenTheLastWeekByNumberAndTheLastMonthByAmount() {
        backend.store.record("EASY_PLAN", backend.store.retailer("01811000001"), "01712345600", 120, 6);
        Phone phone = Phone.startSignedIn(backend, "01811000001");
        Activity dashboard = phone.waitFor(DashboardActivity.class);
        dashboard.startActivity(new Intent(dashboard, BririBexHistoryActivity.class));
        phone.waitFor(BririBexHistoryActivity.class);
        // There are two rows for today: the one recorded above and one the store already held.
        phone.waitFor("today's packs", () -> rows(phone) == 2);
        phone.find("\"1712345600\"");

        phone.click("\"Last week\"");
        assertEquals(2, rows(phone));
        // The recorded sale's number ends in 600, so the single match is a row the store held
        // before it.
        phone.pick("filterSpinner", 2).type("etSearch", "01712345678").click("iv_filter");
        assertEquals(1, rows(phone));

        phone.click("\"Last month\"").type("etSearch", "99").click("iv_filter");
        assertEquals(1, rows(phone));
        phone.find("\"1812345670\"");
    }
}
