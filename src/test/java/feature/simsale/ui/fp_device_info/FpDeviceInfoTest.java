/*
 * Drives a first SVS login on a tablet the backend does not list yet, then the device-info screen,
 * where a fingerprint scanner is attached, the IMEI entered and an OTP verified before the
 * dashboard opens. The in-process Backend records the registration. The test reads its SIM
 * register directly to check the tablet's IMEI, its scanner and the scanner's owner.
 */
package feature.simsale.ui.fp_device_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import backend.Backend;
import backend.SimRegister;
import bd.com.robi.redcube.ui.auth.bp_login.BpLoginActivity;
import bd.com.robi.redcube.ui.svs_dashboard.SvsDashboardActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import runner.Phone;

/** H1: the tablet and its scanner are registered after an SVS login on a tablet that is not registered yet. */
@RunWith(RobolectricTestRunner.class)
public class FpDeviceInfoTest {
    private Backend backend;

    @Before
    public void startBackend() {
        // Runs before every test, and each test then reads the register of the Backend it started
        // here.
        backend = Backend.start();
    }

    @Test
    public void theTabletIsRegisteredWithItsScannerImeiAndOtp() {
        // nothing in the app starts the SVS login: it is opened by its intent
        Phone phone = Phone.open(backend, new Intent(RuntimeEnvironment.getApplication(), BpLoginActivity.class)).grant("ACCESS_FINE_LOCATION");
        // The number is typed without its leading zero, and the lookups below find it under
        // 01611000002.
        phone.type("etMsisdn", "1611000002").type("et_password", "Svs@5678").click("checkBoxPrivacyPolicy").click("btnLogin");
        phone.waitFor(FpDeviceInfoActivity.class);

        phone.attachScanner("SG5500123").click("formButton3");
        phone.type("formEditText1", "356938035643810").click("formButton2");
        // a wrong OTP is refused and registers nothing
        phone.type("formEditText2", "000000").click("formButton1");
        phone.find("\"The OTP is wrong or has expired\"");
        assertNull(backend.store.sims.tablet("01611000002", Phone.DEVICE_ID));

        // The code comes from the last SMS the backend sent, so the OTP typed is the one it
        // issued.
        phone.click("buttonImageButton").type("formEditText2", backend.store.lastSms().code()).click("formButton1");
        phone.click("buttonImageButton").waitFor(SvsDashboardActivity.class);
        SimRegister.Tablet tablet = backend.store.sims.tablet("01611000002", Phone.DEVICE_ID);
        assertEquals("356938035643810", tablet.deviceImei);
        assertEquals("SG5500123", tablet.scannerId);
        assertEquals("01611000002", backend.store.sims.scanners.get("SG5500123").owner);
    }
}
