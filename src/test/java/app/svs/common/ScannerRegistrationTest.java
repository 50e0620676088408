/*
 * These Robolectric tests drive a simulated phone through a prepaid SIM sale while changing which
 * fingerprint scanner is attached before the eTSAF form is submitted. Each test gets a new Backend
 * from startBackend, so settings a test changes, such as the finger minimum, start fresh in the
 * next test. Results are read straight from backend.store: whether a SIM_SALE transaction was
 * recorded, and whether the SIM is still STOCK or has become ACTIVE. Two tests enter through
 * SimSaleSteps.simMenu. The third logs in as a business promoter and tags a retailer before
 * selling.
 */
package app.svs.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import bd.com.robi.redcube.ui.auth.bp_login.bp_login_revamp.BpRetailerSearchActivity;
import bd.com.robi.redcube.ui.auth.login.LoginActivity;
import bd.com.robi.redcube.ui.svs_dashboard.SvsDashboardActivity;
import feature.simsale.SimSaleSteps;
import feature.simsale.ui.etsaf.EtsafActivity;
import feature.simsale.ui.success.SuccessActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import runner.Phone;

/** The fingerprint capture of the flows that take fingerprints (here the eTSAF form of a new SIM). */
@RunWith(RobolectricTestRunner.class)
public class ScannerRegistrationTest {
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    private boolean noSale() {
        // True when the store holds no SIM_SALE transaction, including when the list is empty, so
        // a refused submit is shown to have recorded nothing.
        return backend.store.transactions.stream().noneMatch(t -> "SIM_SALE".equals(t.type));
    }

    @Test
    public void aBlockedScannerIsRefusedAndTooFewFingersSubmitNothing() {
        // the module asks for five fingers; the capture app gives four
        backend.store.sims.settings.minNumberOfFingers = 5;
        // After choosing Prepaid, the SIM number is typed into the first PIN-style input.
        Phone phone = SimSaleSteps.simMenu(backend).click("\"Prepaid\"").click("pinCodeInput1").keys("01811000101");
        SimSaleSteps.customer(phone, "7712345601", "20031995").waitFor(EtsafActivity.class);

        // Every scanner is detached first so that SG4410099 is the only one attached, which leaves
        // the blocked-scanner warning as the only possible result.
        phone.detachScanners().attachScanner("SG4410099");
        SimSaleSteps.etsaf(phone, "Shafiqul Islam", "1216", "Mirpur 10");
        phone.find("\"Scanner device is blocked\"");
        assertTrue(noSale());
        // closed with the back key, the warning comes again on the next try
        phone.back().click("submit_button");
        phone.find("\"Scanner device is blocked\"");

        // The warning is closed with buttonImageButton and the registered scanner is attached
        // before the retry. Because minNumberOfFingers was raised to 5, the retry still fails, and
        // the phone stays on EtsafActivity.
        phone.click("buttonImageButton").detachScanners().attachScanner(SimSaleSteps.SCANNER).click("submit_button");
        assertTrue(phone.current() instanceof EtsafActivity);
        assertTrue(noSale());
        // The refused sale leaves the SIM in STOCK, so nothing about it was changed.
        assertEquals("STOCK", backend.store.sims.sim("01811000101").status);
    }

    @Test
    public void aBlockedScannerSwappedForTheRegisteredOneTakesTheFingerprints() {
        Phone phone = SimSaleSteps.simMenu(backend).click("\"Prepaid\"").click("pinCodeInput1").keys("01811000101");
        SimSaleSteps.customer(phone, "7712345601", "20031995").waitFor(EtsafActivity.class);
        phone.detachScanners().attachScanner("SG4410099");
        SimSaleSteps.etsaf(phone, "Shafiqul Islam", "1216", "Mirpur 10");
        phone.find("\"Scanner device is blocked\"");

        // the scanner's new answer is read, not the blocked one's
        phone.click("buttonImageButton").detachScanners().attachScanner(SimSaleSteps.SCANNER).click("submit_button");
        // The finger minimum was not raised here, so the retry with the registered scanner
        // completes the sale.
        phone.waitFor(SuccessActivity.class);
        assertEquals("ACTIVE", backend.store.sims.sim("01811000101").status);
    }

    @Test
    public void aBusinessPromoterSellsOnTheTaggedRetailersScannerWithTheCustomersFingerprints() {
        // The location permission is granted before the app starts, so the login screen is reached
        // without a permission prompt in the way.
        Phone phone = Phone.start(backend).grant("ACCESS_FINE_LOCATION");
        phone.waitFor(LoginActivity.class);
        phone.click("btnBpLogin");
        phone.type("etMsisdn", "1811500001").type("et_password", "Promo@123").click("checkBoxPrivacyPolicy").click("btnLogin");
        phone.waitFor(BpRetailerSearchActivity.class);
        // The retailer is found by number and selected, and the promoter then sells from that
        // retailer's dashboard.
        phone.type("etRetailerSearch", "1811000001").click("btnRetailerSearch").click("btnRetailer");
        phone.waitFor(SvsDashboardActivity.class);
        // This phone is new and has no scanner yet, so the registered one is attached directly,
        // with no detach step.
        phone.attachScanner(SimSaleSteps.SCANNER).click("\"Prepaid\"").click("pinCodeInput1").keys("01811000101");
        SimSaleSteps.customer(phone, "7712345601", "20031995").waitFor(EtsafActivity.class);
        SimSaleSteps.etsaf(phone, "Shafiqul Islam", "1216", "Mirpur 10").waitFor(SuccessActivity.class);
        assertEquals("ACTIVE", backend.store.sims.sim("01811000101").status);
    }
}
