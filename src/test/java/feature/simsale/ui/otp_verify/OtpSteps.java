/*
 * Shared steps for registrations that begin on the OTP screen. otp sends the code request, waits
 * for the SMS and types its code, and customer fills the ID screen that follows.
 */
package feature.simsale.ui.otp_verify;

import backend.Backend;
import runner.Phone;

/** The steps of the registrations that start on the OTP screen: the customer's number, the OTP, the customer's ID. */
public final class OtpSteps {
    private OtpSteps() {}

    /** The customer's number on the OTP screen, an OTP sent; it is typed as it arrives (or WRONG instead) and verified. */
    public static Phone otp(Backend backend, Phone phone, String msisdn, String wrong) {
        // Counting the outbox first makes the wait end only on an SMS sent after this click.
        int sent = backend.store.outbox.size();
        phone.keys(msisdn).click("button");
        phone.waitFor("the OTP", () -> backend.store.outbox.size() > sent);
        return phone.keys(wrong != null ? wrong : backend.store.lastSms().code()).click("imageButtonTwo");
    }

    /** The customer's NID and date of birth (DDMMYYYY) on the ID screen after the OTP. */
    public static Phone customer(Phone phone, String nid, String dob) {
        phone.click("editText1").keys(nid);
        return phone.click("entryFirstInput").keys(dob).click("imageButtonTwo");
    }
}
