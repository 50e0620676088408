/*
 * Opens the e-scratch card history for a retailer and checks it lists three cards. Resend must
 * send a card's SMS again to its customer. A row whose sale gave no card is refused, with no new
 * SMS queued. resend scrolls to the row and clicks that row's action view directly.
 */
package bd.com.robi.redcube.ui.e_scratch_card_report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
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
public class EScratchCardReportTest {
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    /** Taps "Resend" on the row (from 1) of the history. */
    private static void resend(Phone phone, int row) {
        RecyclerView list = (RecyclerView) phone.find("recycler_view_history");
        // Rows count from 1 here but adapter positions from 0; scrolling and the short wait give
        // the row a view holder, which is null for a position not laid out.
        list.scrollToPosition(row - 1);
        phone.wait(100);
        list.findViewHolderForAdapterPosition(row - 1).itemView.findViewById(R.id.tvAction).performClick();
        phone.settle();
    }

    @Test
    public void theHistoryListsTheCardsSoldAndResendsACardsSmsButNotAFailedOnes() {
        Phone phone = Phone.startSignedIn(backend, "01811000001");
        Activity dashboard = phone.waitFor(DashboardActivity.class);
        dashboard.startActivity(new Intent(dashboard, EScratchCardReportActivity.class));
        phone.waitFor(EScratchCardReportActivity.class);
        phone.waitFor("the three cards sold", () -> ((RecyclerView) phone.find("recycler_view_history")).getAdapter().getItemCount() == 3);

        resend(phone, 1);
        phone.waitFor("the sent toast", () -> "The card SMS was sent again to 01812345674".equals(phone.toast()));
        assertEquals("01812345674", backend.store.lastSms().to());
        assertTrue(backend.store.lastSms().text().contains("4821 7730 1954"));

        // The outbox size before the refused resend; the same size afterwards shows no SMS was
        // queued.
        int sent = backend.store.outbox.size();
        resend(phone, 3);
        phone.waitFor("the refusal", () -> phone.toast().contains("gave no card to send"));
        assertEquals(sent, backend.store.outbox.size());
    }
}
