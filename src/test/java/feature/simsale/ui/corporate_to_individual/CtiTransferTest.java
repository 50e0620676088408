/*
 * Robolectric test of moving a corporate line to an individual owner. The number, NID and date of
 * birth are typed on the first screen. Then `remarksForm` fills the eTSAF remarks screen and
 * submits. The success test checks the new owner record and a SUCCESS sale. The refusal test uses
 * a number that is not a corporate line and checks a FAILED sale and the old owner left in place.
 */
package feature.simsale.ui.corporate_to_individual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import backend.Backend;
import backend.SimRegister;
import backend.Store;
import feature.simsale.SimSaleSteps;
import feature.simsale.ui.etsaf_remarks.EtsafRemarksActivity;
import feature.simsale.ui.failed.FailedActivity;
import feature.simsale.ui.success.SuccessActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import runner.Phone;

@RunWith(RobolectricTestRunner.class)
public class CtiTransferTest {
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
    }

    private Store.Txn lastSale() {
        return backend.store.transactions.get(backend.store.transactions.size() - 1);
    }

    private String text(Phone phone, String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    @Test
    public void retailerTransfersACorporateLineToAnIndividual() {
        Phone phone = SimSaleSteps.simMenu(backend).click("\"Corporate to individual transfer\"");
        // From the first PIN box the number and the NID are typed as one run of keys.
        phone.click("pinCodeInput1").keys("01819200012").keys("8212345613");
        // The date of birth is typed DDMMYYYY: 05121990 is stored as 1990-12-05.
        phone.click("entryFirstInput").keys("05121990").click("imageButtonTwo");
        phone.waitFor(EtsafRemarksActivity.class);
        remarksForm(phone, "Sumaiya Rahman", "1205", "Dhanmondi 27", "Released by the company").waitFor(SuccessActivity.class);

        SimRegister.Owner owner = backend.store.sims.sim("01819200012").owner;
        assertEquals("8212345613", owner.idValue);
        assertEquals("1990-12-05", owner.dob);
        assertEquals("Sumaiya Rahman", owner.name);
        // The thana comes from postcode 1205, not from the area text Dhanmondi 27.
        assertEquals("Dhanmondi", owner.thana);
        assertEquals("SUCCESS", lastSale().status);
        assertEquals("Corporate to Individual Transfer", lastSale().details.get("processName"));
        // The success screen shows the transaction id in the view with id balanceText.
        assertEquals(lastSale().id, text(phone, "balanceText"));
    }

    @Test
    public void onlyACorporateLineIsTransferredToAnIndividual() {
        Phone phone = SimSaleSteps.simMenu(backend).click("\"Corporate to individual transfer\"");
        phone.click("pinCodeInput1").keys("01819200001").keys("8212345613");
        phone.click("entryFirstInput").keys("05121990").click("imageButtonTwo");
        phone.waitFor(EtsafRemarksActivity.class);
        // Empty remarks are accepted as far as submission; the refusal comes from the line's type.
        remarksForm(phone, "Sumaiya Rahman", "1205", "Dhanmondi 27", "").waitFor(FailedActivity.class);
        assertEquals("The number 01819200001 is not a corporate line", text(phone, "detailText9"));
        assertEquals("FAILED", lastSale().status);
        // The refused line keeps its existing owner's NID.
        assertEquals("8212345601", backend.store.sims.sim("01819200001").owner.idValue);
    }

    /** The eTSAF remarks form: name, postcode (it picks district and thana), area, remarks; terms agreed; submitted. */
    static Phone remarksForm(Phone phone, String name, String postcode, String area, String remarks) {
        // The field ids do not match their contents: city_input takes the name, name_input the
        // area and country_input the remarks. The 300 ms wait follows the postcode, which picks
        // the district and thana.
        phone.type("city_input", name).type("zip_input", postcode).wait(300).type("name_input", area).type("country_input", remarks);
        return phone.click("agree_check_box").click("submit_button");
    }
}
