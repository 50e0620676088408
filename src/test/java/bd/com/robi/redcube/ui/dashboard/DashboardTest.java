/*
 * Tests the dashboard's header, the advert popup and the page it opens, and the bottom tabs. It
 * also covers how often the adverts return, the update flow that hands a downloaded package to the
 * installer, and each entry of the Reports menu. advertsShown writes the last-shown time and
 * number through the app's repository before sign-in. The dashboard decides from that stored pair
 * whether to show the popup, so each advert test sets it first.
 */
package bd.com.robi.redcube.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import backend.Backend;
import bd.com.robi.redcube.R;
import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.model.popup.PopupTime;
import bd.com.robi.redcube.ui.c2c_report.C2CReportActivity;
import bd.com.robi.redcube.ui.campaign_box.campaign_performance_report.CampaignPerformanceReportActivity;
import bd.com.robi.redcube.ui.commission_report.CommissionReportActivity;
import bd.com.robi.redcube.ui.e_scratch_card_report.EScratchCardReportActivity;
import bd.com.robi.redcube.ui.easy_plan_history.BririBexHistoryActivity;
import bd.com.robi.redcube.ui.recharge_report.RechargeReportActivity;
import bd.com.robi.redcube.ui.web_view.WebViewActivity;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import runner.Phone;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class DashboardTest {
    private static final String RETAILER = "01811000001";
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    /** The time the adverts were last shown, as the dashboard keeps it (it outlives an app instance here). */
    private static void advertsShown(long when, String msisdn) throws InterruptedException {
        // A zero time is stored as an empty string, meaning never shown; any other value is stored
        // as its decimal text, so 42 becomes "42".
        PopupTime time = new PopupTime(when == 0 ? "" : String.valueOf(when), msisdn);
        // runBlocking waits for the suspending save to finish, so the value is stored before the
        // app is started.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> AppManager.Companion.getRepository().savePopupTimeData(time, cont));
    }

    private static boolean shows(Phone phone, String target) {
        // find throws AssertionError when the target isn't on screen; shows turns that into false
        // so it can be polled or asserted either way.
        try {
            phone.find(target);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    private static String text(Phone phone, String target) {
        return ((TextView) phone.find(target)).getText().toString();
    }

    @Test
    public void dashboardShowsTheAccountItsTabsAndTheAdvertsThatOpenTheirPage() throws InterruptedException {
        // Never shown to anyone, so the popup must appear on this sign-in.
        advertsShown(0, "");
        Phone phone = Phone.startSignedIn(backend, RETAILER);
        phone.waitFor(DashboardActivity.class);
        phone.waitFor("the adverts", () -> shows(phone, "ivPopup"));
        assertEquals("Karim Telecom", text(phone, "tvProfileName"));
        assertEquals(RETAILER, text(phone, "tvMsisdn"));

        phone.click("ivPopup");
        WebViewActivity page = phone.waitFor(WebViewActivity.class);
        // The advert's page reaches the web view as the extra web_page_title, which must carry the
        // advert's address.
        assertEquals("https://ads.example/eid", page.getIntent().getStringExtra("web_page_title"));
        phone.back();

        phone.waitFor(DashboardActivity.class);
        // Moves past the adverts, then the Reports tab, whose header title then reads Reports and
        // whose menu replaces Home's balance view.
        phone.click("btnSkip").click("\"Reports\"");
        assertEquals("Reports", text(phone, "tvTitle"));
        assertTrue(shows(phone, "\"Recharge history\""));
        assertFalse(shows(phone, "tv_balance"));
        phone.click("\"Others\"");
        assertTrue(shows(phone, "\"DSR rating\""));
        phone.click("\"Home\"");
        assertTrue(shows(phone, "tv_balance"));
        // the header's title (Home's cards have titles of their own)
        assertFalse(phone.current().findViewById(R.id.tvTitle).isShown());
    }

    @Test
    public void advertsShowAtMostOncePerTheirRecurringDuration() throws InterruptedException {
        // Shown 10 minutes ago to this retailer: not again within the 60 minutes.
        advertsShown(System.currentTimeMillis() - 10 * 60_000L, RETAILER);
        Phone phone = Phone.startSignedIn(backend, RETAILER);
        phone.waitFor(DashboardActivity.class);
        // A popup that stays away can't be waited for, so the screen is settled before asserting
        // its absence.
        phone.settle();
        assertFalse(shows(phone, "ivPopup"));

        // Shown to another number, or longer ago than the duration: shown, and the time is kept.
        advertsShown(System.currentTimeMillis() - 10 * 60_000L, "01611000002");
        Phone again = Phone.startSignedIn(backend, RETAILER);
        again.waitFor(DashboardActivity.class);
        again.waitFor("the adverts", () -> shows(again, "ivPopup"));

        // 61 minutes is one minute past the duration, so the popup returns for the same retailer.
        advertsShown(System.currentTimeMillis() - 61 * 60_000L, RETAILER);
        Phone later = Phone.startSignedIn(backend, RETAILER);
        later.waitFor(DashboardActivity.class);
        later.waitFor("the adverts", () -> shows(later, "ivPopup"));
    }

    @Test
    public void newerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        // Raises the backend's latest version above the app's, so the dashboard offers the update
        // dialog.
        backend.store.appVersion.latest = 4030;
        Phone phone = Phone.startSignedIn(backend, RETAILER);
        phone.waitFor(DashboardActivity.class);
        phone.waitFor("the update dialog", () -> shows(phone, "btnOk"));
        phone.click("btnOk");

        // otherApp is null until the app starts an activity outside itself, so it is checked for
        // null before its action is read.
        phone.waitFor("the installer", () -> phone.otherApp() != null && Intent.ACTION_INSTALL_PACKAGE.equals(phone.otherApp().getAction()));
        Intent install = phone.otherApp();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent's data is read back through the content resolver to check the
        // downloaded bytes match what the backend served for version 4030.
        try (InputStream apk = phone.app.getContentResolver().openInputStream(install.getData())) {
            assertEquals("stand-in APK of version 4030", new String(apk.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void reportsMenuOpensEachReport() {
        Phone phone = Phone.startSignedIn(backend, RETAILER);
        phone.waitFor(DashboardActivity.class);
        phone.click("\"Reports\"");
        // Each row pairs a menu label with the activity it must open.
        Object[][] menu = {
                {"Recharge history", RechargeReportActivity.class}, {"C2C history", C2CReportActivity.class},
                {"Commission history", CommissionReportActivity.class}, {"Campaign report", CampaignPerformanceReportActivity.class},
                {"Card history", EScratchCardReportActivity.class}, {"Easy plan history", BririBexHistoryActivity.class}};
        for (Object[] entry : menu) {
            phone.click("\"" + entry[0] + "\"");
            @SuppressWarnings("unchecked")
            Activity report = phone.waitFor((Class<? extends Activity>) entry[1]);
            // Finishing the report brings the dashboard back, so the next label is clicked on the
            // Reports tab again.
            report.finish();
            phone.waitFor(DashboardActivity.class);
        }
    }
}
