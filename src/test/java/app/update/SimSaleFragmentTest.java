/*
 * Checks the SIM-sale module's home as shown from the retailer's SIM tab and from the BP
 * dashboard. The tests read which service groups and services the described screen lists. They
 * also check that an unregistered tablet is sent to device registration and that a missing capture
 * app leads to its update link. The last test builds the BP session by hand and opens the
 * dashboard directly with its token instead of going through login.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import app.device.ConfigData;
import app.device.RegistrationType;
import app.device.SessionManager;
import backend.Backend;
import bd.com.robi.redcube.ui.dashboard.DashboardActivity;
import bd.com.robi.redcube.ui.svs_dashboard.SvsDashboardActivity;
import feature.simsale.SimSaleSteps;
import feature.simsale.ui.fp_device_info.FpDeviceInfoActivity;
import feature.simsale.ui.new_sim_activation.NewSimActivationActivity;
import flavor.AppFlavor;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import runner.Phone;

/** H0: the SIM-sale module's home in the retailer's SIM tab and in the BP dashboard. */
@RunWith(RobolectricTestRunner.class)
public class SimSaleFragmentTest {
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    @Test
    public void theSimTabShowsTheRetailersEnabledServicesByGroupAndOpensThem() {
        Phone phone = SimSaleSteps.simMenu(backend);
        // The group title and both entries must appear as one " | "-separated run in that order.
        assertTrue(phone.describe().contains("নতুন সিম | Prepaid | Postpaid"));
        phone.find("\"রিপোর্টসমূহ\"");
        // a disabled service is not offered
        phone.find("\"সিম ট্রান্সফার\"");
        assertTrue(phone.describe().contains("Ownership change"));
        // Ownership change is listed, but the disabled transfer service is absent.
        assertFalse(phone.describe().contains("Individual to corporate transfer"));
        phone.click("\"Postpaid\"").waitFor(NewSimActivationActivity.class);
    }

    @Test
    public void anUnregisteredTabletGoesToRegistrationAndAMissingCaptureAppToItsUpdate() {
        // With no tablet registered, the SIM menu leads to FpDeviceInfoActivity, and back returns
        // to the dashboard.
        backend.store.sims.tablets.clear();
        Phone phone = SimSaleSteps.simMenu(backend);
        phone.waitFor(FpDeviceInfoActivity.class);
        phone.back().waitFor(DashboardActivity.class);

        // the fingerprint capture app is not installed: the storage permission, then its update from the link
        backend.store.sims.reset();
        // Uninstalls the capture app, then button1 accepts the dialog and the storage permission
        // is granted before the update screen's button is pressed.
        phone.uninstall("com.tcap.helper").click("\"Get services\"").click("button1").answerPermissions(true);
        phone.click("buttonImageButton");
        // The last intent sent outside the app must be a VIEW on the store's tcapUpdateLink.
        Intent browser = phone.otherApps.get(phone.otherApps.size() - 1);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(backend.store.sims.settings.tcapUpdateLink, browser.getDataString());
    }

    @Test
    public void aBusinessPromoterGetsTheMenuOfTheRetailerItIsTaggedTo() {
        // Tags the BP user to the retailer and opens a bp session in the store; its token is what
        // the dashboard receives.
        backend.store.bpUsers.get("01811500001").taggedRetailer = "01811000001";
        String token = backend.store.openSession("01811500001", "bp");
        // the session as the BP login and the retailer tag leave it, and the dashboard as the retailer search opens it
        SessionManager.init(RuntimeEnvironment.getApplication(), new ConfigData("", Phone.DEVICE_ID, Phone.DEVICE_ID, "", "4023",
                "en", false, RegistrationType.RDMS_BP, "8801811000001", null, AppFlavor.RDMS));
        // Location is granted through the Robolectric shadow, because no Phone exists yet to grant
        // it.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Phone phone = Phone.open(backend, new Intent(RuntimeEnvironment.getApplication(), SvsDashboardActivity.class)
                .putExtra("TOKEN", token).putExtra("MSISDN", "8801811000001"));
        phone.waitFor("the menu", () -> phone.describe().contains("Prepaid"));
        // The menu follows the tagged retailer: Prepaid shows and Corporate activation does not.
        assertFalse(phone.describe().contains("Corporate activation"));
    }
}
