/*
 * Runs the "Only verify" flow from the SIM menu and checks both the screen it ends on and what the
 * backend's store recorded. When the date of birth matches, the flow ends on the success screen,
 * the transaction is SUCCESS and the SIM's owner carries the NID. When the date of birth differs,
 * it ends on the failure screen with the mismatch message and a FAILED transaction.
 */
package feature.simsale.ui.sim_verification;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import backend.Backend;
import backend.Store;
import feature.simsale.SimSaleSteps;
import feature.simsale.ui.failed.FailedActivity;
import feature.simsale.ui.success.SuccessActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import runner.Phone;

@RunWith(RobolectricTestRunner.class)
public class SimVerificationTest {
    private Backend backend;

    @Before
    public void startBackend() {
        // A backend is started before each test, and the helpers below read its store.
        backend = Backend.start();
    }

    private Store.Txn lastSale() {
        // The newest transaction is the last one in the store's list. With an empty list the index
        // is -1 and get fails, so call this only after a sale has been recorded.
        return backend.store.transactions.get(backend.store.transactions.size() - 1);
    }

    /**
     * The number and the NID are typed one after the other, starting from pinCodeInput1. The date
     * of birth goes into entryFirstInput, and imageButtonTwo sends the form. The caller then waits
     * for the result screen.
     */
    private Phone verify(String msisdn, String nid, String dob) {
        Phone phone = SimSaleSteps.simMenu(backend).click("\"Only verify\"");
        phone.waitFor(SimVerificationActivity.class);
        phone.click("pinCodeInput1").keys(msisdn).keys(nid);
        return phone.click("entryFirstInput").keys(dob).click("imageButtonTwo");
    }

    @Test
    public void theOwnersIdDateOfBirthAndFingerprintsVerifyTheSim() {
        Phone phone = verify("01819300005", "8312345606", "17071991");
        phone.waitFor(SuccessActivity.class);
        assertEquals("01819300005", ((TextView) phone.find("referenceText")).getText().toString());
        assertEquals("SUCCESS", lastSale().status);
        assertEquals("SIM Verification", lastSale().details.get("processName"));
        assertEquals("8312345606", backend.store.sims.sim("01819300005").owner.idValue);
    }

    @Test
    public void anotherDateOfBirthFailsTheVerification() {
        // The number and NID are the same as in the passing test; only the day of birth is one
        // later.
        Phone phone = verify("01819300005", "8312345606", "18071991");
        phone.waitFor(FailedActivity.class);
        assertEquals("The date of birth does not match the registration", ((TextView) phone.find("detailText9")).getText().toString());
        // The failure screen repeats the number in detailText6 and gives the reason in
        // detailText9.
        assertEquals("01819300005", ((TextView) phone.find("detailText6")).getText().toString());
        assertEquals("FAILED", lastSale().status);
    }
}
