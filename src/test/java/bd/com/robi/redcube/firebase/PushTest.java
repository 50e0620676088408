/*
 * Checks push messages and topic subscriptions through the Phone. The first test pushes before and
 * after granting the notification permission, reading the shade from Robolectric's
 * NotificationManager shadow, then checks the bell count and the inbox opened by a tap. The second
 * resets Firebase's static state, then follows the topic requests the Phone records across splash,
 * login and logout, each stage appending to the same string.
 */
package bd.com.robi.redcube.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.widget.TextView;
import backend.Backend;
import bd.com.robi.redcube.ui.auth.login.LoginActivity;
import bd.com.robi.redcube.ui.dashboard.DashboardActivity;
import bd.com.robi.redcube.ui.notification.NotificationActivity;
import com.google.firebase.FirebaseApp;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import runner.Phone;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PushTest {
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    /**
     * All notifications posted to this app's NotificationManager, read through the shadow.
     */
    private static List<Notification> shade(Phone phone) {
        return shadowOf(phone.app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void pushPostsANotificationRaisesTheBellAndOpensTheInboxOnTap() {
        Phone phone = Phone.startSignedIn(backend, "01811000001");
        phone.waitFor(DashboardActivity.class);
        phone.settle();
        // Without the notification permission the message is dropped.
        phone.push("New flash offer", "A new flash offer is live until Friday.");
        assertTrue(shade(phone).isEmpty());

        phone.grant("POST_NOTIFICATIONS").push("New flash offer", "A new flash offer is live until Friday.");
        assertEquals(1, shade(phone).size());
        assertEquals("New flash offer", shade(phone).get(0).extras.getString(Notification.EXTRA_TITLE));
        // The bell's count is polled because it updates after the notification is posted.
        phone.waitFor("the bell's count", () -> ((TextView) phone.find("tvNotificationCount")).getText().toString().equals("1"));

        phone.tapNotification();
        phone.waitFor(NotificationActivity.class);
        phone.find("\"A new flash offer is live until Friday.\"");
    }

    @Test
    public void topicsAreAskedForAtSplashLoginAndLogout() throws Exception {
        // Firebase keeps its first app and topic store for the JVM: this test's phone gets its own.
        FirebaseApp.clearInstancesForTest();
        // The topics store sits in a private static weak reference reached by reflection; nulling
        // it makes Firebase build a new store for this phone.
        Field store = Class.forName("com.google.firebase.messaging.TopicsStore").getDeclaredField("topicsStoreWeakReference");
        store.setAccessible(true);
        store.set(null, null);

        Phone phone = Phone.start(backend);
        phone.waitFor(LoginActivity.class);
        // Each topic entry ends in a comma, and the splash's full list is matched exactly.
        phone.waitFor("the splash's topics", () -> phone.fcmTopics().equals("S!general,U!both,U!robi,U!airtel,"));

        phone.grant("ACCESS_FINE_LOCATION");
        phone.type("etMsisdn", "1811000001").type("et_password", "Retail@123").click("checkBoxPrivacyPolicy");
        // button1 accepts the dialog that follows login, and then the permission prompt is
        // granted.
        phone.click("btnLogin").click("button1").answerPermissions(true);
        phone.waitFor(DashboardActivity.class);
        // Login only appends, so endsWith checks its two new entries after the splash's.
        phone.waitFor("the login's topics", () -> phone.fcmTopics().endsWith(",S!both,S!robi,"));

        phone.settle().click("\"Others\"").click("\"Logout\"").click("buttonRightSuccess");
        phone.waitFor(LoginActivity.class);
        // Logout appends four more entries after the login's two.
        phone.waitFor("the logout's topics", () -> phone.fcmTopics().endsWith(",S!both,S!robi,U!both,U!robi,"));
    }
}
