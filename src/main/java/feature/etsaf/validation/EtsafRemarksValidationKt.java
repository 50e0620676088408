/*
 * Validators for the remarks form fields. Each returns true when the input passes. Otherwise it
 * shows a toast with a localized message and returns false. Rules are checked in a fixed order, so
 * only the first failing rule's message appears. The name-and-area check also reads the selected
 * district from the shared SimSaleSession singleton.
 */
package feature.etsaf.validation;

import app.device.SimSaleSession;
import app.device.Validators;

import feature.simsale.model.svs_district.District;
import android.content.Context;

import bd.com.robi.redcube.R;

import java.util.Locale;

import util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

/**
 * Validation helpers attached to EtsafRemarksActivity
 */
public final class EtsafRemarksValidationKt {

    /**
     * Checks that the area differs from the name and from the selected district
     */

    public static final boolean validateNameAndArea(Context etsafRemarksActivity, String name, String area) {
        String string;
        Intrinsics.checkNotNullParameter(etsafRemarksActivity, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(area, "area");
        // Lowercases with Locale.ROOT so the result does not depend on the device language;
        // "Dhaka" and "dhaka" count as the same and fail.
        if (Intrinsics.areEqual(name.toLowerCase(Locale.ROOT), area.toLowerCase(Locale.ROOT))) {
            string = etsafRemarksActivity.getString(R.string.txt_name_and_area_can_not_be_same);
        } else {
            District district = SimSaleSession.instance.getDistrict();
            // With no district in the session, the district comparison is skipped and the input
            // passes.
            if (district == null) {
                return true;
            }
            String districtName = district.getDistrictName();
            if (districtName == null) {
                // A null district name becomes "", so an empty area still matches it and fails
                // with the district message.
                districtName = "";
            }
            if (!Intrinsics.areEqual(area.toLowerCase(Locale.ROOT), districtName.toLowerCase(Locale.ROOT))) {
                return true;
            }
            string = etsafRemarksActivity.getString(R.string.txt_district_and_area_can_not_be_same);
        }
        ToastUtils.showToast(string);
        return false;
    }

    /**
     * Validates the name string using multiple rules
     */

    public static final boolean validateName(Context etsafRemarksActivity, String name) {
        String string;
        Intrinsics.checkNotNullParameter(etsafRemarksActivity, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        // The empty check comes before the length check, so "" gets the empty-name message rather
        // than the 3-character one.
        if (name.length() == 0) {
            string = etsafRemarksActivity.getString(R.string.txt_name_can_not_be_empty);
        } else if (name.length() < 3) {
            string = etsafRemarksActivity.getString(R.string.txt_provide_3_characters_for_name);
        } else if (Validators.INSTANCE.isLongerThan(name, 40)) {
            string = etsafRemarksActivity.getString(R.string.txt_name_too_long);
        } else if (Validators.INSTANCE.hasTripleLetter(name)) {
            string = etsafRemarksActivity.getString(R.string.txt_repeated_letters_in_name);
        } else if (Validators.INSTANCE.containsAlphabetSequence(name)) {
            string = etsafRemarksActivity.getString(R.string.txt_letter_sequence_in_name);
        } else if (Validators.INSTANCE.containsDigit(name)) {
            string = etsafRemarksActivity.getString(R.string.txt_invalid_name);
        } else if (!Validators.INSTANCE.containsLatinLetter(name)) {
            string = etsafRemarksActivity.getString(R.string.txt_invalid_name);
        } else if (Validators.INSTANCE.containsBengali(name)) {
            string = etsafRemarksActivity.getString(R.string.txt_provide_information_in_english);
        } else if (!new Regex("(?i)(^[a-z])((?![ .,'-]$)[a-z .,'-]){0,40}$").matches(name)) {
            string = etsafRemarksActivity.getString(R.string.txt_invalid_name);
        } else if (Validators.INSTANCE.containsKeyboardSequence(name)) {
            string = etsafRemarksActivity.getString(R.string.txt_invalid_name);
        } else if (Validators.INSTANCE.containsKeyboardRow(name)) {
            string = etsafRemarksActivity.getString(R.string.txt_invalid_name);
        } else if (Validators.INSTANCE.hasNoVowels(name)) {
            string = etsafRemarksActivity.getString(R.string.txt_invalid_name);
        } else if (!Validators.INSTANCE.isSafeName(name)) {
            string = etsafRemarksActivity.getString(R.string.txt_invalid_name);
        } else if (!Validators.INSTANCE.hasValidHyphens(name)) {
            string = etsafRemarksActivity.getString(R.string.txt_invalid_name);
        } else if (Validators.INSTANCE.containsVowelWord(name)) {
            string = etsafRemarksActivity.getString(R.string.txt_invalid_name);
        } else {
            return true;
        }
        ToastUtils.showToast(string);
        return false;
    }

    /**
     * Validates the address field string
     */

    public static final boolean validateAddress(Context etsafRemarksActivity, String address) {
        String string;
        Intrinsics.checkNotNullParameter(etsafRemarksActivity, "<this>");
        Intrinsics.checkNotNullParameter(address, "address");
        // Failing isValidArea is reported with the "too short" message.
        if (!Validators.INSTANCE.isValidArea(address)) {
            string = etsafRemarksActivity.getString(R.string.txt_address_too_short);
        } else if (Validators.INSTANCE.isLongerThan(address, 70)) {
            string = etsafRemarksActivity.getString(R.string.txt_address_too_long);
        } else if (Validators.INSTANCE.hasTripleLetter(address)) {
            string = etsafRemarksActivity.getString(R.string.txt_repeated_letters_in_address);
        } else if (Validators.INSTANCE.containsAlphabetSequence(address)) {
            string = etsafRemarksActivity.getString(R.string.txt_letter_sequence_in_address);
        } else if (!Validators.INSTANCE.containsLatinLetter(address)) {
            string = etsafRemarksActivity.getString(R.string.txt_invalid_address);
        } else if (Validators.INSTANCE.containsBengali(address)) {
            string = etsafRemarksActivity.getString(R.string.txt_provide_information_in_english);
        } else {
            // Emptiness is tested only after every other rule, so this message appears only for an
            // empty address that passed all earlier checks.
            if (address.length() != 0) {
                return true;
            }
            string = etsafRemarksActivity.getString(R.string.txt_address_can_not_be_empty);
        }
        ToastUtils.showToast(string);
        return false;
    }

    /**
     * Validates postcode input
     */

    public static final boolean validatePostCode(Context etsafRemarksActivity, String postCode) {
        Intrinsics.checkNotNullParameter(etsafRemarksActivity, "<this>");
        Intrinsics.checkNotNullParameter(postCode, "postCode");
        // The postcode is optional: empty passes, and otherwise it must be exactly 4 characters.
        // Content is not checked, so "12a4" passes and "123" fails.
        if (postCode.length() == 0 || postCode.length() == 4) {
            return true;
        }
        String string = etsafRemarksActivity.getString(R.string.txt_invalid_postcode);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.txt_invalid_postcode)");
        ToastUtils.showToast(string);
        return false;
    }
}
