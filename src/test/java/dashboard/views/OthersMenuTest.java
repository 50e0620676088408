/*
 * Goes through the dashboard's Others tab. Its rows open in-app web pages, hand off to other apps,
 * or open the device management and profile screens. The login screen's terms link opens a dialog
 * holding a web view. The DSR rating is refused without stars and stored with them.
 */
package dashboard.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;
import backend.Backend;
import backend.DashboardApi;
import bd.com.robi.redcube.ui.auth.login.LoginActivity;
import bd.com.robi.redcube.ui.dashboard.DashboardActivity;
import bd.com.robi.redcube.ui.device_management.device_management_activity.DeviceManagementActivity;
import bd.com.robi.redcube.ui.profile.ProfileActivity;
import bd.com.robi.redcube.ui.web_view.WebViewActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import runner.Phone;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class OthersMenuTest {
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    private Phone othersTab() {
        Phone phone = Phone.startSignedIn(backend, "01811000001");
        phone.waitFor(DashboardActivity.class);
        return phone.settle().click("\"Others\"");
    }

    @Test
    public void othersRowsOpenTheServicesSupportFaqDevicesAndProfile() {
        Phone phone = othersTab();
        phone.click("\"Retailer Academy\"");
        // The page's address travels in the extra named web_page_title.
        assertEquals("https://academy.example/retailer", phone.waitFor(WebViewActivity.class).getIntent().getStringExtra("web_page_title"));
        phone.back().waitFor(DashboardActivity.class);

        phone.click("\"Shop Ledger\"");
        // These two rows leave the app, so their intents are read through otherApp instead of
        // waiting for a screen.
        assertEquals("market://details?id=com.example.ledger", phone.otherApp().getDataString());
        phone.click("\"Call now\"");
        assertEquals("tel:5550", phone.otherApp().getDataString());

        phone.click("\"FAQ\"");
        // The FAQ page carries its heading in a different extra, TITLE.
        WebViewActivity faq = phone.waitFor(WebViewActivity.class);
        assertEquals("FAQ", faq.getIntent().getStringExtra("TITLE"));
        phone.back().waitFor(DashboardActivity.class);

        phone.click("\"Device management\"").waitFor(DeviceManagementActivity.class);
        phone.back().waitFor(DashboardActivity.class);
        phone.click("\"Profile\"").waitFor(ProfileActivity.class);
    }

    @Test
    public void termsOpenInTheWebPageDialog() {
        Phone phone = Phone.start(backend);
        phone.waitFor(LoginActivity.class);
        phone.click("textViewTerms");
        // The description marks an open dialog with this text. Its absence after back shows the
        // dialog closed.
        assertTrue(phone.describe().contains("+ dialog"));
        assertNotNull(((WebView) phone.find("webView")).getUrl());
        phone.back();
        assertFalse(phone.describe().contains("+ dialog"));
    }

    @Test
    public void retailerRatesTheirDsrWithStarsAndRemarks() {
        Phone phone = othersTab();
        // No stars: the backend refuses the rating.
        phone.click("\"DSR rating\"").click("btnSubmit");
        phone.waitFor("the refusal", () -> "Give your DSR 1 to 5 stars".equals(phone.toast()));
        // The refused rating stored nothing, so the accepted one is found at index 0.
        assertTrue(DashboardApi.ratings.isEmpty());

        phone.click("\"DSR rating\"").pick("ratingBar", 4).type("tfRemarks", "Always on time with stock").click("btnSubmit");
        phone.waitFor("the thanks", () -> "Thank you for rating your DSR".equals(phone.toast()));
        // The stored rating has four stars from the bar, the remarks as typed, and the signed-in
        // retailer's number.
        assertEquals(new DashboardApi.Rating("01811000001", 501, 4, "Always on time with stock"), DashboardApi.ratings.get(0));
    }
}
