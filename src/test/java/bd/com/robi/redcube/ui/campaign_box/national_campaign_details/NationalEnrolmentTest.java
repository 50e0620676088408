/*
 * Enrols national campaigns of several kinds from the dashboard's campaign tab and checks the
 * targets stored for each. nationalCampaigns signs in and opens the national page, and national
 * opens it again after each enrolment. enrol runs the shared confirmation chain and checks that
 * the details screen closes and Home is shown. Rows are picked by the order the page lists them
 * in, and results are read from CampaignApi.enrolments().
 */
package bd.com.robi.redcube.ui.campaign_box.national_campaign_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.dashboard.home.HomeFragment;
import backend.Backend;
import backend.CampaignApi;
import bd.com.robi.redcube.R;
import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.model.campaign_box_login.CampaignAuthData;
import bd.com.robi.redcube.ui.campaign_box.national_campaign_details.club_list.NationalCampaignClubListActivity;
import bd.com.robi.redcube.ui.dashboard.DashboardActivity;
import java.util.Map;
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
public class NationalEnrolmentTest {
    private Backend backend;

    @Before
    public void startBackend() throws InterruptedException {
        backend = Backend.start();
        // saveCampaignAuthData is a suspend function, so from Java it is called with the
        // continuation that runBlocking passes in, before any test starts.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> AppManager.Companion.getRepository().saveCampaignAuthData(new CampaignAuthData(), cont));
    }

    /** The CAMPAIGN tab's national page: TC401, TC601, TC602, TC201, TC101 in rows 1 to 5. */
    private Phone nationalCampaigns() {
        Phone phone = Phone.startSignedIn(backend, "01811000001");
        phone.waitFor(DashboardActivity.class);
        return national(phone);
    }

    private static Phone national(Phone phone) {
        // Clicks the tab by its shown text before the national page's own text, so it can start
        // from any dashboard tab, Home included.
        return phone.click("\"Campaign\"").click("\"National campaigns\"");
    }

    /**
     * Enrol on the details screen shown: the enrol button, the confirm dialog, the result dialog's "Back to home",
     * which closes the details screen and shows the dashboard's Home.
     */
    private static void enrol(Phone phone) {
        NationalCampaignDetailsActivity details = phone.waitFor(NationalCampaignDetailsActivity.class);
        phone.click("btnEnroll").click("btnNoWithdraw");
        phone.find("buttonAction");
        phone.click("buttonAction");
        DashboardActivity dashboard = phone.waitFor(DashboardActivity.class);
        assertTrue(details.isDestroyed());
        // Home must be both the active fragment and visible, so the dialog returned to Home and
        // not to the campaign tab.
        assertTrue(dashboard.getActiveFragment() instanceof HomeFragment && dashboard.getActiveFragment().isVisible());
    }

    private static CampaignApi.Enrolment enrolment(String campaign) {
        // Returns null when the campaign has no enrolment, so asserting on its fields then fails
        // with a NullPointerException.
        return CampaignApi.enrolments().stream().filter(e -> e.campaignId.equals(campaign)).findFirst().orElse(null);
    }

    @Test
    public void aFourStraightAndAClubCampaignAreEnrolledWithTheirTargets() {
        Phone phone = nationalCampaigns();
        // Row 1 is TC401, so the targets checked below belong to that campaign.
        phone.pick("rvTradeCampaign", 1);
        enrol(phone);
        // each KPI's last 30 days grown by 20%
        assertEquals(Map.of("RCH_AMT", 1678L, "EP_CNT", 4L), enrolment("TC401").targets);

        national(phone).pick("rvTradeCampaign", 5);
        // Row 5 is TC101, which opens a club list before its details screen.
        NationalCampaignClubListActivity clubs = phone.waitFor(NationalCampaignClubListActivity.class);
        // the current club is Silver (its last 30 days reach 1000); the first other club is Gold
        phone.find("\"Silver club\"");
        // Row 1 of the clubs is the first club other than the current one, stored as clubId C2
        // with a single RCH_AMT target.
        phone.pick("rvClub", 1);
        enrol(phone);
        // Enrolling closes the club list as well, not only the details screen.
        assertTrue(clubs.isDestroyed());
        assertEquals("C2", enrolment("TC101").clubId);
        assertEquals(Map.of("RCH_AMT", 2000L), enrolment("TC101").targets);
    }

    @Test
    public void aTwoSlabAndASixSingleCampaignAreEnrolledAndAnEnrolledOneOffersNoEnrolment() {
        Phone phone = nationalCampaigns();
        // Row 4 is TC201, which takes a single RCH_AMT target.
        phone.pick("rvTradeCampaign", 4);
        enrol(phone);
        assertEquals(Map.of("RCH_AMT", 1818L), enrolment("TC201").targets);

        national(phone).pick("rvTradeCampaign", 3);
        // Row 3 is TC602, which takes a single EP_CNT target.
        enrol(phone);
        assertEquals(Map.of("EP_CNT", 5L), enrolment("TC602").targets);

        // Row 2 is TC601, which the retailer is already enrolled in as TCE6001.
        national(phone).pick("rvTradeCampaign", 2);
        NationalCampaignDetailsActivity details = phone.waitFor(NationalCampaignDetailsActivity.class);
        phone.find("tvAlreadyEnrolled");
        assertEquals(View.INVISIBLE, details.findViewById(R.id.btnEnroll).getVisibility());
        // Any TC601 enrolment other than TCE6001 would mean the details screen made a new one.
        assertNull(CampaignApi.enrolments().stream().filter(e -> e.campaignId.equals("TC601") && !e.id.equals("TCE6001")).findFirst().orElse(null));
    }
}
