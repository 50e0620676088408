/*
 * Runs a SIM-sale customer form that is prefilled, edited, validated and submitted according to
 * the operation key read from the launching intent. Form values move through the shared
 * SimSaleSession singleton: prefill methods copy session or server data into the inputs, and
 * collectFormInput copies the inputs back before a submit. The district list arrives
 * asynchronously through LiveData. Only after it lands can postcode lookups, spinner restoration
 * and operation-specific prefills run, because they search the loaded districts and the postcode
 * label map built from them. Every submit result opens a success or failure screen carrying the
 * operation key and result.
 */
package feature.simsale.ui.etsaf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.device.DeviceUtils;
import app.device.Gender;
import app.device.IdType;
import app.device.RequestType;
import app.device.SimSaleSession;
import app.device.SimSaleState;
import app.device.Validators;

import feature.etsaf.validation.EtsafRemarksValidationKt;

import kotlin.Unit;

import feature.simsale.model.da_new.DaNewData;
import feature.simsale.model.svs_digital_acquisition.DigitalAcquisitionResult;
import feature.simsale.model.svs_district.District;
import feature.simsale.model.svs_district.DistrictResponseResult;
import feature.simsale.model.svs_district.Thana;
import feature.simsale.model.svs_etsaf_update.EtsafDataValidationInfo;
import feature.simsale.model.svs_etsaf_update.Validation;
import feature.simsale.model.svs_etsaf_update.ValidationRequestModel;
import feature.simsale.model.svs_response.SvsResponseKt;
import feature.simsale.model.svs_response.SvsResult;
import feature.simsale.ui.failed.FailedActivity;
import feature.simsale.ui.success.SuccessActivity;


import app.res.ResourceIds;
import bd.com.robi.redcube.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.svs.common.BaseVmActivity;
import app.svs.common.ScannerRegistrationActivity;

import app.binding.SimSaleFormBinding;

import util.ActivityNavigator;
import util.ToastUtils;

import app.resource.ApiResultHelper;
import app.network.DataResource;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

/**
 * The generic arguments bind the base activity to EtsafViewModel and the SimSaleFormBinding
 * layout; getBinding and getViewModel used throughout come from that base.
 */
public final class EtsafActivity
extends ScannerRegistrationActivity<EtsafViewModel, SimSaleFormBinding> {
    /**
     * Backing list of the district spinner adapter. The adapter wraps this same list object, so it
     * has to be changed in place (addAll) and followed by notifyDataSetChanged; assigning a new
     * list would leave the adapter showing the old one.
     */
    private ArrayList<District> districts = new ArrayList<>();
    /**
     * Thanas of the currently selected district, also shared with its adapter;
     * loadThanasForDistrict clears and refills it in place.
     */
    private ArrayList<Thana> thanas = new ArrayList<>();
    /**
     * Set from the SVS_OPERATION_KEY extra. An empty or unknown key matches no branch in
     * submitByOperation or the prefill switch, so submitting sends nothing.
     */
    private String operationKey = "";
    /**
     * Controls whether the subtitle and phoneInput are shown in populateForm and whether
     * fillFromAcquisition copies the acquisition email.
     */
    private boolean isPostpaid;
    /**
     * When true, previously collected session values are written back into the inputs and the
     * session district is reselected once districts load.
     */
    private boolean isFromResubmit;
    /**
     * Observers are built once in the constructor and kept as fields, so the same instances are
     * registered in observeViewModel; each forwards to a static wrapper and then to a handle
     * method.
     */
    private final Observer<DataResource<?>> districtObserver;
    private final Observer<DataResource<?>> submitObserver;
    private final Observer<DataResource<?>> validateObserver;
    private final Observer<DataResource<?>> resubmitObserver;
    private final Observer<DataResource<?>> correctionObserver;
    /**
     * Created in setupDistrictSpinner and setupThanaSpinner and null until then, so the handlers
     * that call notifyDataSetChanged depend on setupViews having run first.
     */
    public ArrayAdapter<District> districtAdapter;
    public ArrayAdapter<Thana> thanaAdapter;

    public EtsafActivity() {
        this.districtObserver = resource -> onDistrictsEvent(this, resource);
        this.submitObserver = resource -> onSubmitEvent(this, resource);
        this.validateObserver = resource -> onUpdateEvent(this, resource);
        this.resubmitObserver = resource -> onAcquisitionEvent(this, resource);
        this.correctionObserver = resource -> onCorrectionEvent(this, resource);
    }

    /**
     * Looks up a postcode in the SimSaleState labels built in handleDistrictsResult, finds the
     * District by exact name and the Thana within that district, stores both in the session, then
     * reselects the district spinner. Example: a label value "A,B" splits to ["A","B"], district
     * "A" is searched, then thana "B" only among A's thanas. A postcode with no label gives "",
     * which splits to a single element, so the size check fails and the no-district toast is
     * shown.
     */
    private final void applyPostcodeLookup(String postcode) {
        // the lookup value holds "district,thana"
        String lookupValue = (String) SimSaleState.INSTANCE.getLabels().get(postcode);
        // Splits on commas with no limit; any parts beyond the second are ignored below.
        List<String> list = StringsKt.split(lookupValue == null ? "" : lookupValue, new String[]{","}, false, 0);
        if (list.size() > 1) {
            Object districtValue = list.get(0);
            Object thanaValue = list.get(1);
            ToastUtils.log("Got Data: District " + districtValue + " and Thana " + thanaValue, "EtsafTag");
            String districtName = list.get(0);
            String thanaName = list.get(1);
            District foundDistrict = null;
            // Exact, case-sensitive name match where the first hit wins; no hit leaves
            // foundDistrict null, and that null is still written to the session.
            for (District district : this.districts) {
                if (!Objects.equals(district.getDistrictName(), districtName)) continue;
                foundDistrict = district;
                break;
            }
            SimSaleSession.INSTANCE.setDistrict(foundDistrict);
            // A missing district or a null thana list becomes an empty list, so foundThana stays
            // null and the session thana is cleared.
            List<Thana> thanaList = foundDistrict == null ? null : foundDistrict.getThanaList();
            if (thanaList == null) {
                thanaList = new ArrayList<>();
            }
            Thana foundThana = null;
            for (Thana thana : thanaList) {
                if (!Objects.equals(thana.getThanaName(), thanaName)) continue;
                foundThana = thana;
                break;
            }
            // The thana is stored before the spinner moves, so when a district selection reaches
            // the item-selected listener, loadThanasForDistrict finds this session thana and
            // selects it.
            SimSaleSession.INSTANCE.setThana(foundThana);
            this.getBinding().countrySpinner.clear();
            this.getBinding().stateSpinner.clear();
            final District selectedDistrict = foundDistrict;
            // The selection runs 100 ms later as a task posted to the spinner, after the two clear
            // calls above; the district is copied into a final local so the lambda can capture it.
            this.getBinding().countrySpinner.postDelayed(() -> restoreDistrictSelection(this, selectedDistrict), 100L);
            return;
        }
        String message = this.getString(R.string.no_district_found_for_the_given_postcode);
        ToastUtils.show(message);
    }

    /**
     * indexOf compares against this.districts; a null or unlisted district yields -1, which is
     * passed straight to setSelectionAt.
     */
    private static final void restoreDistrictSelection(EtsafActivity etsafActivity, District district) {
        etsafActivity.getBinding().countrySpinner.setSelectionAt(etsafActivity.districts.indexOf(district));
    }

    /**
     * Resets the editable fields and their session mirrors to empty, gender to male and district
     * and thana to null; phoneInput and the session ward name are not touched. Bound to nextButton
     * in setupViews.
     */
    private final void clearForm() {
        this.getBinding().cityInput.setText("");
        this.getBinding().nameInput.setText("");
        this.getBinding().noteInput.setText("");
        this.getBinding().emailInput.setText("");
        this.getBinding().addressBlock.maleRadio.setChecked(true);
        this.getBinding().addressBlock.femaleRadio.setChecked(false);
        this.getBinding().addressBlock.transgenderRadio.setChecked(false);
        this.getBinding().countrySpinner.clear();
        this.getBinding().stateSpinner.clear();
        this.getBinding().zipInput.setText("");
        SimSaleSession simSaleSession = SimSaleSession.INSTANCE;
        simSaleSession.setDistrict(null);
        simSaleSession.setThana(null);
        simSaleSession.setFatherName("");
        simSaleSession.setMotherName("");
        simSaleSession.setPresentAddress("");
        simSaleSession.setPermanentAddress("");
        simSaleSession.setOccupation("");
        simSaleSession.setGender(Gender.MALE);
        this.getBinding().cityInput.requestFocus();
    }

    /**
     * Copies trimmed input text into session fields using the mapping that populateFromSession
     * reads back: cityInput to mother name, nameInput to present address, noteInput to permanent
     * address, emailInput to occupation, zipInput to father name, phoneInput to ward name.
     * submitForm calls it only after every check passes.
     */
    private final void collectFormInput() {
        Thana thana;
        Object selectedItem;
        SimSaleSession simSaleSession = SimSaleSession.INSTANCE;
        simSaleSession.setMotherName(StringsKt.trim(this.getBinding().cityInput.getText().toString()).toString());
        simSaleSession.setPresentAddress(StringsKt.trim(this.getBinding().nameInput.getText().toString()).toString());
        simSaleSession.setPermanentAddress(StringsKt.trim(String.valueOf(this.getBinding().noteInput.getText())).toString());
        simSaleSession.setOccupation(StringsKt.trim(this.getBinding().emailInput.getText().toString()).toString());
        // District and thana are overwritten only when their lists hold items; with an empty list
        // the session keeps its earlier value. A selected item of another type, or no item, stores
        // null.
        boolean hasDistricts = !this.districts.isEmpty();
        thana = null;
        if (hasDistricts) {
            selectedItem = this.getBinding().countrySpinner.getSelectedItem();
            simSaleSession.setDistrict(selectedItem instanceof District ? (District) selectedItem : null);
        }
        if (!this.thanas.isEmpty()) {
            selectedItem = this.getBinding().stateSpinner.getSelectedItem();
            if (selectedItem instanceof Thana) {
                thana = (Thana) selectedItem;
            }
            simSaleSession.setThana(thana);
        }
        simSaleSession.setFatherName(StringsKt.trim(this.getBinding().zipInput.getText().toString()).toString());
        simSaleSession.setWardName(StringsKt.trim(this.getBinding().phoneInput.getText().toString()).toString());
    }

    /**
     * Prefill for the two DA activation keys, run once districts have loaded. It locks every input
     * and the clear button, then copies the digital acquisition result into the fields. The
     * controls stay disabled even when no acquisition result is stored, because the null check
     * comes after them.
     */
    private final void fillFromAcquisition() {
        this.getBinding().nextButton.setEnabled(false);
        this.getBinding().zipInput.setEnabled(false);
        this.getBinding().cityInput.setEnabled(false);
        this.getBinding().nameInput.setEnabled(false);
        this.getBinding().noteInput.setEnabled(false);
        this.getBinding().emailInput.setEnabled(false);
        this.getBinding().phoneInput.setEnabled(false);
        this.getBinding().addressBlock.maleRadio.setEnabled(false);
        this.getBinding().addressBlock.femaleRadio.setEnabled(false);
        this.getBinding().addressBlock.transgenderRadio.setEnabled(false);
        this.getBinding().countrySpinner.setEnabled(false);
        this.getBinding().stateSpinner.setEnabled(false);
        SimSaleSession simSaleSession = SimSaleSession.INSTANCE;
        DigitalAcquisitionResult digitalAcquisitionResult = simSaleSession.getAcquisitionResult();
        if (digitalAcquisitionResult == null) {
            return;
        }
        String postcode = digitalAcquisitionResult.getPostcode();
        // Writing zipInput fires the postcode watcher; districts are already loaded at this point,
        // so with a non-empty list a four-character postcode selects district and thana right
        // away.
        this.getBinding().zipInput.setText(postcode == null ? "" : postcode);
        String name = digitalAcquisitionResult.getName();
        this.getBinding().cityInput.setText(name == null ? "" : name);
        String areaName = digitalAcquisitionResult.getAreaname();
        this.getBinding().nameInput.setText(areaName == null ? "" : areaName);
        String roadNumber = digitalAcquisitionResult.getRoadnumber();
        this.getBinding().noteInput.setText(roadNumber == null ? "" : roadNumber);
        String houseNumber = digitalAcquisitionResult.getHousenumber();
        this.getBinding().emailInput.setText(houseNumber == null ? "" : houseNumber);
        // Gender is compared against the enum's getValue strings; anything matching neither male
        // nor female, null included, becomes transgender.
        String gender = digitalAcquisitionResult.getGender();
        Gender male = Gender.MALE;
        if (Objects.equals(gender, male.getValue())) {
            simSaleSession.setGender(male);
            this.getBinding().addressBlock.maleRadio.setChecked(true);
            this.getBinding().addressBlock.femaleRadio.setChecked(false);
            this.getBinding().addressBlock.transgenderRadio.setChecked(false);
        } else {
            Gender female = Gender.FEMALE;
            if (!Objects.equals(gender, female.getValue())) {
                simSaleSession.setGender(Gender.TRANSGENDER);
                this.getBinding().addressBlock.maleRadio.setChecked(false);
                this.getBinding().addressBlock.femaleRadio.setChecked(false);
                this.getBinding().addressBlock.transgenderRadio.setChecked(true);
            } else {
                simSaleSession.setGender(female);
                this.getBinding().addressBlock.maleRadio.setChecked(false);
                this.getBinding().addressBlock.femaleRadio.setChecked(true);
                this.getBinding().addressBlock.transgenderRadio.setChecked(false);
            }
        }
        // The email goes into phoneInput only for postpaid, the only case where populateForm shows
        // that input.
        if (this.isPostpaid) {
            String email = digitalAcquisitionResult.getEmail();
            this.getBinding().phoneInput.setText(email == null ? "" : email);
        }
        String paymentOption = digitalAcquisitionResult.getPaymentoption();
        String payment = paymentOption == null ? "" : paymentOption;
        // No payment option leaves the payment labels hidden. Otherwise "online" in any letter
        // case shows Online Payment, and every other value shows Cash on Delivery.
        if (payment.length() == 0) {
            return;
        }
        this.getBinding().totalText.setVisibility(View.VISIBLE);
        this.getBinding().taxText.setVisibility(View.VISIBLE);
        this.getBinding().taxText.setText(StringsKt.equals(payment, "online", true) ? "Online Payment" : "Cash on Delivery");
    }

    /**
     * Prefill for the ownership-transfer key, called from populateForm during setupViews. Only the
     * clear button is disabled, so the fields stay editable. The gender is shown in the radios but
     * is not stored in the session here.
     */
    private final void fillFromDaNewData() {
        this.getBinding().nextButton.setEnabled(false);
        DaNewData daNewData = SimSaleSession.INSTANCE.getDaNewData();
        if (daNewData == null) {
            return;
        }
        // An empty postcode leaves zipInput untouched. The other fields are overwritten even with
        // empty text, because Objects.toString turns null into "".
        String text = Objects.toString(daNewData.getPostCode(), "");
        if (text.length() != 0) {
            this.getBinding().zipInput.setText(text);
        }
        text = Objects.toString(daNewData.getCustomerName(), "");
        this.getBinding().cityInput.setText(text);
        text = Objects.toString(daNewData.getAreaNo(), "");
        this.getBinding().nameInput.setText(text);
        text = Objects.toString(daNewData.getRoadNumber(), "");
        this.getBinding().noteInput.setText(text);
        text = Objects.toString(daNewData.getHouseNo(), "");
        this.getBinding().emailInput.setText(text);
        // String.valueOf turns a null gender into "null", which fails both case-insensitive
        // comparisons and so checks the transgender radio.
        String gender = String.valueOf(daNewData.getGender());
        if (StringsKt.equals(gender, "Male", true)) {
            this.getBinding().addressBlock.maleRadio.setChecked(true);
            this.getBinding().addressBlock.femaleRadio.setChecked(false);
        } else if (StringsKt.equals(gender, "Female", true)) {
            this.getBinding().addressBlock.maleRadio.setChecked(false);
            this.getBinding().addressBlock.femaleRadio.setChecked(true);
        } else {
            this.getBinding().addressBlock.maleRadio.setChecked(false);
            this.getBinding().addressBlock.femaleRadio.setChecked(false);
            this.getBinding().addressBlock.transgenderRadio.setChecked(true);
            // The early return skips the shared line below, which unchecks transgender only for
            // the male and female cases.
            return;
        }
        this.getBinding().addressBlock.transgenderRadio.setChecked(false);
    }

    /**
     * Prefill for the data-correction key, run after districts load. It reads the session
     * Validation and its per-field flags and does nothing if either is null. Only the name, area,
     * house and road inputs can stay enabled; postcode, gender, spinners and the clear button are
     * always locked.
     */
    private final void fillFromValidation() {
        SimSaleSession simSaleSession = SimSaleSession.INSTANCE;
        Validation validation = simSaleSession.getValidation();
        if (validation == null) {
            return;
        }
        EtsafDataValidationInfo validationInfo = validation.getEtsafDataValidationInfo();
        if (validationInfo == null) {
            return;
        }
        // a field flagged 0 or 1 stays editable
        Integer flag = validationInfo.getName();
        // Each flag is read twice; null or any value other than 0 and 1 disables the input, so a
        // name flag of 2 locks cityInput. submitForm uses the same test to decide which fields are
        // sent.
        boolean editable = flag != null && flag == 0 || (flag = validationInfo.getName()) != null && flag == 1;
        this.getBinding().cityInput.setEnabled(editable);
        editable = (flag = validationInfo.getAreaNumber()) != null && flag == 0 || (flag = validationInfo.getAreaNumber()) != null && flag == 1;
        this.getBinding().nameInput.setEnabled(editable);
        editable = (flag = validationInfo.getHouseNumber()) != null && flag == 0 || (flag = validationInfo.getHouseNumber()) != null && flag == 1;
        this.getBinding().emailInput.setEnabled(editable);
        editable = (flag = validationInfo.getRoadNumber()) != null && flag == 0 || (flag = validationInfo.getRoadNumber()) != null && flag == 1;
        this.getBinding().noteInput.setEnabled(editable);
        this.getBinding().nextButton.setEnabled(false);
        this.getBinding().zipInput.setEnabled(false);
        this.getBinding().addressBlock.maleRadio.setEnabled(false);
        this.getBinding().addressBlock.femaleRadio.setEnabled(false);
        this.getBinding().addressBlock.transgenderRadio.setEnabled(false);
        this.getBinding().countrySpinner.setEnabled(false);
        this.getBinding().stateSpinner.setEnabled(false);
        // The first two characters of the msisdn are dropped for display, and a null msisdn shows
        // an empty label. submitForm later saves this label text as the session first name.
        String msisdn = validation.getMsisdn();
        String mobileNumber = "";
        if (msisdn != null) {
            mobileNumber = msisdn.substring(2);
        }
        this.getBinding().labelText.setText(mobileNumber);
        this.getBinding().cityInput.setText(validation.getName());
        this.getBinding().nameInput.setText(validation.getAreaNumber());
        this.getBinding().noteInput.setText(validation.getRoadNumber());
        this.getBinding().emailInput.setText(validation.getHouseNumber());
        String gender = validation.getGender();
        Gender male = Gender.MALE;
        if (Objects.equals(gender, male.getValue())) {
            simSaleSession.setGender(male);
            this.getBinding().addressBlock.maleRadio.setChecked(true);
            this.getBinding().addressBlock.femaleRadio.setChecked(false);
            this.getBinding().addressBlock.transgenderRadio.setChecked(false);
        } else {
            Gender female = Gender.FEMALE;
            if (!Objects.equals(gender, female.getValue())) {
                simSaleSession.setGender(Gender.TRANSGENDER);
                this.getBinding().addressBlock.maleRadio.setChecked(false);
                this.getBinding().addressBlock.femaleRadio.setChecked(false);
                this.getBinding().addressBlock.transgenderRadio.setChecked(true);
            } else {
                simSaleSession.setGender(female);
                this.getBinding().addressBlock.maleRadio.setChecked(false);
                this.getBinding().addressBlock.femaleRadio.setChecked(true);
                this.getBinding().addressBlock.transgenderRadio.setChecked(false);
            }
        }
        String refNllTransactionId = validation.getRefNllTransactionId();
        CharSequence transactionId = refNllTransactionId == null ? "" : refNllTransactionId;
        // The reference transaction id row is made visible only when the id is non-empty;
        // otherwise those views keep their layout visibility.
        if (transactionId.length() > 0) {
            this.getBinding().discountText.setVisibility(View.VISIBLE);
            this.getBinding().shippingText.setVisibility(View.VISIBLE);
            this.getBinding().shippingText.setText(transactionId);
        }
        // District, thana and postcode are applied after the gender block, and the submit button
        // is relabelled as an update.
        this.selectDistrictAndThana();
        this.getBinding().summaryBlock.submitButton.setText(this.getString(R.string.update));
    }

    /**
     * -1 is the spinner's invalid position, meaning nothing is selected.
     */
    private final boolean hasDistrictSelected() {
        return this.getBinding().countrySpinner.getSelectedItemPosition() != -1;
    }

    private final boolean hasThanaSelected() {
        return this.getBinding().stateSpinner.getSelectedItemPosition() != -1;
    }

    /**
     * Runs in setupViews before districts exist. The top label always shows the session first
     * name. Ownership transfer prefills from DaNewData; every other key mirrors the session gender
     * in the radios and shows the subtitle and phoneInput only for postpaid.
     */
    private final void populateForm() {
        this.getBinding().labelText.setText(SimSaleSession.INSTANCE.getFirstName());
        if (Objects.equals(this.operationKey, "OPERATION_KEY_OWNERSHIP_TRANSFER_SECOND_USER")) {
            this.fillFromDaNewData();
        } else {
            SimSaleSession simSaleSession = SimSaleSession.INSTANCE;
            this.getBinding().addressBlock.maleRadio.setChecked(simSaleSession.getGender() == Gender.MALE);
            this.getBinding().addressBlock.femaleRadio.setChecked(simSaleSession.getGender() == Gender.FEMALE);
            this.getBinding().addressBlock.transgenderRadio.setChecked(simSaleSession.getGender() == Gender.TRANSGENDER);
            this.getBinding().subtitleText.setVisibility(this.isPostpaid ? View.VISIBLE : View.GONE);
            this.getBinding().phoneInput.setVisibility(!this.isPostpaid ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Matches the validation's district and thana names against the loaded lists by case-sensitive
     * substring, and the first match wins; for example, a district "East" matches the first loaded
     * name containing "East". A matched district refills the thana list through
     * loadThanasForDistrict, so the thana search is only meaningful after a district match. The
     * thana is tried only when the district text is non-empty.
     */
    private final void selectDistrictAndThana() {
        Validation validation = SimSaleSession.INSTANCE.getValidation();
        if (validation == null) {
            return;
        }
        String district = validation.getDistrict();
        district = district == null ? "" : district;
        if (district.length() > 0) {
            int districtIndex = -1;
            for (int index = 0; index < this.districts.size(); index++) {
                if (StringsKt.contains(this.districts.get(index).getDistrictName(), district, false)) {
                    districtIndex = index;
                    break;
                }
            }
            if (districtIndex != -1) {
                this.getBinding().countrySpinner.setSelectionAt(districtIndex);
                this.loadThanasForDistrict(districtIndex);
            }
            String thana = validation.getThana();
            thana = thana == null ? "" : thana;
            if (thana.length() > 0) {
                int thanaIndex = -1;
                for (int index = 0; index < this.thanas.size(); index++) {
                    if (StringsKt.contains(this.thanas.get(index).getThanaName(), thana, false)) {
                        thanaIndex = index;
                        break;
                    }
                }
                if (thanaIndex != -1) {
                    this.getBinding().stateSpinner.setSelectionAt(thanaIndex);
                }
            }
        }
        // The postcode is written whenever a validation exists. Setting zipInput fires the
        // postcode watcher, so a four-character postcode with a label entry reapplies district and
        // thana through applyPostcodeLookup.
        this.getBinding().zipInput.setText(validation.getPostcode());
    }

    /**
     * Static bridges between the lambdas in the constructor and setupViews and the instance
     * methods; each takes the activity explicitly and forwards with no extra logic.
     */
    private static final void onAcquisitionEvent(EtsafActivity etsafActivity, DataResource<?> resource) {
        etsafActivity.handleAcquisitionResult(resource);
    }

    private static final void onClearClicked(EtsafActivity etsafActivity, View view) {
        etsafActivity.clearForm();
    }

    private static final void onCloseClicked(EtsafActivity etsafActivity, View view) {
        etsafActivity.finish();
    }

    private static final void onCorrectionEvent(EtsafActivity etsafActivity, DataResource<?> resource) {
        etsafActivity.handleCorrectionResult(resource);
    }

    /**
     * Close button of the district-load error dialog; it ends the screen.
     */
    private static final void onDialogCloseClick(EtsafActivity etsafActivity, DialogInterface dialogInterface, int which) {
        etsafActivity.finish();
    }

    private static final void onDistrictsEvent(EtsafActivity etsafActivity, DataResource<?> resource) {
        etsafActivity.handleDistrictsResult(resource);
    }

    /**
     * Retry button of that dialog; a new district load comes back through districtObserver into
     * handleDistrictsResult.
     */
    private static final void onRetryClick(EtsafActivity etsafActivity, DialogInterface dialogInterface, int which) {
        etsafActivity.getViewModel().loadDistrictList();
    }

    private static final void onSubmitClicked(EtsafActivity etsafActivity, View view) {
        etsafActivity.submitForm();
    }

    private static final void onSubmitEvent(EtsafActivity etsafActivity, DataResource<?> resource) {
        etsafActivity.handleSubmitResult(resource);
    }

    private static final void onUpdateEvent(EtsafActivity etsafActivity, DataResource<?> resource) {
        etsafActivity.handleUpdateResult(resource);
    }

    /**
     * Reverse of collectFormInput for resubmits: each session field goes back into the input it
     * was read from, and the first name goes into the top label. District and thana are restored
     * separately in handleDistrictsResult.
     */
    private final void populateFromSession() {
        TextView nameView = this.getBinding().cityInput;
        SimSaleSession simSaleSession = SimSaleSession.INSTANCE;
        nameView.setText(simSaleSession.getMotherName());
        this.getBinding().labelText.setText(simSaleSession.getFirstName());
        this.getBinding().nameInput.setText(simSaleSession.getPresentAddress());
        this.getBinding().noteInput.setText(simSaleSession.getPermanentAddress());
        this.getBinding().emailInput.setText(simSaleSession.getOccupation());
        this.getBinding().phoneInput.setText(simSaleSession.getWardName());
        this.getBinding().zipInput.setText(simSaleSession.getFatherName());
    }

    /**
     * Handles results from the ownership LiveData. LOADING shows the loader, ERROR hides it and
     * shows the API error, and statuses not listed are ignored.
     */
    private final void handleAcquisitionResult(DataResource<?> dataResource) {
        switch (dataResource.getStatus()) {
            default: {
                return;
            }
            case ERROR: {
                this.hideLoading();
                this.showApiError(dataResource, false, null);
                return;
            }
            case LOADING: {
                this.showLoading(false);
                return;
            }
            // SUCCESS has no body, so control leaves the switch and parses the payload below.
            case SUCCESS:
        }
        this.hideLoading();
        // The parsed SvsResult opens the success or failure screen depending on
        // SvsResponseKt.isSuccessful, passing the operation key and result in the bundle. A null
        // result navigates nowhere, and the form stays open.
        ApiResultHelper.getParcelableResult$default(dataResource, SvsResult.class, false, (Function1<SvsResult, Unit>) svsResult -> {
            if (svsResult != null) {
                Bundle bundle = new Bundle();
                bundle.putString("SVS_OPERATION_KEY", this.operationKey);
                bundle.putParcelable("SVS_API_RESULT", svsResult);
                ActivityNavigator.startActivityFromActivity(this, SvsResponseKt.isSuccessful(svsResult) ? SuccessActivity.class : FailedActivity.class, bundle, false);
            }
            return Unit.INSTANCE;
        }, 2, null);
    }

    /**
     * Same flow as handleAcquisitionResult, for results from the activation LiveData.
     */
    private final void handleCorrectionResult(DataResource<?> dataResource) {
        switch (dataResource.getStatus()) {
            default: {
                return;
            }
            case ERROR: {
                this.hideLoading();
                this.showApiError(dataResource, false, null);
                return;
            }
            case LOADING: {
                this.showLoading(false);
                return;
            }
            case SUCCESS:
        }
        this.hideLoading();
        ApiResultHelper.getParcelableResult$default(dataResource, SvsResult.class, false, (Function1<SvsResult, Unit>) svsResult -> {
            if (svsResult != null) {
                Bundle bundle = new Bundle();
                bundle.putString("SVS_OPERATION_KEY", this.operationKey);
                bundle.putParcelable("SVS_API_RESULT", svsResult);
                ActivityNavigator.startActivityFromActivity(this, SvsResponseKt.isSuccessful(svsResult) ? SuccessActivity.class : FailedActivity.class, bundle, false);
            }
            return Unit.INSTANCE;
        }, 2, null);
    }

    /**
     * Handles the district list load. Unlike the submit handlers, an error shows a non-cancelable
     * dialog that can only be left by retrying or closing the screen, because spinners, postcode
     * lookups and the later prefills all depend on the districts.
     */
    private final void handleDistrictsResult(DataResource<?> dataResource) {
        switch (dataResource.getStatus()) {
            default: {
                return;
            }
            case ERROR: {
                this.hideLoading();
                new AlertDialog.Builder(this).setMessage(R.string.district_load_failed)
                        .setPositiveButton(R.string.retry, (dialogInterface, which) -> onRetryClick(this, dialogInterface, which))
                        .setNegativeButton(R.string.close, (dialogInterface, which) -> onDialogCloseClick(this, dialogInterface, which))
                        .setCancelable(false)
                        .show();
                return;
            }
            case LOADING: {
                this.showLoading(true);
                return;
            }
            case SUCCESS:
        }
        this.hideLoading();
        ApiResultHelper.getParcelableResult$default(dataResource, DistrictResponseResult.class, false, (Function1<DistrictResponseResult, Unit>) result -> {
            try {
                // A null result or list is treated as empty. This still counts as success, but it
                // leaves the spinner empty and keeps the postcode watcher inactive.
                List<District> districtList = result == null ? null : result.getDistrictList();
                if (districtList == null) {
                    districtList = new ArrayList<>();
                }
                SimSaleState simSaleState = SimSaleState.INSTANCE;
                // The shared state keeps the districts and a postcode label map built from them.
                // applyPostcodeLookup reads that map, so it has to be built before any prefill
                // below triggers a lookup.
                simSaleState.setDistricts(districtList);
                simSaleState.setLabels(DeviceUtils.INSTANCE.buildPostCodeMap(simSaleState.getDistricts()));
                // Appended to the list the adapter wraps, so notifyDataSetChanged is enough to
                // show the items.
                this.getDistricts().addAll(districtList);
                this.getDistrictAdapter().notifyDataSetChanged();
                // On resubmit the district saved in the session is reselected; any exception from
                // the index lookup or spinner is swallowed so the operation prefill still runs.
                if (this.isFromResubmit) {
                    SimSaleSession simSaleSession = SimSaleSession.INSTANCE;
                    if (simSaleSession.getDistrict() != null) {
                        try {
                            this.getBinding().countrySpinner.setSelectionAt(this.getDistricts().indexOf(simSaleSession.getDistrict()));
                        } catch (Exception ignored) {
                        }
                    }
                }
                // Operation-specific prefills that need the districts run here rather than in
                // setupViews.
                switch (this.operationKey) {
                    case "OPERATION_KEY_CA_POSTPAID_ACTIVATION_DA":
                    case "OPERATION_KEY_CA_PREPAID_ACTIVATION_DA": {
                        this.fillFromAcquisition();
                        break;
                    }
                    case "OPERATION_KEY_OWNERSHIP_TRANSFER_SECOND_USER": {
                        // A postcode prefilled before the districts arrived did not trigger the
                        // watcher, which returns while districts are empty, so the lookup is
                        // repeated here for a four-character postcode.
                        String postcode = StringsKt.trim(this.getBinding().zipInput.getText().toString()).toString();
                        if (postcode.length() == 4) {
                            this.applyPostcodeLookup(postcode);
                        }
                        break;
                    }
                    case "OPERATION_KEY_ETSAF_DATA_CORRECTION": {
                        this.fillFromValidation();
                        break;
                    }
                    default: {
                        break;
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return Unit.INSTANCE;
        }, 2, null);
    }

    /**
     * Same flow as handleAcquisitionResult, for results from the prepaid LiveData.
     */
    private final void handleSubmitResult(DataResource<?> dataResource) {
        switch (dataResource.getStatus()) {
            default: {
                return;
            }
            case ERROR: {
                this.hideLoading();
                this.showApiError(dataResource, false, null);
                return;
            }
            case LOADING: {
                this.showLoading(false);
                return;
            }
            case SUCCESS:
        }
        this.hideLoading();
        ApiResultHelper.getParcelableResult$default(dataResource, SvsResult.class, false, (Function1<SvsResult, Unit>) svsResult -> {
            if (svsResult != null) {
                Bundle bundle = new Bundle();
                bundle.putString("SVS_OPERATION_KEY", this.operationKey);
                bundle.putParcelable("SVS_API_RESULT", svsResult);
                ActivityNavigator.startActivityFromActivity(this, SvsResponseKt.isSuccessful(svsResult) ? SuccessActivity.class : FailedActivity.class, bundle, false);
            }
            return Unit.INSTANCE;
        }, 2, null);
    }

    /**
     * Same flow as handleAcquisitionResult, for results from the postpaid LiveData.
     */
    private final void handleUpdateResult(DataResource<?> dataResource) {
        switch (dataResource.getStatus()) {
            default: {
                return;
            }
            case ERROR: {
                this.hideLoading();
                this.showApiError(dataResource, false, null);
                return;
            }
            case LOADING: {
                this.showLoading(false);
                return;
            }
            case SUCCESS:
        }
        this.hideLoading();
        ApiResultHelper.getParcelableResult$default(dataResource, SvsResult.class, false, (Function1<SvsResult, Unit>) svsResult -> {
            if (svsResult != null) {
                Bundle bundle = new Bundle();
                bundle.putString("SVS_OPERATION_KEY", this.operationKey);
                bundle.putParcelable("SVS_API_RESULT", svsResult);
                ActivityNavigator.startActivityFromActivity(this, SvsResponseKt.isSuccessful(svsResult) ? SuccessActivity.class : FailedActivity.class, bundle, false);
            }
            return Unit.INSTANCE;
        }, 2, null);
    }

    /**
     * Refills the thana list in place from the district at position, which must be a valid index
     * into districts, and notifies the adapter. If the session thana is in the new list it is
     * reselected; this is how thanas set by applyPostcodeLookup or a resubmit appear. A district
     * with a null thana list yields an empty list.
     */
    private final void loadThanasForDistrict(int position) {
        this.thanas.clear();
        ArrayList<Thana> thanaItems = this.thanas;
        List<Thana> list = this.districts.get(position).getThanaList();
        thanaItems.addAll(list != null ? list : new ArrayList<Thana>());
        this.getThanaAdapter().notifyDataSetChanged();
        Thana thana = SimSaleSession.INSTANCE.getThana();
        if (thana != null) {
            int index = this.thanas.indexOf(thana);
            if (index != -1) {
                this.getBinding().stateSpinner.setSelectionAt(index);
            }
        }
    }

    /**
     * Shared click handler for the three radios. It stores the gender in the session and checks
     * only the clicked radio, unchecking the other two by hand. Views with other ids change
     * nothing.
     */
    private final void onGenderClicked(View view) {
        int id = view.getId();
        if (id == R.id.male_radio) {
            SimSaleSession.INSTANCE.setGender(Gender.MALE);
            this.getBinding().addressBlock.maleRadio.setChecked(true);
            this.getBinding().addressBlock.femaleRadio.setChecked(false);
            this.getBinding().addressBlock.transgenderRadio.setChecked(false);
        } else {
            if (id == R.id.female_radio) {
                SimSaleSession.INSTANCE.setGender(Gender.FEMALE);
                this.getBinding().addressBlock.maleRadio.setChecked(false);
                this.getBinding().addressBlock.femaleRadio.setChecked(true);
                this.getBinding().addressBlock.transgenderRadio.setChecked(false);
                return;
            }
            if (id == R.id.transgender_radio) {
                SimSaleSession.INSTANCE.setGender(Gender.TRANSGENDER);
                this.getBinding().addressBlock.maleRadio.setChecked(false);
                this.getBinding().addressBlock.femaleRadio.setChecked(false);
                this.getBinding().addressBlock.transgenderRadio.setChecked(true);
                return;
            }
        }
    }

    /**
     * Sends the request for the current operation key. It stops silently without network, for
     * unknown keys, and when checkApiCallDelay rejects that key's RequestType. The DA activation
     * keys pass true to the CA activation calls and the plain CA keys pass false. It is reached
     * from submitForm and from setCaptureEnabled(true).
     */
    private final void submitByOperation() {
        if (!this.isNetworkAvailable()) {
            return;
        }
        switch (this.operationKey) {
            default: {
                return;
            }
            case "OPERATION_KEY_SP_CAMPAIGN_CA_POSTPAID": {
                if (!this.checkApiCallDelay(RequestType.SP_CAMPAIGN_CA_POSTPAID)) {
                    return;
                }
                this.getViewModel().activateSpCampaignCaPostpaid();
                return;
            }
            case "OPERATION_KEY_SP_CAMPAIGN_CA_PREPAID": {
                if (!this.checkApiCallDelay(RequestType.SP_CAMPAIGN_CA_PREPAID)) {
                    return;
                }
                this.getViewModel().activateSpCampaignCaPrepaid();
                return;
            }
            case "OPERATION_KEY_SP_CAMPAIGN_POSTPAID": {
                if (!this.checkApiCallDelay(RequestType.SP_CAMPAIGN_POSTPAID)) {
                    return;
                }
                this.getViewModel().activateSpCampaignPostpaid();
                return;
            }
            case "OPERATION_KEY_SP_CAMPAIGN_PREPAID": {
                if (!this.checkApiCallDelay(RequestType.SP_CAMPAIGN_PREPAID)) {
                    return;
                }
                this.getViewModel().activateSpCampaignPrepaid();
                return;
            }
            case "OPERATION_KEY_POSTPAID_ACTIVATION": {
                if (!this.checkApiCallDelay(RequestType.POSTPAID_ACTIVATION)) {
                    return;
                }
                this.getViewModel().activatePostpaidSim();
                return;
            }
            case "OPERATION_KEY_PREPAID_ACTIVATION": {
                if (!this.checkApiCallDelay(RequestType.PREPAID_ACTIVATION)) {
                    return;
                }
                this.getViewModel().activatePrepaidSim();
                return;
            }
            case "OPERATION_KEY_OWNERSHIP_TRANSFER_SECOND_USER": {
                if (!this.checkApiCallDelay(RequestType.OWNERSHIP_TRANSFER)) {
                    return;
                }
                this.getViewModel().transferOwnershipToSecondUser();
                return;
            }
            case "OPERATION_KEY_CA_POSTPAID_ACTIVATION_DA": {
                if (!this.checkApiCallDelay(RequestType.CA_POSTPAID_ACTIVATION_DA)) {
                    return;
                }
                this.getViewModel().activateCaPostpaidSim(true);
                return;
            }
            case "OPERATION_KEY_CA_PREPAID_ACTIVATION_DA": {
                if (!this.checkApiCallDelay(RequestType.CA_PREPAID_ACTIVATION_DA)) {
                    return;
                }
                this.getViewModel().activateCaPrepaidSim(true);
                return;
            }
            case "OPERATION_KEY_CA_POSTPAID_ACTIVATION": {
                if (!this.checkApiCallDelay(RequestType.CA_POSTPAID_ACTIVATION)) {
                    return;
                }
                this.getViewModel().activateCaPostpaidSim(false);
                return;
            }
            case "OPERATION_KEY_CA_PREPAID_ACTIVATION": {
                if (!this.checkApiCallDelay(RequestType.CA_PREPAID_ACTIVATION)) {
                    return;
                }
                this.getViewModel().activateCaPrepaidSim(false);
                return;
            }
            // The data-correction key has no body and falls out of the switch to the update call
            // below; every other listed case returns inside the switch.
            case "OPERATION_KEY_ETSAF_DATA_CORRECTION":
        }
        if (!this.checkApiCallDelay(RequestType.ETSAF_DATA_CORRECTION)) {
            return;
        }
        this.getViewModel().updateEtsafInvalidData();
    }

    /**
     * Validates and submits the form; the data-correction key and all other keys take separate
     * paths.
     */
    private final void submitForm() {
        if (Objects.equals(this.operationKey, "OPERATION_KEY_ETSAF_DATA_CORRECTION")) {
            // The correction path only requires the agreement box; it skips the field validators
            // and collectFormInput.
            if (!this.getBinding().agreeCheckBox.isChecked()) {
                String message = this.getString(R.string.you_must_agree_with_terms_and_conditions);
                ToastUtils.show(message);
                return;
            }
            SimSaleSession simSaleSession = SimSaleSession.INSTANCE;
            // The top label, which fillFromValidation filled with the shortened msisdn, is saved
            // as the first name.
            simSaleSession.setFirstName(this.getBinding().labelText.getText().toString());
            Validation validation = simSaleSession.getValidation();
            if (validation == null) {
                return;
            }
            // Ids from the validation are copied with null turned into "", and processId is sent
            // as its decimal text. The msisdn sent is the full validation value, not the shortened
            // label.
            ValidationRequestModel requestModel = new ValidationRequestModel();
            String refNllTransactionId = validation.getRefNllTransactionId();
            requestModel.setNllTransactionId(refNllTransactionId == null ? "" : refNllTransactionId);
            String refBllRequestId = validation.getRefBllRequestId();
            requestModel.setRefBllRequestId(refBllRequestId == null ? "" : refBllRequestId);
            Integer processId = validation.getProcessId();
            String processIdText;
            if (processId == null || (processIdText = processId.toString()) == null) {
                processIdText = "";
            }
            requestModel.setProcessId(processIdText);
            String msisdn = validation.getMsisdn();
            requestModel.setMsisdn(msisdn != null ? msisdn : "");
            EtsafDataValidationInfo validationInfo = validation.getEtsafDataValidationInfo();
            if (validationInfo == null) {
                return;
            }
            // only fields flagged 0 or 1 are sent back
            Integer flag = validationInfo.getName();
            // Editable fields use the same 0-or-1 test as fillFromValidation; fields with other
            // flags stay unset in the request.
            if (flag != null && flag == 0 || (flag = validationInfo.getName()) != null && flag == 1) {
                requestModel.setName(this.getBinding().cityInput.getText().toString());
            }
            if ((flag = validationInfo.getAreaNumber()) != null && flag == 0 || (flag = validationInfo.getAreaNumber()) != null && flag == 1) {
                requestModel.setAreaNumber(this.getBinding().nameInput.getText().toString());
            }
            if ((flag = validationInfo.getHouseNumber()) != null && flag == 0 || (flag = validationInfo.getHouseNumber()) != null && flag == 1) {
                requestModel.setHouseNumber(this.getBinding().emailInput.getText().toString());
            }
            if ((flag = validationInfo.getRoadNumber()) != null && flag == 0 || (flag = validationInfo.getRoadNumber()) != null && flag == 1) {
                requestModel.setRoadNumber(String.valueOf(this.getBinding().noteInput.getText()));
            }
            // The request is stored in the session before submitByOperation, which then calls
            // updateEtsafInvalidData for this key.
            simSaleSession.setValidationRequest(requestModel);
            this.submitByOperation();
            return;
        } else {
            // Other keys are checked in a fixed order, and the first failure stops the submit with
            // a message: name, district, thana, postcode, address, name with area, email, then
            // agreement. Text is trimmed before checking.
            String name = StringsKt.trim(this.getBinding().cityInput.getText().toString()).toString();
            String postcode = StringsKt.trim(this.getBinding().zipInput.getText().toString()).toString();
            String area = StringsKt.trim(this.getBinding().nameInput.getText().toString()).toString();
            // phoneInput holds the email address checked below.
            String email = StringsKt.trim(this.getBinding().phoneInput.getText().toString()).toString();
            if (!EtsafRemarksValidationKt.validateName(this, name)) {
                return;
            }
            if (!this.hasDistrictSelected()) {
                String message = this.getString(R.string.please_select_a_district);
                ToastUtils.show(message);
                return;
            }
            if (!this.hasThanaSelected()) {
                String message = this.getString(R.string.please_select_a_thana);
                ToastUtils.show(message);
                return;
            }
            if (!EtsafRemarksValidationKt.validatePostCode(this, postcode)) {
                return;
            }
            if (!EtsafRemarksValidationKt.validateAddress(this, area)) {
                return;
            }
            if (!EtsafRemarksValidationKt.validateNameAndArea(this, name, area)) {
                return;
            }
            if (!Validators.INSTANCE.isValidEmail(email)) {
                String message = this.getString(R.string.txt_invalid_email_address);
                ToastUtils.show(message);
                return;
            }
            if (!this.getBinding().agreeCheckBox.isChecked()) {
                String message = this.getString(R.string.you_must_agree_with_terms_and_conditions);
                ToastUtils.show(message);
                return;
            }
            // Session fields are written only after every check has passed.
            this.collectFormInput();
            // With an NID id type, the flow goes to retryScannerRegistration instead of submitting
            // here.
            if (SimSaleSession.INSTANCE.getIdType() == IdType.NID) {
                this.retryScannerRegistration();
                return;
            }
            this.submitByOperation();
        }
    }

    /**
     * Reacts to postcode edits, including setText calls made by the prefill methods.
     */
    private final void addPostcodeWatcher() {
        this.getBinding().zipInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Before districts load there is no label map to search, so edits are ignored;
                // handleDistrictsResult repeats the lookup for ownership transfer.
                if (EtsafActivity.this.getDistricts().size() == 0) {
                    return;
                }
                // a complete postcode has four characters
                if (editable.toString().trim().length() == 4) {
                    // The trimmed length must be exactly four: " 1234 " qualifies, while "123" and
                    // "12345" do nothing. The text is read again from zipInput rather than from
                    // editable.
                    String postcode = StringsKt.trim(EtsafActivity.this.getBinding().zipInput.getText().toString()).toString();
                    EtsafActivity.this.applyPostcodeLookup(postcode);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }
        });
    }

    /**
     * Public accessors; the anonymous listener classes reach the district list through
     * getDistricts.
     */
    public final ArrayAdapter<District> getDistrictAdapter() {
        return this.districtAdapter;
    }

    public final ArrayList<District> getDistricts() {
        return this.districts;
    }

    public final ArrayAdapter<Thana> getThanaAdapter() {
        return this.thanaAdapter;
    }

    @Override
    public SimSaleFormBinding createBinding() {
        SimSaleFormBinding simSaleFormBinding = SimSaleFormBinding.inflate(this.getLayoutInflater());
        return simSaleFormBinding;
    }

    /**
     * Registers this activity in the shared pending-items collection of SimSaleState.
     */
    @Override
    protected void initViews() {
        SimSaleState.INSTANCE.getPendingItems().add(this);
    }

    /**
     * Each LiveData is tied to one handler: districts to handleDistrictsResult, prepaid to
     * handleSubmitResult, postpaid to handleUpdateResult, activation to handleCorrectionResult,
     * and ownership to handleAcquisitionResult. Observation follows this activity's lifecycle.
     */
    @Override
    protected void observeViewModel() {
        this.getViewModel().getDistrictLiveData().observe(this, this.districtObserver);
        this.getViewModel().getPrepaidLiveData().observe(this, this.submitObserver);
        this.getViewModel().getPostpaidLiveData().observe(this, this.validateObserver);
        this.getViewModel().getActivationLiveData().observe(this, this.correctionObserver);
        this.getViewModel().getOwnershipLiveData().observe(this, this.resubmitObserver);
    }

    /**
     * Reloads districts, the same as the retry button of the district error dialog.
     */
    @Override
    protected void onRetryAction() {
        this.getViewModel().loadDistrictList();
    }

    /**
     * A missing intent or extra gives an empty operation key and false for both flags.
     */
    @Override
    protected void readIntentExtras() {
        Intent intent = this.getIntent();
        String operation = intent == null ? null : intent.getStringExtra("SVS_OPERATION_KEY");
        this.operationKey = operation == null ? "" : operation;
        Intent postpaidIntent = this.getIntent();
        this.isPostpaid = postpaidIntent == null ? false : postpaidIntent.getBooleanExtra("SVS_IS_POSTPAID", false);
        Intent resubmitIntent = this.getIntent();
        this.isFromResubmit = resubmitIntent == null ? false : resubmitIntent.getBooleanExtra("INTENT_KEY_IS_FROM_RESUBMIT", false);
    }

    public final void setDistrictAdapter(ArrayAdapter<District> arrayAdapter) {
        this.districtAdapter = arrayAdapter;
    }

    /**
     * Only true proceeds to submitByOperation; false is ignored.
     */
    @Override
    public void setCaptureEnabled(boolean enabled) {
        if (enabled) {
            this.submitByOperation();
        }
    }

    public final void setThanaAdapter(ArrayAdapter<Thana> arrayAdapter) {
        this.thanaAdapter = arrayAdapter;
    }

    /**
     * Binds the district spinner to the shared districts list. Each selection that reaches the
     * listener stores that district in the session and reloads its thanas.
     */
    private final void setupDistrictSpinner() {
        this.setDistrictAdapter(new ArrayAdapter<>(this, R.layout.spinner_item, this.districts));
        this.getBinding().countrySpinner.setAdapter(this.getDistrictAdapter());
        this.getBinding().countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the adapter shows, so get(position) is the
                // displayed item.
                SimSaleSession.INSTANCE.setDistrict(EtsafActivity.this.getDistricts().get(position));
                EtsafActivity.this.loadThanasForDistrict(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * The thana spinner has no listener; collectFormInput and hasThanaSelected read its selection
     * directly.
     */
    private final void setupThanaSpinner() {
        this.setThanaAdapter(new ArrayAdapter<>(this, R.layout.spinner_item, this.thanas));
        this.getBinding().stateSpinner.setAdapter(this.getThanaAdapter());
    }

    @Override
    protected void setupTitle(TextView textView) {
        textView.setText(this.getScreenTitle());
    }

    /**
     * The adapters are created before populateForm and any prefill touch the spinners, and the
     * watcher is attached before populateForm, so its postcode prefill passes through the watcher;
     * the watcher skips it while districts are still empty.
     */
    @Override
    protected void setupViews() {
        this.setupDistrictSpinner();
        this.setupThanaSpinner();
        this.addPostcodeWatcher();
        this.populateForm();
        // nextButton clears the form; the DA, ownership-transfer and correction prefills disable
        // it.
        this.getBinding().nextButton.setOnClickListener(view -> onClearClicked(this, view));
        this.getBinding().addressBlock.maleRadio.setOnClickListener(view -> this.onGenderClicked(view));
        this.getBinding().addressBlock.femaleRadio.setOnClickListener(view -> this.onGenderClicked(view));
        this.getBinding().addressBlock.transgenderRadio.setOnClickListener(view -> this.onGenderClicked(view));
        this.getBinding().summaryBlock.cancelButton.setOnClickListener(view -> onCloseClicked(this, view));
        this.getBinding().summaryBlock.submitButton.setOnClickListener(view -> onSubmitClicked(this, view));
        // Both DA activation keys fall through to the window and resubmit code below; every other
        // key only restores session values on resubmit and then returns.
        if (!Objects.equals(this.operationKey, "OPERATION_KEY_CA_PREPAID_ACTIVATION_DA")) {
            if (!Objects.equals(this.operationKey, "OPERATION_KEY_CA_POSTPAID_ACTIVATION_DA")) {
                if (this.isFromResubmit) {
                    this.populateFromSession();
                }
                return;
            }
        }
        Window window = this.getWindow();
        if (window != null) {
            window.setSoftInputMode(3);
        }
        // DA resubmits also refill from the session; once districts load, fillFromAcquisition
        // overwrites these fields unless no acquisition result is stored.
        if (this.isFromResubmit) {
            this.populateFromSession();
            return;
        }
    }
}
