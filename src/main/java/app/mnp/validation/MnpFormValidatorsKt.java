/*
 * Reads the MNP port-in form fields from the activity's SimsaleFormBinding3, trims and checks
 * them, and returns the value or an empty string. On any failure a getter shows a toast with the
 * matching error string and returns "", so a caller tells valid from invalid input by checking for
 * an empty result. The getters share no state and can be called in any order, and each reads the
 * binding afresh on every call.
 */
package app.mnp.validation;

import app.device.DeviceUtils;

import feature.simsale.ui.mnp_port_in.MnpPortInActivity;

import bd.com.robi.redcube.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.binding.SimsaleFormBinding3;

import util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class MnpFormValidatorsKt {
    /**
     * Builds a yyyy-MM-dd string from thirdInput as year, secondInput as month and firstInput as
     * day, zero-padding a one-character month or day. For example, year "1990", month "3" and day
     * "5" give "1990-03-05". The string is returned only if it parses and the age is in range;
     * otherwise a toast is shown and "" is returned.
     */
    public static final String getDateOfBirth(MnpPortInActivity mnpPortInActivity) {
        Intrinsics.checkNotNullParameter(mnpPortInActivity, "<this>");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        // Strict parsing rejects out-of-range parts such as month 13 or 1990-02-30, where lenient
        // parsing would roll them over into a later date.
        simpleDateFormat.setLenient(false);
        StringBuilder sb = new StringBuilder();
        sb.append(StringsKt.trim(String.valueOf(((SimsaleFormBinding3) mnpPortInActivity.getBinding()).thirdInput.getText())).toString());
        sb.append("-");
        if (StringsKt.trim(String.valueOf(((SimsaleFormBinding3) mnpPortInActivity.getBinding()).secondInput.getText())).toString().length() == 1) {
            sb.append("0");
        }
        sb.append(StringsKt.trim(String.valueOf(((SimsaleFormBinding3) mnpPortInActivity.getBinding()).secondInput.getText())).toString());
        sb.append("-");
        if (String.valueOf(((SimsaleFormBinding3) mnpPortInActivity.getBinding()).firstInput.getText()).length() == 1) {
            sb.append("0");
        }
        sb.append(StringsKt.trim(String.valueOf(((SimsaleFormBinding3) mnpPortInActivity.getBinding()).firstInput.getText())).toString());
        Date date = null;
        // A parse failure leaves date null, which falls through to the invalid-date toast below.
        try {
            date = simpleDateFormat.parse(sb.toString());
        } catch (ParseException ignored) {
        }
        String str = "";
        if (date != null) {
            // Age is the number of whole years from the birth date to now, as computed by
            // DeviceUtils; a future date can give a negative value.
            int age = DeviceUtils.INSTANCE.yearsBetween(date, new Date());
            // Ages 0 to 17 get the under-18 message, negative ages and ages above 120 get the
            // invalid-date message, and ages 18 to 120 inclusive are accepted.
            if (age < 18 && age > -1) {
                String string = mnpPortInActivity.getString(R.string.txt_age_below_18);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.txt_u…_be_atleast_18_years_old)");
                ToastUtils.show(string);
            } else if (age < 0 || age > 120) {
                String message = mnpPortInActivity.getString(R.string.txt_invalid_date);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.txt_invalid_date)");
                ToastUtils.show(message);
            } else {
                // The padded string is returned rather than the parsed Date, so the caller gets
                // exactly the yyyy-MM-dd text.
                str = sb.toString();
                Intrinsics.checkNotNullExpressionValue(str, "{\n            dobBuilder.toString()\n        }");
            }
        } else {
            String message = mnpPortInActivity.getString(R.string.txt_invalid_date);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.txt_invalid_date)");
            ToastUtils.show(message);
        }
        return str;
    }

    /**
     * Accepts the trimmed fourthInput only when it is exactly 11 characters long and begins with
     * "01". For example, "01712345678" passes, while "1712345678" (10 characters) shows a toast
     * and returns "".
     */
    public static final String getMobileNumber(MnpPortInActivity mnpPortInActivity) {
        Intrinsics.checkNotNullParameter(mnpPortInActivity, "<this>");
        String mobileNumber = StringsKt.trim(((SimsaleFormBinding3) mnpPortInActivity.getBinding()).fourthInput.getText().toString()).toString();
        if (!(mobileNumber.length() == 11) || !StringsKt.startsWith(mobileNumber, "01", false)) {
            String string = mnpPortInActivity.getString(R.string.txt_invalid_mobile_number);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.txt_invalid_mobile_number)");
            ToastUtils.show(string);
            return "";
        }
        return mobileNumber;
    }

    /**
     * Joins sixthInput, seventhInput and eighthInput without separators and accepts only a total
     * length of 10, 13 or 17. For example, parts of 4, 3 and 3 characters give 10 and pass, while
     * 4, 3 and 4 give 11 and fail. Only the length is checked, not which characters are used.
     */
    public static final String getNationalId(MnpPortInActivity mnpPortInActivity) {
        Intrinsics.checkNotNullParameter(mnpPortInActivity, "<this>");
        StringBuilder sb = new StringBuilder();
        sb.append(StringsKt.trim(String.valueOf(((SimsaleFormBinding3) mnpPortInActivity.getBinding()).sixthInput.getText())).toString());
        sb.append(StringsKt.trim(String.valueOf(((SimsaleFormBinding3) mnpPortInActivity.getBinding()).seventhInput.getText())).toString());
        sb.append(StringsKt.trim(String.valueOf(((SimsaleFormBinding3) mnpPortInActivity.getBinding()).eighthInput.getText())).toString());
        if (sb.length() != 10 && sb.length() != 13 && sb.length() != 17) {
            String string = mnpPortInActivity.getString(R.string.txt_invalid_nid);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.txt_invalid_nid)");
            ToastUtils.show(string);
            return "";
        }
        String nationalId = sb.toString();
        Intrinsics.checkNotNullExpressionValue(nationalId, "stringBuilder.toString()");
        return nationalId;
    }

    /**
     * Accepts the trimmed ninthInput only when it has at least 9 characters, so an 8-character
     * value such as "A1234567" shows the passport error and returns "".
     */
    public static final String getPassportNumber(MnpPortInActivity mnpPortInActivity) {
        Intrinsics.checkNotNullParameter(mnpPortInActivity, "<this>");
        String passportNumber = StringsKt.trim(((SimsaleFormBinding3) mnpPortInActivity.getBinding()).ninthInput.getText().toString()).toString();
        if (passportNumber.length() > 0 && passportNumber.length() > 8) {
            return passportNumber;
        }
        String string = mnpPortInActivity.getString(R.string.txt_invalid_passport_number);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.txt_invalid_passport_number)");
        ToastUtils.show(string);
        return "";
    }

    /**
     * Accepts the trimmed fifthInput only when its length is 12 or 17; any other length, including
     * empty input, shows the SIM/ICCID error and returns "".
     */
    public static final String getSimCardNumber(MnpPortInActivity mnpPortInActivity) {
        Intrinsics.checkNotNullParameter(mnpPortInActivity, "<this>");
        String simCardNumber = StringsKt.trim(((SimsaleFormBinding3) mnpPortInActivity.getBinding()).fifthInput.getText().toString()).toString();
        if (simCardNumber.length() != 12 && simCardNumber.length() != 17) {
            String string = mnpPortInActivity.getString(R.string.txt_invalid_sim_card_number_or_iccid);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.txt_i…sim_card_number_or_iccid)");
            ToastUtils.show(string);
            return "";
        }
        return simCardNumber;
    }
}
