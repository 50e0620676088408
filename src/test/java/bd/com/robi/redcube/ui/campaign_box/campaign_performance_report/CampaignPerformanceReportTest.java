/*
 * Tests the campaign performance report: its lists of the retailer's CYD enrolments, national
 * enrolments and winners, the achievement screen each row opens, and the withdrawal dialogs. Each
 * test saves an empty CampaignAuthData, then opens the report from the dashboard, and some record
 * a sale in the backend store first, which changes the figures shown. Withdrawals are checked
 * through CampaignApi.enrolments(), so they are shown on the backend and not only in the list.
 */
package bd.com.robi.redcube.ui.campaign_box.campaign_performance_report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.Backend;
import backend.CampaignApi;
import bd.com.robi.redcube.R;
import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.model.campaign_box_login.CampaignAuthData;
import bd.com.robi.redcube.ui.campaign_box.campaign_achievement.CampaignAchievementActivity;
import bd.com.robi.redcube.ui.campaign_box.campaign_achievement_details.CampaignAchievementDetailsActivity;
import bd.com.robi.redcube.ui.dashboard.DashboardActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import runner.Phone;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CampaignPerformanceReportTest {
    private Backend backend;

    @Before
    public void startBackend() throws InterruptedException {
        backend = Backend.start();
        // saveCampaignAuthData is a suspend function, so from Java it is called with the
        // continuation that runBlocking passes in, and it completes before any test starts.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> AppManager.Companion.getRepository().saveCampaignAuthData(new CampaignAuthData(), cont));
    }

    /** Signed in, the REPORTS menu's campaign entry (or the Home quick link) opens the report with no extras. */
    private Phone openReport() {
        Phone phone = Phone.startSignedIn(backend, "01811000001");
        Activity dashboard = phone.waitFor(DashboardActivity.class);
        dashboard.startActivity(new Intent(dashboard, CampaignPerformanceReportActivity.class));
        phone.waitFor(CampaignPerformanceReportActivity.class);
        // The phone is settled before it is returned, and the tests count rows right away without
        // a wait of their own.
        return phone.settle();
    }

    private static int rows(Phone phone, String list) {
        // Fails on a missing view or a null adapter rather than returning 0.
        return ((RecyclerView) phone.find(list)).getAdapter().getItemCount();
    }

    private static String shown(Phone phone, int id) {
        // Reads the view from the current activity, so it only works while that screen is in
        // front.
        return ((TextView) phone.current().findViewById(id)).getText().toString();
    }

    private static boolean enrolled(String id) {
        return CampaignApi.enrolments().stream().anyMatch(e -> e.id.equals(id));
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void myCydCampaignsShowTheirAchievementAndOneIsWithdrawn() {
        // a third Easy Plan pack since the enrolment in CYD102 (20 points each)
        backend.store.record("EASY_PLAN", backend.store.retailer("01811000001"), "01912345600", 99, 5);
        Phone phone = openReport();
        assertEquals(2, rows(phone, "rvMyCampaignReport"));

        phone.click("btnSeePerformance");
        phone.waitFor(CampaignAchievementActivity.class);
        // The achievement of 60 against a target of 80 is three packs at 20 points each.
        assertEquals("80", shown(phone, R.id.targetPointValue));
        assertEquals("60", shown(phone, R.id.totalAchievementValue));
        // the KPI's row: its ceiling (3 packs in the last 30 days, five times) and how it stands by today
        assertEquals(text(R.string.highest_achievable_limit) + "15", shown(phone, R.id.highestLimit));
        assertEquals("On track: 0 due by today, 3 achieved", shown(phone, R.id.tvKpiInfo));
        phone.click("btnSeePerformance");
        phone.waitFor(CampaignAchievementDetailsActivity.class);
        phone.find("\"Easy Plan packs\"");
        phone.back();

        phone.click("btnWithdraw");
        // The confirmation text is matched as the exact string resource, quoted so that find looks
        // for shown text.
        phone.find("\"" + text(R.string.withdraw_msg_confirm) + "\"");
        phone.click("btnCancelWithdraw");
        // The success message follows btnCancelWithdraw, so that button carries out the
        // withdrawal, and btnNoWithdraw then closes the message.
        phone.find("\"" + text(R.string.withdraw_campaign_success) + "\"");
        phone.click("btnNoWithdraw");
        phone.waitFor(CampaignPerformanceReportActivity.class);
        // The list is loaded again after the withdrawal, so two rows become one.
        assertEquals(1, rows(phone, "rvMyCampaignReport"));
        assertTrue(!enrolled("ENR5002"));
    }

    @Test
    public void aWithdrawAfterTheOptOutDaysIsRefused() {
        Phone phone = openReport();
        // The #2 suffix addresses the second row's See performance button.
        phone.click("btnSeePerformance#2");
        phone.waitFor(CampaignAchievementActivity.class);
        phone.click("btnWithdraw");
        // The refusal shows the withdraw_msg_cyd text, and dismissing it leaves the achievement
        // screen open and ENR5003 still enrolled.
        phone.find("\"" + text(R.string.withdraw_msg_cyd) + "\"");
        phone.click("btnNoWithdraw");
        assertTrue(phone.current() instanceof CampaignAchievementActivity);
        assertTrue(enrolled("ENR5003"));
    }

    @Test
    public void theNationalEnrolmentShowsItsAchievementAndIsWithdrawn() {
        backend.store.record("E_SCRATCH_CARD", backend.store.retailer("01811000001"), "01812345600", 48, 2);
        Phone phone = openReport();
        phone.click("\"National campaigns\"");
        assertEquals(1, rows(phone, "rvNationalReport"));
        phone.click("btnSeePerformance");
        phone.waitFor(CampaignAchievementActivity.class);
        // cards sold since the enrolment three days ago: the one seeded two days ago and today's
        assertEquals("2", shown(phone, R.id.totalAchievementValue));

        // Runs the same three-button chain as the CYD withdrawal: open the dialog, carry out the
        // withdrawal, close the message.
        phone.click("btnWithdraw").click("btnCancelWithdraw").click("btnNoWithdraw");
        phone.waitFor(CampaignPerformanceReportActivity.class);
        // With its only enrolment withdrawn, the national list reports that it is empty through a
        // toast.
        phone.waitFor("the emptied list", () -> "You are not enrolled in any national campaign".equals(phone.toast()));
        assertTrue(!enrolled("TCE6001"));
    }

    @Test
    public void theWinnersAreTheEndedEnrolmentsThatReachedTheirTargetAndThePastOnes() {
        Phone phone = openReport();
        phone.click("\"Campaign winners\"");
        // Each of the two rows is then found by the campaign name it shows.
        assertEquals(2, rows(phone, "rvWinnerList"));
        phone.find("\"Campaign name: Choose your deal: last month\"");
        phone.find("\"Campaign name: Choose your deal: Eid special\"");
    }
}
