/*
 * Follows the dashboard's notification bell into the inbox. A preset unread count shows on the
 * bell and opening the inbox clears it. Opening one notification records its id as seen, and the
 * reopened inbox's first entry is then marked read. The count and the seen ids are read directly
 * from the app's preference store.
 */
package bd.com.robi.redcube.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.Backend;
import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.ui.dashboard.DashboardActivity;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import runner.Phone;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class NotificationTest {
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    @Test
    public void bellShowsTheCountAndOpensTheInboxWhereReadNotificationsAreKept() {
        Phone phone = Phone.startSignedIn(backend, "01811000001");
        // The count is stored while the dashboard is starting, and the wait below passes only once
        // the badge shows it.
        AppManager.Companion.getPreferenceStore().setNotificationCount(2);
        phone.waitFor(DashboardActivity.class);
        phone.waitFor("the count", () -> ((TextView) phone.find("tvNotificationCount")).getText().toString().equals("2"));

        phone.click("layoutNotification");
        phone.waitFor(NotificationActivity.class);
        phone.waitFor("the robi notifications", () -> ((RecyclerView) phone.find("rvNotification")).getAdapter().getItemCount() == 2);
        assertEquals(0, AppManager.Companion.getPreferenceStore().getNotificationCount());

        phone.pick("rvNotification", 1);
        assertEquals("New flash offer", ((TextView) phone.find("tvTitle")).getText().toString());
        phone.click("btnDone");
        assertEquals(Set.of(9001L), AppManager.Companion.getPreferenceStore().getNotificationSeenIds());

        phone.back().waitFor(DashboardActivity.class);
        phone.click("layoutNotification");
        NotificationActivity inbox = phone.waitFor(NotificationActivity.class);
        // Lets the reopened inbox finish loading, since its list value is read directly rather
        // than through a view.
        phone.settle();
        assertTrue(inbox.getViewModel().getList().getValue().get(0).getReadStatus());
    }
}
