/*
 * Robolectric test of de-registration through the SIM menu. The test first submits a wrong date of
 * birth and checks the refusal, with the number left ACTIVE. It then reopens the flow with the
 * correct date and checks the number is DEREGISTERED, has no owner, and that the newest
 * transaction carries the De-registration process name.
 */
package feature.simsale.ui.de_registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import feature.simsale.SimSaleSteps;
import feature.simsale.ui.failed.FailedActivity;
import feature.simsale.ui.success.SuccessActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import runner.Phone;

@RunWith(RobolectricTestRunner.class)
public class DeRegistrationTest {
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    @Test
    public void theOwnerTakesANumberOffHisIdWithFingerprints() {
        Phone phone = SimSaleSteps.simMenu(backend).click("\"De-registration\"");
        phone.waitFor(DeRegistrationActivity.class);
        // a wrong date of birth first: refused, the number stays registered
        phone.click("pinCodeInput1").keys("01819400102").keys("8412345602");
        // 10091985 differs from the NID's date 09091985, which the second attempt uses.
        phone.click("entryFirstInput").keys("10091985").click("imageButtonTwo").waitFor(FailedActivity.class);
        assertTrue(phone.describe().contains("The date of birth does not match the NID"));
        assertEquals("ACTIVE", backend.store.sims.sim("01819400102").status);

        // back() from the failure screen lands on the menu, so the flow is reopened and retyped in
        // full.
        phone.back().click("\"De-registration\"").waitFor(DeRegistrationActivity.class);
        phone.click("pinCodeInput1").keys("01819400102").keys("8412345602");
        phone.click("entryFirstInput").keys("09091985").click("imageButtonTwo").waitFor(SuccessActivity.class);
        assertEquals("DEREGISTERED", backend.store.sims.sim("01819400102").status);
        // De-registration removes the owner record, not only the status.
        assertNull(backend.store.sims.sim("01819400102").owner);
        assertEquals("De-registration", backend.store.transactions.get(backend.store.transactions.size() - 1).details.get("processName"));
    }
}
