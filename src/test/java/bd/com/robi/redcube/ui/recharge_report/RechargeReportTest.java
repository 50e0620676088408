/*
 * These tests cover the recharge report, which first asks for an EL PIN and then lists recharges
 * on Today, Last week and Last month tabs. Each tab can be narrowed with a filter spinner and a
 * search field. openReport signs in and starts the report from the dashboard, and rows counts the
 * items in a RecyclerView's adapter. The second test also recreates the screen and checks that
 * exactly one fragment in fragmentContainer remains visible.
 */
package bd.com.robi.redcube.ui.recharge_report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import java.util.List;
import java.util.stream.Collectors;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import backend.Backend;
import bd.com.robi.redcube.R;
import bd.com.robi.redcube.ui.dashboard.DashboardActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import runner.Phone;

@RunWith(RobolectricTestRunner.class)
public class RechargeReportTest {
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    /** Signed in, the REPORTS menu's entry opens the report (the menu starts it with no extras). */
    private Phone openReport() {
        Phone phone = Phone.startSignedIn(backend, "01811000001");
        Activity dashboard = phone.waitFor(DashboardActivity.class);
        dashboard.startActivity(new Intent(dashboard, RechargeReportActivity.class));
        phone.waitFor(RechargeReportActivity.class);
        return phone;
    }

    /**
     * Counts the adapter's items rather than visible child views, so rows scrolled off screen are
     * still counted.
     */
    private static int rows(Phone phone, String list) {
        return ((RecyclerView) phone.find(list)).getAdapter().getItemCount();
    }

    @Test
    public void todayWithThePinThenTheLastWeekAndMonthFilteredByNumberAndAmount() {
        // Seeds one recharge of 75 to 01712345678 for this retailer, so today's list holds two
        // rows.
        backend.store.record("RECHARGE", backend.store.retailer("01811000001"), "01712345678", 75, 2);
        Phone phone = openReport();
        phone.type("etElPin", "1234").click("btnSubmit");
        // today's: the sale just made and the one seeded at dawn
        assertEquals(2, rows(phone, "recyclerViewRecharge"));
        phone.type("etSearch", "01712345678").click("iv_filter");
        assertEquals(1, rows(phone, "recyclerViewRecharge"));
        // The single remaining row shows the seeded amount.
        phone.find("\"75.0\"");

        phone.click("\"Last week\"");
        assertEquals(4, rows(phone, "recyclerViewRecharge"));
        // With the spinner's third entry chosen, the same number search keeps 2 of the week's 4
        // rows.
        phone.pick("filterSpinner", 2).type("etSearch", "01712345678").click("iv_filter");
        assertEquals(2, rows(phone, "recyclerViewRecharge"));

        // In the month tab, searching 100 keeps 2 rows.
        phone.click("\"Last month\"").type("etSearch", "100").click("iv_filter");
        assertEquals(2, rows(phone, "recyclerViewRecharge"));
    }

    @Test
    public void aWrongPinIsRefusedAndAFilterThatLeavesNothingShowsTheEmptyMessage() {
        Phone phone = openReport();
        phone.type("etElPin", "9999").click("btnSubmit");
        // Waits for the toast text because the refusal arrives after the backend replies.
        phone.waitFor("the error toast", () -> "Wrong EL PIN".equals(phone.toast()));
        // the PIN dialog stays for another try
        phone.find("etElPin");

        phone.type("etElPin", "1234").click("btnSubmit");
        // no recharge five days ago
        phone.click("\"Last week\"").pick("filterSpinner", 3).click("tvDateSearch").date("-5").click("iv_filter");
        assertEquals(View.VISIBLE, phone.find("tvEmptyMessage").getVisibility());
        // The empty message replaces the list: the RecyclerView leaves the view description
        // instead of staying there empty.
        assertFalse(phone.describe().contains("recyclerViewRecharge"));

        // turned, the screen keeps one report of each kind and shows one
        phone.current().recreate();
        phone.settle();
        // Only fragments in fragmentContainer are counted. Three means recreation did not add a
        // second copy of any report.
        List<Fragment> reports = ((FragmentActivity) phone.current()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.fragmentContainer).collect(Collectors.toList());
        assertEquals(3, reports.size());
        assertEquals(1, reports.stream().filter(f -> !f.isHidden()).count());
    }
}
