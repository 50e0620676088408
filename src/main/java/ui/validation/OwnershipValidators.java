/*
 * Static checks for the second-user form of a corporate ownership change. Each method reads the
 * activity's string resources, and for passport, NID and birth date also the bound form inputs,
 * and shows a short toast for the first rule that fails. validateName answers with a boolean; the
 * other three return the assembled value on success and an empty string on failure, so an empty
 * result means the problem has already been shown to the user.
 */
package ui.validation;

import app.device.DeviceUtils;

import app.device.Validators;

import feature.simsale.ui.ownership_change.corporate.CorporateOwnershipChange_2ndUserActivity;

import bd.com.robi.redcube.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.binding.FormScreenBinding;

import kotlin.text.Regex;

import kotlin.text.StringsKt;

import util.ToastUtils;

public final class OwnershipValidators {

    /**
     * Checks run in a fixed order and stop at the first failure: empty, shorter than 3, longer
     * than 40, triple letters, alphabet sequences, then the character rules; name must not be null
     * since length is read at once.
     */
    public static final boolean validateName(
        CorporateOwnershipChange_2ndUserActivity activity,
        String name) {
        String message;
        if (name.length() == 0) {
            message = activity.getString(R.string.txt_name_can_not_be_empty);
            ToastUtils.showShortToast(message);
            return false;
        } else if (name.length() < 3) {
            message = activity.getString(R.string.txt_name_too_short);
            ToastUtils.showShortToast(message);
            return false;
        } else if (Validators.INSTANCE.isLongerThan(name, 40)) {
            message = activity.getString(R.string.txt_name_too_long);
            ToastUtils.showShortToast(message);
            return false;
        } else if (Validators.INSTANCE.hasTripleLetter(name)) {
            message = activity.getString(R.string.txt_triple_letters_not_allowed_in_name);
            ToastUtils.showShortToast(message);
            return false;
        } else if (Validators.INSTANCE.containsAlphabetSequence(name)) {
            message = activity.getString(R.string.txt_letter_sequence_not_allowed_in_name);
            ToastUtils.showShortToast(message);
            return false;
        } else if (!Validators.INSTANCE.containsDigit(name)
            && Validators.INSTANCE.containsLatinLetter(name)) {
            // Reached only when the name has no digit and at least one Latin letter; Latin mixed
            // with Bengali gets its own message asking for English.
            if (Validators.INSTANCE
                .containsBengali(name)) {
                message = activity.getString(R.string.txt_information_in_english);
                ToastUtils.showShortToast(message);
                return false;
            } else {
                // Case-insensitive: a letter first, then up to 40 letters, spaces, dots, commas,
                // apostrophes or hyphens, and the lookahead forbids any of those punctuation marks
                // or a space as the last character, so "O'Neil" passes while "John." and "Ann "
                // fail.
                if ((new Regex("(?i)(^[a-z])((?![ .,'-]$)[a-z .,'-]){0,40}$")).matches(name)) {
                    if (!Validators.INSTANCE.containsKeyboardSequence(name) &&
                        !Validators.INSTANCE.containsKeyboardRow(name)) {
                        if (!Validators.INSTANCE.hasNoVowels(name)) {
                            if (Validators.INSTANCE.isSafeName(name)) {
                                if (Validators.INSTANCE.hasValidHyphens(name)) {
                                    if (!Validators.INSTANCE
                                            .containsVowelWord(name)) {
                                        return true;
                                    }
                                }
                                message = activity.getString(R.string.txt_invalid_name);
                                ToastUtils.showShortToast(message);
                                return false;
                            }
                        }
                    }

                    // Reached when any keyboard-sequence, keyboard-row, no-vowel or isSafeName
                    // check fails; every later failure gives the same generic invalid-name toast.
                    message = activity.getString(R.string.txt_invalid_name);
                    ToastUtils.showShortToast(message);
                    return false;
                } else {
                    message = activity.getString(R.string.txt_invalid_name);
                    ToastUtils.showShortToast(message);
                    return false;
                }
            }
        } else {
            // Covers names that contain a digit or contain no Latin letter at all.
            message = activity.getString(R.string.txt_invalid_name);
            ToastUtils.showShortToast(message);
            return false;
        }
    }

    /**
     * Reads the trimmed seventh input; a value is accepted only when longer than 8 characters, so
     * "A1234567" (8) is rejected and "A12345678" (9) returned.
     */
    public static final String validatePassport(CorporateOwnershipChange_2ndUserActivity activity) {
        String passport = StringsKt.trim(String.valueOf(
                        ((FormScreenBinding) activity.getBinding()).seventhDetectableInput.getText())).toString();
        String result;
        if (passport.length() > 0 && passport.length() > 8) {
            result = passport;
        } else {
            // result holds the toast text only briefly and is then cleared to signal failure.
            result = activity.getString(R.string.txt_invalid_passport_number);
            ToastUtils.showShortToast(result);
            result = "";
        }
        return result;
    }

    /**
     * Joins the trimmed fourth, fifth and sixth inputs; only the total length is checked, which
     * must be 10, 13 or 17, so parts of 4, 3 and 3 characters pass while the characters themselves
     * are not inspected.
     */
    public static final String validateNid(CorporateOwnershipChange_2ndUserActivity activity) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringsKt.trim(
                String.valueOf(((FormScreenBinding) activity.getBinding()).fourthDetectableInput.getText())).toString());
        stringBuilder.append(StringsKt.trim(
                String.valueOf(((FormScreenBinding) activity.getBinding()).fifthDetectableInput.getText())).toString());
        stringBuilder.append(StringsKt.trim(
                String.valueOf(((FormScreenBinding) activity.getBinding()).sixthDetectableInput.getText())).toString());
        String result;
        if (stringBuilder.length() != 10 && stringBuilder.length() != 13 && stringBuilder.length() != 17) {
            String message = activity.getString(R.string.txt_invalid_nid);
            ToastUtils.showShortToast(message);
            result = "";
        } else {
            result = stringBuilder.toString();
        }

        return result;
    }

    /**
     * Builds a yyyy-MM-dd string from the third (year), second (month) and first (day) inputs, so
     * year "1990", month "5", day "7" becomes "1990-05-07".
     */
    public static final String validateDateOfBirth(CorporateOwnershipChange_2ndUserActivity activity) {
        SimpleDateFormat dobFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        // Non-lenient parsing rejects values such as month 13 or day 30 in February instead of
        // rolling them into another date.
        dobFormat.setLenient(false);
        StringBuilder dobBuilder = new StringBuilder();
        dobBuilder.append(StringsKt.trim(String.valueOf(
                ((FormScreenBinding) activity.getBinding()).thirdDetectableInput.getText())).toString());
        dobBuilder.append("-");
        if (StringsKt.trim(String.valueOf(
                ((FormScreenBinding) activity.getBinding()).secondDetectableInput.getText())).toString().length() == 1) {
            dobBuilder.append("0");
        }

        dobBuilder.append(StringsKt.trim(String.valueOf(
                ((FormScreenBinding) activity.getBinding()).secondDetectableInput.getText())).toString());
        dobBuilder.append("-");
        // The day is padded by the same rule, but its length is taken from the text before
        // trimming.
        if (String.valueOf(((FormScreenBinding) activity.getBinding()).firstDetectableInput.getText()).length() == 1) {
            dobBuilder.append("0");
        }

        dobBuilder.append(StringsKt.trim(String.valueOf(
                ((FormScreenBinding) activity.getBinding()).firstDetectableInput.getText())).toString());
        Date dob;

        try {
            dob = dobFormat.parse(dobBuilder.toString());
        } catch (ParseException e) {
            String message = activity.getString(R.string.txt_invalid_date);
            ToastUtils.showShortToast(message);
            return "";
        }

        // an unparsable date may also come back as null
        if (dob == null) {
            String message = activity.getString(R.string.txt_invalid_date);
            ToastUtils.showShortToast(message);
            return "";
        }

        // Age comes from DeviceUtils.yearsBetween against now; 0 to 17 gets the under-18 message,
        // while negative (future dates) or above 120 counts as an invalid date.
        int age = DeviceUtils.INSTANCE.yearsBetween(dob, new Date());
        String toastMsg;
        if (age < 18 && age > -1) {
            toastMsg = activity.getString(R.string.txt_must_be_at_least_18_years_old);
            ToastUtils.showShortToast(toastMsg);
            return "";
        } else if (age < 0 || age > 120) {
            toastMsg = activity.getString(R.string.txt_invalid_date);
            ToastUtils.showShortToast(toastMsg);
            return "";
        }
        // Returns the assembled text rather than a reformatted Date, so the caller gets exactly
        // the padded string that was parsed.
        return dobBuilder.toString();
    }
}
