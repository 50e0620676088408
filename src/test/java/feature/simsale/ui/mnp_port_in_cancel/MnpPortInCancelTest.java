/*
 * Cancels a pending MNP port-in from the SIM menu and checks both outcomes. A number with no
 * pending port-in goes to the failed screen. A pending one is removed from the SIM register, and
 * its card is marked unused again in the blank-card stock.
 */
package feature.simsale.ui.mnp_port_in_cancel;

import static org.junit.Assert.assertFalse;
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
public class MnpPortInCancelTest {
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    @Test
    public void aPendingPortInIsCancelledAndANumberWithoutOneRefused() {
        Phone phone = SimSaleSteps.simMenu(backend).click("\"MNP port in cancel\"");
        phone.waitFor(MnpPortInCancelActivity.class);
        // an active number has no port-in to cancel
        phone.click("pinCodeInput1").keys("01819400101").click("imageButtonTwo").waitFor(FailedActivity.class);
        assertTrue(phone.describe().contains("No port-in of 01819400101 is pending"));

        // Back returns to the SIM menu, so the cancel screen is opened again for the second
        // number.
        phone.back().click("\"MNP port in cancel\"").waitFor(MnpPortInCancelActivity.class);
        phone.click("pinCodeInput1").keys("01819400301").click("imageButtonTwo").waitFor(SuccessActivity.class);
        assertNull(backend.store.sims.sim("01819400301"));
        // The card the pending port-in held is marked unused again.
        assertFalse(backend.store.sims.blankCards.stream().filter(c -> c.iccid.equals("89880219400000301")).findFirst().get().used);
    }
}
