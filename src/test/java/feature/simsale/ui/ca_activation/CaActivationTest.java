/*
 * Robolectric test of the CA prepaid sale, driven through a fresh `Backend` started before each
 * test. It searches the number pool, picks the second number found, types the card's digits, then
 * fills the customer and eTSAF steps through `SimSaleSteps`. It then checks that the store holds
 * the activated SIM, the used blank card and a sale with its process name and channel, and that
 * the number not picked is still in the pool.
 */
package feature.simsale.ui.ca_activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import backend.SimRegister;
import backend.Store;
import feature.simsale.SimSaleSteps;
import feature.simsale.ui.ca_number_search.CaNumberSearchActivity;
import feature.simsale.ui.etsaf.EtsafActivity;
import feature.simsale.ui.success.SuccessActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import runner.Phone;

@RunWith(RobolectricTestRunner.class)
public class CaActivationTest {
    private Backend backend;

    @Before
    public void startBackend() {
        // Each test gets its own backend, so its SIM register and transaction list start from the
        // same data every time.
        backend = Backend.start();
    }

    @Test
    public void aFreeNumberOfThePoolIsPickedAndActivatedOnABlankCard() {
        Phone phone = SimSaleSteps.simMenu(backend).click("\"CA prepaid\"");
        phone.waitFor(CaNumberSearchActivity.class);
        phone.keys("01819000115").click("second_button");
        phone.find("\"01819000111\"");
        // Picking the second result means the first listed number, 01819000111, is not sold, which
        // the last assertion checks.
        phone.click("second_radio_button").click("imageButtonTwo").waitFor(CaActivationActivity.class);
        // The typed digits become the tail of the stored ICCID: 200000009001 is saved as
        // 89880200000009001.
        phone.click("otpDigit1").keys("200000009001");
        SimSaleSteps.customer(phone, "7712345601", "20031995").waitFor(EtsafActivity.class);
        SimSaleSteps.etsaf(phone, "Shafiqul Islam", "1212", "Gulshan 1").waitFor(SuccessActivity.class);

        SimRegister.Sim sim = backend.store.sims.sim("01819000112");
        assertEquals("ACTIVE", sim.status);
        assertEquals("89880200000009001", sim.iccid);
        assertEquals("7712345601", sim.owner.idValue);
        // The first blank card is the one consumed, so it must be marked used.
        assertTrue(backend.store.sims.blankCards.get(0).used);
        // The sale is read as the newest transaction, which holds only because the activation
        // appends its record last.
        Store.Txn sale = backend.store.transactions.get(backend.store.transactions.size() - 1);
        assertEquals("CA Prepaid Activation", sale.details.get("processName"));
        assertEquals("COUNTER_ATTACK", sale.details.get("channel"));
        assertEquals("POOL", backend.store.sims.sim("01819000111").status);
    }
}
