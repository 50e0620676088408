/*
 * Sells campaign SIMs through the smartphone campaign screen and checks the backend's SIM register
 * afterwards. The prepaid variant activates a stock SIM, ties it to the handset's IMEI and records
 * the owner's details. It refuses a second campaign SIM for an IMEI that already has one, but only
 * when the eTSAF form is sent. The CA variant starts on a number search screen and ends with one
 * of the retailer's blank cards marked used.
 */
package feature.simsale.ui.smart_phone_campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import backend.Backend;
import backend.SimRegister;
import backend.Store;
import feature.simsale.SimSaleSteps;
import feature.simsale.ui.ca_number_search.CaNumberSearchActivity;
import feature.simsale.ui.etsaf.EtsafActivity;
import feature.simsale.ui.failed.FailedActivity;
import feature.simsale.ui.success.SuccessActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import runner.Phone;

@RunWith(RobolectricTestRunner.class)
public class SmartPhoneCampaignTest {
    private Backend backend;

    @Before
    public void startBackend() {
        // A backend is started before each test, so each sale is made against the store of that
        // run.
        backend = Backend.start();
    }

    private Store.Txn lastSale() {
        // The last entry in the store's list is the newest transaction. With no transactions the
        // index is -1 and get fails.
        return backend.store.transactions.get(backend.store.transactions.size() - 1);
    }

    /** The number, the handset's IMEI, the NID and date of birth (DDMMYYYY) on the campaign screen; on to the eTSAF form. */
    private static Phone campaign(Phone phone, String msisdn, String imei, String nid, String dob) {
        // The number and the IMEI are typed one after the other from pinCodeInput1.
        // SimSaleSteps.customer then enters the NID and date of birth. The phone is returned so
        // the caller can wait for the next screen.
        phone.click("pinCodeInput1").keys(msisdn).keys(imei);
        return SimSaleSteps.customer(phone, nid, dob);
    }

    @Test
    public void aStockSimIsSoldWithAHandsetAndTheHandsetGetsNoSecondCampaignSim() {
        Phone phone = SimSaleSteps.simMenu(backend).click("\"Smart camp prepaid\"");
        phone.waitFor(SmartPhoneCampaignActivity.class);
        campaign(phone, "01819100101", "356938035643825", "8112345601", "12041991").waitFor(EtsafActivity.class);
        SimSaleSteps.etsaf(phone, "Farhana Yasmin", "1205", "Dhanmondi 15").waitFor(SuccessActivity.class);

        SimRegister.Sim sim = backend.store.sims.sim("01819100101");
        assertEquals("ACTIVE", sim.status);
        assertEquals("356938035643825", sim.handsetImei);
        assertEquals("8112345601", sim.owner.idValue);
        // The date of birth typed as DDMMYYYY is stored year first, with dashes.
        assertEquals("1991-04-12", sim.owner.dob);
        assertEquals("Dhanmondi 15", sim.owner.areaName);
        assertEquals("Smartphone Campaign Prepaid Activation", lastSale().details.get("processName"));
        // The success screen shows the new transaction's id in balanceText.
        assertEquals(lastSale().id, ((TextView) phone.find("balanceText")).getText().toString());

        // a handset that already has a campaign SIM gets no second one
        phone.click("secondaryButton").click("\"Smart camp prepaid\"").waitFor(SmartPhoneCampaignActivity.class);
        // This is the next number with the same IMEI. The eTSAF form still opens, so the refusal
        // only comes when that form is sent.
        campaign(phone, "01819100102", "356938035643825", "8112345601", "12041991").waitFor(EtsafActivity.class);
        SimSaleSteps.etsaf(phone, "Farhana Yasmin", "1205", "Dhanmondi 15").waitFor(FailedActivity.class);
        assertEquals("The handset 356938035643825 already has a campaign SIM", ((TextView) phone.find("detailText9")).getText().toString());
        assertEquals("FAILED", lastSale().status);
        // The refused number stays in STOCK, which shows that nothing was activated.
        assertEquals("STOCK", backend.store.sims.sim("01819100102").status);
    }

    @Test
    public void theCaVariantPairsAPoolNumberWithTheRetailersBlankCard() {
        Phone phone = SimSaleSteps.simMenu(backend).click("\"Smart camp CA prepaid\"");
        phone.waitFor(CaNumberSearchActivity.class);
        // The pool number is typed into the search, then chosen with the buttons and radio button
        // before the flow moves on to the campaign screen.
        phone.keys("01819100111").click("second_button").click("first_radio_button").click("imageButtonTwo");
        phone.waitFor(SmartPhoneCampaignActivity.class);
        // The number picked on the search screen is entered again on the campaign screen.
        campaign(phone, "01819100111", "356938035643841", "8112345601", "12041991").waitFor(EtsafActivity.class);
        SimSaleSteps.etsaf(phone, "Farhana Yasmin", "1205", "Dhanmondi 15").waitFor(SuccessActivity.class);

        SimRegister.Sim sim = backend.store.sims.sim("01819100111");
        assertEquals("ACTIVE", sim.status);
        // the handset's card: a blank card of the retailer's stock, now used
        SimRegister.BlankCard card = backend.store.sims.blankCards.stream().filter(c -> c.iccid.equals(sim.iccid)).findFirst().orElseThrow();
        assertTrue(card.used);
        // The holder is the retailer whose menu ran the sale.
        assertEquals(SimSaleSteps.RETAILER, card.holder);
        assertEquals("Smartphone Campaign CA Prepaid Activation", lastSale().details.get("processName"));
    }
}
