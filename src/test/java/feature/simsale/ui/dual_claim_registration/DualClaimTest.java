/*
 * Robolectric test of dual claim registration, where someone other than the registered owner
 * claims a SIM. The flow passes an OTP, then takes the claimant's NID and date of birth, then the
 * eTSAF remarks form. The success test checks the new owner. The refusal test checks that a wrong
 * OTP stays on its screen, that the current owner's own ID is refused, and that retrying returns
 * to the OTP screen with the number filled and the owner unchanged.
 */
package feature.simsale.ui.dual_claim_registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import backend.Backend;
import backend.SimRegister;
import backend.Store;
import feature.simsale.SimSaleSteps;
import feature.simsale.ui.etsaf_remarks.EtsafRemarksActivity;
import feature.simsale.ui.failed.FailedActivity;
import feature.simsale.ui.otp_verify.OtpSteps;
import feature.simsale.ui.otp_verify.OtpVerificationActivity;
import feature.simsale.ui.success.SuccessActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import runner.Phone;

@RunWith(RobolectricTestRunner.class)
public class DualClaimTest {
    /**
     * Both tests use the same SIM, starting from the backend's fresh data each time.
     */
    private static final String MSISDN = "01819300001";
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    /**
     * The newest transaction is taken as the sale of the flow just run.
     */
    private Store.Txn lastSale() {
        return backend.store.transactions.get(backend.store.transactions.size() - 1);
    }

    @Test
    public void theClaimantRegistersTheSimAfterTheRetailersOtp() {
        Phone phone = SimSaleSteps.simMenu(backend).click("\"Dual claim registration\"");
        phone.waitFor(OtpVerificationActivity.class);
        // With null for the code the OTP screen passes on to DualClaimActivity.
        OtpSteps.otp(backend, phone, MSISDN, null).waitFor(DualClaimActivity.class);
        // the manager's OTP: it went to the retailer, not to the customer
        assertEquals(SimSaleSteps.RETAILER, backend.store.lastSms().to());
        OtpSteps.customer(phone, "8312345602", "05051990").waitFor(EtsafRemarksActivity.class);
        SimSaleSteps.etsaf(phone, "Jahanara Begum", "1216", "Section 6").waitFor(SuccessActivity.class);

        SimRegister.Sim sim = backend.store.sims.sim(MSISDN);
        assertEquals("8312345602", sim.owner.idValue);
        assertEquals("Jahanara Begum", sim.owner.name);
        // The thana comes from postcode 1216, not from the area text.
        assertEquals("Mirpur", sim.owner.thana);
        assertEquals("SUCCESS", lastSale().status);
        assertEquals("Dual Claim Registration", lastSale().details.get("processName"));
    }

    @Test
    public void aWrongOtpStopsOnItsScreenAndARefusedClaimRetriesFromTheOtp() {
        Phone phone = SimSaleSteps.simMenu(backend).click("\"Dual claim registration\"");
        phone.waitFor(OtpVerificationActivity.class);
        // Passing 000000 as the code gets a Failed toast and no new screen.
        OtpSteps.otp(backend, phone, MSISDN, "000000");
        phone.waitFor("the refusal", () -> "Failed".equals(phone.toast()));
        assertTrue(phone.current() instanceof OtpVerificationActivity);

        // start again; the owner himself can't claim his SIM
        phone.click("compatButton");
        OtpSteps.otp(backend, phone, MSISDN, null).waitFor(DualClaimActivity.class);
        // 8312345601 is the SIM's current owner, so the claim is refused at submission, not at the
        // OTP.
        OtpSteps.customer(phone, "8312345601", "11021980").waitFor(EtsafRemarksActivity.class);
        SimSaleSteps.etsaf(phone, "Abdul Malek", "1216", "Section 2").waitFor(FailedActivity.class);
        assertEquals("The SIM 01819300001 is already registered to this ID", ((TextView) phone.find("detailText9")).getText().toString());
        assertEquals("FAILED", lastSale().status);

        // try again: back on the OTP screen with the number
        phone.click("detailSecondaryButton").waitFor(OtpVerificationActivity.class);
        // The OTP screen comes back with the number already typed into its boxes.
        assertTrue(phone.describe().contains("pinCodeInput5=\"8\""));
        // The refused claim leaves the existing owner in place.
        assertEquals("8312345601", backend.store.sims.sim(MSISDN).owner.idValue);
    }
}
