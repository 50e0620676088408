/*
 * Robolectric test of digital acquisition orders looked up by transaction id. A prepaid order
 * opens the CA activation screen with its customer filled in. The test then checks the activated
 * SIM and, by polling, that the order is marked Completed. The other test checks that a SIM
 * replacement order is handed to `SimReplacementActivity` with its owner filled in. It also checks
 * that an unknown id and an already completed order are refused with toasts on the search screen.
 */
package feature.simsale.ui.digital_acquisition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import feature.simsale.SimSaleSteps;
import feature.simsale.ui.ca_activation.CaActivationActivity;
import feature.simsale.ui.etsaf.EtsafActivity;
import feature.simsale.ui.sim_replacement.SimReplacementActivity;
import feature.simsale.ui.success.SuccessActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import runner.Phone;

@RunWith(RobolectricTestRunner.class)
public class DigitalAcquisitionTest {
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    @Test
    public void aDigitalOrderIsActivatedWithItsCustomerAndMarkedComplete() {
        Phone phone = SimSaleSteps.simMenu(backend).click("\"Digital acquisition prepaid\"");
        phone.waitFor(DigitalAcquisitionActivity.class);
        // The order's transaction id is typed and secondaryButton looks it up.
        phone.keys("5100000001").click("secondaryButton").waitFor(CaActivationActivity.class);
        // the order's customer comes filled in
        assertEquals("7", ((android.widget.EditText) phone.find("editText1")).getText().toString());
        phone.click("otpDigit1").keys("200000009002").click("imageButtonTwo").waitFor(EtsafActivity.class);
        assertEquals("Nasrin Akter", ((android.widget.EditText) phone.find("city_input")).getText().toString());
        // The eTSAF form comes filled from the order, so only the terms box is ticked before
        // submitting.
        phone.click("agree_check_box").click("submit_button").waitFor(SuccessActivity.class);

        assertEquals("ACTIVE", backend.store.sims.sim("01819000120").status);
        assertEquals("7712345602", backend.store.sims.sim("01819000120").owner.idValue);
        // Completion is polled rather than asserted at once, so the order may be marked after the
        // success screen appears.
        phone.waitFor("the order's completion", () -> "Completed".equals(backend.store.sims.acquisitions.get("5100000001").status));
        // Digital orders record their own channel on the sale.
        assertEquals("DIGITAL_ACQUISITION", backend.store.transactions.get(backend.store.transactions.size() - 1).details.get("channel"));
    }

    @Test
    public void anOrderOfAnotherFlowIsHandedOnAndUnknownOrDoneOnesRefused() {
        Phone phone = SimSaleSteps.simMenu(backend);
        phone.click("\"Digital acquisition SIM replacement\"").keys("5200000001").click("secondaryButton").waitFor(SimReplacementActivity.class);
        // the order's owner: NID 4612345678, born 15 01 1990
        assertTrue(phone.describe().contains("editText1=\"4\" editText10=\"6\" editText11=\"1\""));
        assertTrue(phone.describe().contains("entryFirstInput=\"1\" entrySecondInput=\"5\""));
        // Two back presses leave the replacement screen and its lookup for the menu.
        phone.back().back();
        // a transaction id with no order, and an order that is already complete
        phone.click("\"Digital acquisition prepaid\"").keys("5199999999").click("secondaryButton");
        phone.waitFor("the refusal", () -> "No digital order has the transaction id 5199999999".equals(phone.toast()));
        // primaryButton clears the search for the next id; 5100000003 is an order already
        // complete.
        phone.click("primaryButton").keys("5100000003").click("secondaryButton");
        // The expected message comes from the app's string resources, so a change to that text
        // does not break the test.
        phone.waitFor("the refusal", () -> phone.app.getString(bd.com.robi.redcube.R.string.transaction_already_completed).equals(phone.toast()));
        assertTrue(phone.current() instanceof DigitalAcquisitionActivity);
    }
}
