/*
 * Walks a CYD campaign enrolment from the dashboard's campaign tab: choose KPIs, a duration and a
 * reward type, enter a target for each KPI, see the points and the reward, confirm, and return to
 * the dashboard. targetScreen makes the shared choices, and each test adds its reward type. The
 * resulting enrolment is then read from CampaignApi, whose targets, points, cash and gifts must
 * match what the screens showed.
 */
package bd.com.robi.redcube.ui.campaign_box.cyd_campaign_target;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import backend.CampaignApi;
import bd.com.robi.redcube.R;
import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.model.campaign_box_login.CampaignAuthData;
import bd.com.robi.redcube.ui.campaign_box.cyd_campaign_confirm.CydCampaignConfirmationActivity;
import bd.com.robi.redcube.ui.campaign_box.cyd_campaign_scope.CydCampaignScopeActivity;
import bd.com.robi.redcube.ui.dashboard.DashboardActivity;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import runner.Phone;

@RunWith(RobolectricTestRunner.class)
public class CydEnrolmentTest {
    private Backend backend;

    @Before
    public void startBackend() throws InterruptedException {
        backend = Backend.start();
        // saveCampaignAuthData is a suspend function, so from Java it is called with the
        // continuation that runBlocking passes in, before any test starts.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> AppManager.Companion.getRepository().saveCampaignAuthData(new CampaignAuthData(), cont));
    }

    /** From the CAMPAIGN tab to the first CYD campaign's target screen, its KPIs and 15 days chosen. */
    private Phone targetScreen() {
        Phone phone = Phone.startSignedIn(backend, "01811000001");
        phone.waitFor(DashboardActivity.class);
        phone.click("\"Campaign\"").pick("rvCydCampaign", 1);
        phone.waitFor(CydCampaignTargetActivity.class);
        // KPI rows 1 and 2 are both chosen, so the scope screen asks for two amounts, and the
        // second is addressed as et_amount#2.
        return phone.pick("rvKpi", 1).pick("rvKpi", 2).pick("rvDurations", 1);
    }

    private static CampaignApi.Enrolment enrolment(String campaign) {
        // Returns null when the campaign has no enrolment, so asserting on its fields then fails
        // with a NullPointerException.
        return CampaignApi.enrolments().stream().filter(e -> e.campaignId.equals(campaign)).findFirst().orElse(null);
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void aCashDealIsSetConfirmedAndEnrolledAndTheChainCloses() {
        Phone phone = targetScreen().pick("rvRewardTypes", 1).click("btnSetTarget");
        phone.waitFor(CydCampaignScopeActivity.class);
        // 1000 goes to the first KPI's field and 5 to the second's, matching RCH_AMT and EP_CNT in
        // the stored targets below.
        phone.type("et_amount", "1000").type("et_amount#2", "5").click("btnCalculatePoint");
        phone.find("\"300.00 Taka.\"");
        phone.click("btnProceed");
        phone.waitFor(CydCampaignConfirmationActivity.class);
        phone.find("\"150\"");
        // buttonAction dismisses the result dialog that follows the confirmation, and only after
        // that does the dashboard come back.
        phone.click("btnConfirm").click("buttonAction");

        phone.waitFor(DashboardActivity.class);
        CampaignApi.Enrolment en = enrolment("CYD101");
        assertEquals(Map.of("RCH_AMT", 1000L, "EP_CNT", 5L), en.targets);
        assertEquals(150, en.targetPoint);
        // The cash is stored as the text "300.00", the same figure the scope screen showed.
        assertEquals("300.00", en.cash);
    }

    @Test
    public void theTargetScreensCheckTheChoicesAGiftDealEnrolsAndASecondEnrolmentIsRefused() {
        Phone phone = targetScreen();
        phone.click("btnSetTarget");
        phone.waitFor("the missing reward type", () -> text(R.string.please_set_reward_type).equals(phone.toast()));

        phone.pick("rvRewardTypes", 2).click("btnSetTarget");
        phone.waitFor(CydCampaignScopeActivity.class);
        // below the KPI's floor (its usual 15 days' sales)
        phone.type("et_amount", "100").type("et_amount#2", "5").click("btnCalculatePoint");
        // A first amount of 100 gets no points, and the test goes on only after raising it to
        // 2000.
        phone.waitFor("the range check", () -> text(R.string.please_enter_KPI_value_within_rang).equals(phone.toast()));

        phone.type("et_amount", "2000").click("btnCalculatePoint");
        phone.click("btnProceed");
        phone.waitFor("the gift check", () -> text(R.string.please_select_a_gift).equals(phone.toast()));
        // Row 2 of the gift list is the gift stored as "Wall clock".
        phone.pick("rvGiftList", 2).click("btnProceed");
        phone.waitFor(CydCampaignConfirmationActivity.class);
        phone.click("btnConfirm").click("buttonAction");
        phone.waitFor(DashboardActivity.class);
        assertEquals(List.of("Wall clock"), enrolment("CYD101").gifts);

        phone.pick("rvCydCampaign", 1);
        // CYD101 is now enrolled, so picking row 1 again is refused and no target screen opens.
        phone.waitFor("the refusal", () -> "You are already enrolled in this campaign".equals(phone.toast()));
        assertTrue(phone.current() instanceof DashboardActivity);
    }
}
