/*
 * Checks the Home balance widget and the add-balance screen for a signed-in retailer under a fixed
 * tall screen size. The first test seeds the backend's stored balance before sign-in, so the
 * figure shown after the tap can only have come from the backend. The second test reads the
 * contact numbers on the add-balance screen and the intents it hands to other apps.
 */
package app.dashboard.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
import backend.Backend;
import bd.com.robi.redcube.ui.add_balance.BalanceActivity;
import bd.com.robi.redcube.ui.dashboard.DashboardActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import runner.Phone;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HomeBalanceTest {
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    /**
     * Reads the text of the view the Phone finds for the target; the cast throws for a view that
     * is not a TextView.
     */
    private static String text(Phone phone, String target) {
        return ((TextView) phone.find(target)).getText().toString();
    }

    @Test
    public void tapShowsTheWalletBalanceAndHidesItAgainAfterFiveSeconds() {
        backend.store.retailer("01811000001").balance = 4321;
        Phone phone = Phone.startSignedIn(backend, "01811000001");
        phone.waitFor(DashboardActivity.class);
        assertEquals("Tap for balance", text(phone, "tv_balance"));

        phone.click("tv_balance");
        // The stored 4321 appears as "4321.0", so the widget formats the balance as a
        // floating-point value.
        phone.waitFor("the balance", () -> text(phone, "tv_balance").equals("4321.0"));
        // Waiting 6000 ms gives one second of slack past the five-second hide, so the check does
        // not race the timer.
        phone.wait(6000);
        assertEquals("Tap for balance", text(phone, "tv_balance"));
    }

    @Test
    public void addBalanceCallsTheDsrOrTextsTheDistributorHouse() {
        Phone phone = Phone.startSignedIn(backend, "01811000001");
        phone.waitFor(DashboardActivity.class);
        phone.settle().click("btn_add_balance");
        phone.waitFor(BalanceActivity.class);
        assertEquals("01811900001", text(phone, "tvDsrNumber"));
        assertEquals("01811900002", text(phone, "tvManagerNumber"));

        phone.click("ivCallDsr");
        // otherApp() gives the intent sent outside the app: a dial to the DSR's number, then an
        // sms to the manager's number with a non-empty prefilled body.
        assertEquals(Intent.ACTION_DIAL, phone.otherApp().getAction());
        assertEquals("tel:01811900001", phone.otherApp().getDataString());
        phone.click("ivSMSManager");
        assertEquals("sms:01811900002", phone.otherApp().getDataString());
        assertEquals(true, phone.otherApp().getStringExtra("sms_body").length() > 0);
    }
}
