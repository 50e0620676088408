/*
 * Drives the campaign tab for a signed-in retailer and checks three things: the campaign-box
 * sign-in result, the CYD list and the national list. The sign-in result must appear both in the
 * config and in the repository's DataStore flow. In the CYD list, an ineligible row refuses with a
 * toast and an open row leads to its target screen. The @Before step empties the repository's
 * campaign auth data, and this test alone then reads the token the tab obtained back from both
 * places.
 */
package app.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import backend.Backend;
import backend.CampaignApi;
import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.model.campaign_box_login.CampaignAuthData;
import bd.com.robi.redcube.ui.campaign_box.cyd_campaign_target.CydCampaignTargetActivity;
import bd.com.robi.redcube.ui.dashboard.DashboardActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import runner.Phone;

@RunWith(RobolectricTestRunner.class)
public class CampaignTabTest {
    private Backend backend;

    @Before
    public void startBackend() throws InterruptedException {
        backend = Backend.start();
        // no campaign token kept from another test: the tab signs in to the campaign box itself
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> AppManager.Companion.getRepository().saveCampaignAuthData(new CampaignAuthData(), cont));
    }

    /**
     * Counts items through the RecyclerView's adapter rather than laid-out children, so rows
     * scrolled off screen still count; the cast throws if the found view is not a RecyclerView.
     */
    private static int rows(Phone phone, String list) {
        return ((RecyclerView) phone.find(list)).getAdapter().getItemCount();
    }

    @Test
    public void theCampaignTabSignsInToTheCampaignBoxAndListsTheCydAndNationalCampaigns() throws InterruptedException {
        Phone phone = Phone.startSignedIn(backend, "01811000001");
        phone.waitFor(DashboardActivity.class);
        phone.click("\"Campaign\"");

        // E0: the campaign token, kept in the config and the DataStore, and the device registered with it
        String token = AppManager.Companion.getConfig().getAccessToken();
        assertEquals("01811000001", CampaignApi.tokenOwner(token));
        // getCampaignAuthData is a suspend call returning a Flow, and runBlocking returns it as
        // Object, hence the unchecked cast. A second runBlocking then takes the flow's first
        // value.
        @SuppressWarnings("unchecked")
        Flow<CampaignAuthData> kept = (Flow<CampaignAuthData>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> AppManager.Companion.getRepository().getCampaignAuthData(cont));
        CampaignAuthData stored = (CampaignAuthData) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(kept, cont));
        // The stored token must equal the config's token, so both copies come from one sign-in.
        assertEquals(token, stored.getAccessToken());
        assertEquals("DH1001", stored.getDistributorCode());
        assertEquals(Phone.DEVICE_ID, CampaignApi.device("01811000001"));

        // E1: the running CYD campaigns of the retailer's brand; the blacklisted one refuses, an open one leads on
        assertEquals(4, rows(phone, "rvCydCampaign"));
        // The fourth row is the blacklisted campaign. Its refusal comes as a toast that is polled
        // for, and the dashboard staying current shows that no screen opened.
        phone.pick("rvCydCampaign", 4);
        phone.waitFor("the refusal", () -> "You are not eligible for this campaign".equals(phone.toast()));
        assertTrue(phone.current() instanceof DashboardActivity);
        phone.pick("rvCydCampaign", 1);
        // The CAMPAIGN_ID extra ties the picked first row to the campaign the target screen opens
        // with.
        assertEquals("CYD101", phone.waitFor(CydCampaignTargetActivity.class).getIntent().getStringExtra("CAMPAIGN_ID"));

        // E3: the national campaigns
        phone.back();
        phone.click("\"National campaigns\"");
        assertEquals(5, rows(phone, "rvTradeCampaign"));
        phone.find("\"National: recharge and Easy Plan (four straight)\"");
    }
}
