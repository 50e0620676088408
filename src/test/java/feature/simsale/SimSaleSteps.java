/*
 * Shared steps for the SIM-sale tests. simMenu places the retailer on the SIM tab, ready to sell.
 * customer and etsaf fill the keypad and the eTSAF form later in the flow. Each step returns the
 * Phone, so a test can chain its own wait for the screen that should follow.
 */
package feature.simsale;

import backend.Backend;
import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.model.popup.PopupTime;
import bd.com.robi.redcube.ui.dashboard.DashboardActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import runner.Phone;

/** The steps the SIM-sale tests share: a retailer's way into the module, and the eTSAF form. */
public final class SimSaleSteps {
    public static final String RETAILER = "01811000001";
    /** The scanner registered to RETAILER in the backend's data. */
    public static final String SCANNER = "SG4410021";

    private SimSaleSteps() {}

    /** The retailer signed in with location allowed, the adverts just seen and the scanner plugged in, on the SIM tab with its services loaded. */
    public static Phone simMenu(Backend backend) {
        PopupTime seen = new PopupTime(String.valueOf(System.currentTimeMillis()), RETAILER);
        // savePopupTimeData is a suspend function, so Java runs it inside runBlocking with the
        // continuation passed in. It runs before sign-in, so the dashboard already finds the
        // adverts seen. runBlocking's checked InterruptedException is rethrown as an
        // AssertionError to fail the test.
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> AppManager.Companion.getRepository().savePopupTimeData(seen, cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        Phone phone = Phone.startSignedIn(backend, RETAILER).grant("ACCESS_FINE_LOCATION");
        phone.waitFor(DashboardActivity.class);
        phone.attachScanner(SCANNER);
        return phone.click("\"SIM\"").click("\"Get services\"");
    }

    /** The NID customer's number, NID and date of birth (DDMMYYYY) on the keypad of a new or CA activation. */
    public static Phone customer(Phone phone, String nid, String dob) {
        phone.click("editText1").keys(nid);
        return phone.click("entryFirstInput").keys(dob).click("imageButtonTwo");
    }

    /** The eTSAF form: name, postcode (it picks district and thana), area; terms agreed; submitted. */
    public static Phone etsaf(Phone phone, String name, String postcode, String area) {
        // Name, postcode and area go into city_input, zip_input and name_input, in that order.
        phone.type("city_input", name).type("zip_input", postcode).type("name_input", area);
        return phone.click("agree_check_box").click("submit_button");
    }
}
