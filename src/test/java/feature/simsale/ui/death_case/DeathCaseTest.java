/*
 * Robolectric test of registering a SIM to the heir of a deceased owner. The `deathCase` helper
 * passes the OTP screen through `OtpSteps`, then enters the heir's NID and date of birth and waits
 * for the eTSAF remarks screen. `SimSaleSteps.etsaf` then submits it. One test checks the new
 * owner and a SUCCESS sale. The other uses a number whose owner is not recorded as deceased, and
 * checks the failure, the owner left unchanged and a FAILED sale.
 */
package feature.simsale.ui.death_case;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import backend.Backend;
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
public class DeathCaseTest {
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

    private Phone deathCase(String msisdn, String nid, String dob) {
        Phone phone = SimSaleSteps.simMenu(backend).click("\"Death case\"");
        phone.waitFor(OtpVerificationActivity.class);
        // With null passed for the code the OTP screen passes on to DeathCaseActivity; the
        // DualClaim test passes 000000 to get a refusal instead.
        OtpSteps.otp(backend, phone, msisdn, null).waitFor(DeathCaseActivity.class);
        OtpSteps.customer(phone, nid, dob).waitFor(EtsafRemarksActivity.class);
        return phone;
    }

    @Test
    public void theHeirOfADeceasedOwnerRegistersTheSim() {
        // The heir's NID and date of birth are typed as given; the date is DDMMYYYY.
        Phone phone = deathCase("01819300002", "8312345604", "15031978");
        SimSaleSteps.etsaf(phone, "Kamal Hasan", "1205", "Dhanmondi").waitFor(SuccessActivity.class);

        assertEquals("8312345604", backend.store.sims.sim("01819300002").owner.idValue);
        assertEquals("Kamal Hasan", backend.store.sims.sim("01819300002").owner.name);
        assertEquals("SUCCESS", lastSale().status);
        assertEquals("Death Case Registration", lastSale().details.get("processName"));
    }

    @Test
    public void aSimWhoseOwnerIsAliveIsRefused() {
        // Same heir details as the success case, so only the number, 01819300005, decides the
        // refusal.
        Phone phone = deathCase("01819300005", "8312345604", "15031978");
        SimSaleSteps.etsaf(phone, "Kamal Hasan", "1205", "Dhanmondi").waitFor(FailedActivity.class);

        assertEquals("The owner of 01819300005 is not recorded as deceased", ((TextView) phone.find("detailText9")).getText().toString());
        // The living owner's NID, 8312345606, stays on the SIM.
        assertEquals("8312345606", backend.store.sims.sim("01819300005").owner.idValue);
        assertEquals("FAILED", lastSale().status);
    }
}
