/*
 * Collects customer details for the SIM registration operation named by the SVS_OPERATION_KEY
 * extra, validates them and submits them through the view model. The district list from the view
 * model fills a district spinner, and each district selection refills the thana spinner. A
 * four-character postcode typed into zipInput selects both spinners through the postcode map kept
 * in SimSaleState, which exists only after the districts have loaded. Form values pass through the
 * shared SimSaleSession singleton: it is read to prefill on resubmit or DA MNP and written back
 * before submit. Seven SVS result streams are observed, and each success opens SuccessActivity or
 * FailedActivity with the result.
 */
package feature.simsale.ui.etsaf_remarks;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.binding.AltSimSaleFormBinding;
import app.svs.common.ScannerRegistrationActivity;
import app.device.DeviceUtils;
import app.device.Gender;
import app.device.IdType;
import app.device.RequestType;
import app.device.SimSaleSession;
import app.device.SimSaleState;
import app.device.Validators;

import app.res.ResourceIds;
import bd.com.robi.redcube.R;
import app.resource.ApiResultHelper;
import app.network.DataResource;

import feature.etsaf.validation.EtsafRemarksValidationKt;

import feature.simsale.model.da_new.DaNewData;
import feature.simsale.model.svs_district.District;
import feature.simsale.model.svs_district.DistrictResponseResult;
import feature.simsale.model.svs_district.Thana;
import feature.simsale.model.svs_response.SvsResponseKt;
import feature.simsale.model.svs_response.SvsResult;
import feature.simsale.ui.failed.FailedActivity;
import feature.simsale.ui.success.SuccessActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import util.ActivityNavigator;
import util.ToastUtils;

/**
 * Screen built on ScannerRegistrationActivity, which supplies the binding, view model, dialogs,
 * network check and the lifecycle hooks overridden below.
 */
public final class EtsafRemarksActivity extends ScannerRegistrationActivity<EtsafRemarksViewModel, AltSimSaleFormBinding> {

    /**
     * Backed by the districts list itself, so code changes that list and then calls
     * notifyDataSetChanged instead of building a new adapter.
     */
    public ArrayAdapter<District> districtAdapter;

    /**
     * Backed by the thanas list, which loadThanas refills for each district selection.
     */
    public ArrayAdapter<Thana> thanaAdapter;

    /**
     * Empty until a districts load succeeds; the postcode watcher and selectLocationByPostcode
     * rely on it being filled.
     */
    private ArrayList<District> districts = new ArrayList<>();
    private ArrayList<Thana> thanas = new ArrayList<>();

    private String operationKey = "";
    private boolean isPostpaid;
    private boolean isFromResubmit;

    /**
     * Observers are kept in final fields so the same instance is registered for each stream; each
     * one only forwards to a static helper that calls the matching handle method.
     */
    private final Observer<DataResource<?>> districtsObserver =
            resource -> onDistrictsStateChanged(EtsafRemarksActivity.this, resource);

    private final Observer<DataResource<?>> svsObserverA =
            resource -> onSubmitObserved(EtsafRemarksActivity.this, resource);

    private final Observer<DataResource<?>> svsObserverB =
            resource -> onTransferObserved(EtsafRemarksActivity.this, resource);

    private final Observer<DataResource<?>> svsObserverC =
            resource -> onLockStateChanged(EtsafRemarksActivity.this, resource);

    private final Observer<DataResource<?>> svsObserverD =
            resource -> onTransferStateChanged(EtsafRemarksActivity.this, resource);

    private final Observer<DataResource<?>> svsObserverE =
            resource -> onRemarksStateChanged(EtsafRemarksActivity.this, resource);

    private final Observer<DataResource<?>> svsObserverF =
            resource -> onFormStateChanged(EtsafRemarksActivity.this, resource);

    private final Observer<DataResource<?>> svsObserverG =
            resource -> onRemarksObserved(EtsafRemarksActivity.this, resource);


    /**
     * Registers this screen in the shared pending-items collection of SimSaleState each time the
     * base class sets up the views.
     */
    @Override
    protected void initViews() {
        SimSaleState.INSTANCE.getPendingItems().add(this);
    }

    @Override
    protected void setupTitle(TextView label) {
        label.setText(getScreenTitle());
    }

    /**
     * Adapter setters and getters follow the Kotlin lateinit pattern; the getters throw
     * UninitializedPropertyAccessException if called before setupDistrictSpinner or
     * setupThanaSpinner.
     */
    public final void setDistrictAdapter(ArrayAdapter<District> arrayAdapter) {
        this.districtAdapter = arrayAdapter;
    }

    public final void setThanaAdapter(ArrayAdapter<Thana> arrayAdapter) {
        this.thanaAdapter = arrayAdapter;
    }

    public final ArrayAdapter<District> getDistrictAdapter() {
        ArrayAdapter<District> districtAdapter = this.districtAdapter;
        if (districtAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("districtAdapter");
            districtAdapter = null;
        }
        return districtAdapter;
    }

    public final ArrayList<District> getDistricts() {
        return this.districts;
    }

    @Override
    protected void onRetryAction() {
        // A retry reloads the district list.
        getViewModel().loadDistrictList();
    }

    public final ArrayAdapter<Thana> getThanaAdapter() {
        ArrayAdapter<Thana> thanaAdapter = this.thanaAdapter;
        if (thanaAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("thanaAdapter");
            thanaAdapter = null;
        }
        return thanaAdapter;
    }

    @Override
    public AltSimSaleFormBinding createBinding() {
        AltSimSaleFormBinding inflate = AltSimSaleFormBinding.inflate(getLayoutInflater());
        return inflate;
    }

    /**
     * Missing intent or extras fall back to an empty key and false flags; with an empty key
     * populateFields takes the general branch and proceedOperation matches no case, so nothing is
     * submitted.
     */
    @Override
    protected void readIntentExtras() {
        Intent intent = getIntent();
        String stringExtra = intent != null ? intent.getStringExtra("SVS_OPERATION_KEY") : null;
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.operationKey = stringExtra;
        Intent intent2 = getIntent();
        this.isPostpaid = intent2 != null ? intent2.getBooleanExtra("SVS_IS_POSTPAID", false) : false;
        Intent intent3 = getIntent();
        this.isFromResubmit = intent3 != null ? intent3.getBooleanExtra("INTENT_KEY_IS_FROM_RESUBMIT", false) : false;
    }

    /**
     * Only a true argument starts the registration call; false is ignored, so capture state is not
     * tracked here.
     */
    @Override
    public void setCaptureEnabled(boolean z) {
        if (z) {
            proceedOperation();
        }
    }

    /**
     * The watcher is added before populateFields, so text that the prefill writes into zipInput
     * already reaches it; while districts is still empty the watcher returns early, which is why
     * handleDistrictsState repeats the lookup for DA MNP.
     */
    @Override
    protected void setupViews() {
        setupDistrictSpinner();
        setupThanaSpinner();
        addPostcodeWatcher();
        populateFields();

        // nextButton is wired to clearForm, not to a submit step; the submit path starts from
        // summaryBlock.submitButton.
        getBinding().nextButton.setOnClickListener(view -> onClearClick(this, view));

        // All three gender radios share one handler that tells them apart by view id.
        getBinding().addressBlock.maleRadio.setOnClickListener(view -> onGenderClick(view));

        getBinding().addressBlock.femaleRadio.setOnClickListener(view -> onGenderClick(view));

        getBinding().addressBlock.transgenderRadio.setOnClickListener(view -> onGenderClick(view));

        getBinding().summaryBlock.cancelButton.setOnClickListener(view -> onCancelClick(this, view));

        getBinding().summaryBlock.submitButton.setOnClickListener(view -> onSubmitClick(this, view));

        // Resubmit prefill runs last, so it overwrites what populateFields wrote into the same
        // inputs.
        if (this.isFromResubmit) {
            populateFromSession();
        }
    }

    /**
     * Each stream pairs with one handler: port-in MNP with handleSubmitState, CTI whitelist with
     * handleTransferState, dual claim with handleLockState, death case with handleDeathCaseState,
     * BTRC special with handleRegistrationState, other ID to NID with handleFormState, corporate
     * to individual with handleCorporateState.
     */
    @Override
    protected void observeViewModel() {
        getViewModel().getDistrictLiveData().observe(this, this.districtsObserver);
        getViewModel().getPortInMnpLiveData().observe(this, this.svsObserverA);
        getViewModel().getCtiWhitelistLiveData().observe(this, this.svsObserverB);
        getViewModel().getDualClaimLiveData().observe(this, this.svsObserverC);
        getViewModel().getDeathCaseLiveData().observe(this, this.svsObserverD);
        getViewModel().getBtrcSpecialLiveData().observe(this, this.svsObserverE);
        getViewModel().getOtherIdToNidLiveData().observe(this, this.svsObserverF);
        getViewModel().getCorporateToIndividualLiveData().observe(this, this.svsObserverG);
    }

    /**
     * Static bridge so the anonymous TextWatcher and the district-load callback can reach the
     * private selectLocationByPostcode.
     */
    public static final void lookupPostcode(EtsafRemarksActivity activity, String postcode) {
        activity.selectLocationByPostcode(postcode);
    }

    public static final String getOperationKey(EtsafRemarksActivity activity) {
        return activity.operationKey;
    }

    public static final boolean getIsFromResubmit(EtsafRemarksActivity activity) {
        return activity.isFromResubmit;
    }

    /**
     * Runs from postDelayed; indexOf compares with District.equals, and a district that was not
     * found gives -1 as the position passed to setSelectionAt.
     */
    private static final void selectDistrictDelayed(EtsafRemarksActivity activity, Ref.ObjectRef<District> districtRef) {
        activity.getBinding().countrySpinner.setSelectionAt(CollectionsKt.indexOf(activity.districts, districtRef.element));
    }

    /**
     * Selecting a district stores it in the session before loadThanas runs, so loadThanas sees the
     * current district and reselects the session thana if that thana belongs to it.
     */
    private final void setupDistrictSpinner() {
        setDistrictAdapter(new ArrayAdapter<>(this, R.layout.spinner_item, this.districts));
        getBinding().countrySpinner.setAdapter(getDistrictAdapter());
        getBinding().countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SimSaleSession.INSTANCE.setDistrict(getDistricts().get(position));
                onDistrictSelected(EtsafRemarksActivity.this, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * The thana spinner has no listener; its choice is read only when collectFormInput copies the
     * selected item into the session.
     */
    private final void setupThanaSpinner() {
        setThanaAdapter(new ArrayAdapter<>(this, R.layout.spinner_item, this.thanas));
        getBinding().stateSpinner.setAdapter(getThanaAdapter());
    }

    public static final void onDistrictSelected(EtsafRemarksActivity activity, int position) {
        activity.loadThanas(position);
    }

    /**
     * getSelectedItemPosition returns AdapterView.INVALID_POSITION, -1, when nothing is selected,
     * so this is false after clear() until a district is picked again.
     */
    private final boolean isDistrictSelected() {
        return getBinding().countrySpinner.getSelectedItemPosition() != -1;
    }

    private final boolean isThanaSelected() {
        return getBinding().stateSpinner.getSelectedItemPosition() != -1;
    }

    /**
     * Copies session fields into inputs by this fixed pairing, the inverse of collectFormInput:
     * mother name to cityInput, present address to nameInput, father name to zipInput, ward name
     * to phoneInput, postal code to countryInput. First name goes to addressInput, which
     * collectFormInput never reads.
     */
    private final void populateFromSession() {
        SimSaleSession session = SimSaleSession.INSTANCE;
        getBinding().cityInput.setText(session.getMotherName());
        getBinding().addressInput.setText(session.getFirstName());
        getBinding().nameInput.setText(session.getPresentAddress());
        getBinding().noteInput.setText(session.getPermanentAddress());
        getBinding().emailInput.setText(session.getOccupation());
        // Writing father name into zipInput fires the postcode watcher, so a four-character value
        // selects district and thana once districts are loaded.
        applyGender(session.getGender());
        getBinding().phoneInput.setText(session.getWardName());
        getBinding().countryInput.setText(session.getPostalCode());
        getBinding().zipInput.setText(session.getFatherName());
    }

    /**
     * Refills the thana list in place from the district at position; a district with a null thana
     * list leaves the spinner empty instead of failing.
     */
    private final void loadThanas(int position) {
        this.thanas.clear();
        ArrayList<Thana> arrayList = this.thanas;
        List<Thana> thanaList = this.districts.get(position).getThanaList();
        if (thanaList == null) {
            thanaList = new ArrayList<>();
        }
        arrayList.addAll(thanaList);
        getThanaAdapter().notifyDataSetChanged();
        // Restores an earlier thana choice only when it appears in the new list by Thana.equals;
        // for example, a session thana from another district gives -1 and the selection is left
        // alone.
        Thana thana = SimSaleSession.INSTANCE.getThana();
        if (thana != null) {
            int indexOf = this.thanas.indexOf(thana);
            if (indexOf != -1) {
                getBinding().stateSpinner.setSelectionAt(indexOf);
            }
        }
    }

    /**
     * Keeps the three radios exclusive by setting each one explicitly; a null gender leaves them
     * as they are.
     */
    private final void applyGender(Gender gender) {
        if (gender == null) {
            return;
        }
        switch (gender) {
            case MALE:
                getBinding().addressBlock.maleRadio.setChecked(true);
                getBinding().addressBlock.femaleRadio.setChecked(false);
                getBinding().addressBlock.transgenderRadio.setChecked(false);
                return;
            case FEMALE:
                getBinding().addressBlock.maleRadio.setChecked(false);
                getBinding().addressBlock.femaleRadio.setChecked(true);
                getBinding().addressBlock.transgenderRadio.setChecked(false);
                return;
            case TRANSGENDER:
                getBinding().addressBlock.maleRadio.setChecked(false);
                getBinding().addressBlock.femaleRadio.setChecked(false);
                getBinding().addressBlock.transgenderRadio.setChecked(true);
                return;
            default:
                return;
        }
    }

    /**
     * DA MNP fills the form from DaNewData; every other key fills only first name and gender from
     * the session and shows the phone fields for postpaid lines only.
     */
    private final void populateFields() {
        if (Intrinsics.areEqual(this.operationKey, "OPERATION_KEY_DA_MNP")) {
            showMnpLayout();
            prefillFromDaData();
        } else {
            SimSaleSession session = SimSaleSession.INSTANCE;
            getBinding().addressInput.setText(session.getFirstName());
            getBinding().addressBlock.maleRadio.setChecked(session.getGender() == Gender.MALE);
            getBinding().addressBlock.femaleRadio.setChecked(session.getGender() == Gender.FEMALE);
            getBinding().addressBlock.transgenderRadio.setChecked(session.getGender() == Gender.TRANSGENDER);
            getBinding().subtitleText.setVisibility(this.isPostpaid ? View.VISIBLE : View.GONE);
            getBinding().phoneInput.setVisibility(this.isPostpaid ? View.VISIBLE : View.GONE);
            // showMnpLayout makes the subtitle and phone visible again, so port-in MNP shows them
            // even when isPostpaid is false.
            if (Intrinsics.areEqual(this.operationKey, "OPERATION_KEY_MNP_PORT_IN")) {
                showMnpLayout();
            }
        }
    }

    /**
     * Returns with the form unchanged when the session has no DA data; otherwise each DA field is
     * written into its input, with the postcode going into zipInput.
     */
    private final void prefillFromDaData() {
        DaNewData daNewData = SimSaleSession.INSTANCE.getDaNewData();
        if (daNewData == null) {
            return;
        }
        getBinding().cityInput.setText(daNewData.getCustomerName());
        getBinding().zipInput.setText(daNewData.getPostCode());
        getBinding().nameInput.setText(daNewData.getAreaNo());
        getBinding().noteInput.setText(daNewData.getRoadNumber());
        getBinding().emailInput.setText(daNewData.getHouseNo());
        getBinding().phoneInput.setText(daNewData.getCustomerEmail());
        getBinding().countryInput.setText(daNewData.getRemarks());
        // String.valueOf turns a null gender into the text null; it matches neither male nor
        // female in any case (for example Male or FEMALE do match), so null lands in the
        // transgender branch.
        String valueOf = String.valueOf(daNewData.getGender());
        if (StringsKt.equals(valueOf, "male", true)) {
            getBinding().addressBlock.maleRadio.setChecked(true);
            getBinding().addressBlock.femaleRadio.setChecked(false);
        } else if (StringsKt.equals(valueOf, "female", true)) {
            getBinding().addressBlock.maleRadio.setChecked(false);
            getBinding().addressBlock.femaleRadio.setChecked(true);
        } else {
            getBinding().addressBlock.maleRadio.setChecked(false);
            getBinding().addressBlock.femaleRadio.setChecked(false);
            getBinding().addressBlock.transgenderRadio.setChecked(true);
            return;
        }
        getBinding().addressBlock.transgenderRadio.setChecked(false);
    }

    /**
     * Shows the subtitle and phone input and hides the hint and address input, whatever the
     * postpaid flag is.
     */
    private final void showMnpLayout() {
        getBinding().subtitleText.setVisibility(View.VISIBLE);
        getBinding().phoneInput.setVisibility(View.VISIBLE);
        getBinding().hintText.setVisibility(View.GONE);
        getBinding().addressInput.setVisibility(View.GONE);
    }

    /**
     * Only afterTextChanged does work; it runs after each edit, including the setText calls made
     * by the prefill and clear methods.
     */
    private final void addPostcodeWatcher() {
        getBinding().zipInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Without districts the postcode map has not been built, so the lookup would only
                // show the not-found toast.
                if (EtsafRemarksActivity.this.getDistricts().size() == 0) {
                    return;
                }
                // Trim surrounding whitespace; a complete postcode has four characters
                String obj = s.toString();
                int length = obj.length() - 1;
                int i2 = 0;
                boolean z = false;
                // Moves i2 forward past leading characters at or below space, then moves length
                // back past trailing ones; for example, " 1212 " ends with i2 = 1 and length = 4,
                // giving "1212".
                while (i2 <= length) {
                    boolean b = Intrinsics.compare(obj.charAt(!z ? i2 : length), 32) <= 0;
                    if (z) {
                        if (!b) {
                            break;
                        } else {
                            length--;
                        }
                    } else if (!b) {
                        z = true;
                    } else {
                        i2++;
                    }
                }
                // Only a trimmed length of exactly four starts the lookup; a three- or
                // five-character entry does nothing, so partial typing is not looked up.
                if (obj.subSequence(i2, length + 1).toString().length() == 4) {
                    String obj2 = StringsKt.trim(EtsafRemarksActivity.this.getBinding().zipInput.getText().toString()).toString();
                    EtsafRemarksActivity.lookupPostcode(EtsafRemarksActivity.this, obj2);
                }
            }
        });
    }

    /**
     * Both the network check and checkApiCallDelay must pass; when either fails the method just
     * returns, and this method does not tell the user why.
     */
    private final void proceedOperation() {
        if (!isNetworkAvailable()) {
            return;
        }
        String str = this.operationKey;
        // Each case label is the hash of one operation key, and equals confirms the match because
        // different strings can share a hash.
        switch (str.hashCode()) {
            case -1810302149:
                if (str.equals("OPERATION_KEY_MNP_PORT_IN") && checkApiCallDelay(RequestType.MNP_PORT_IN)) {
                    // The flag is true only for DA MNP: the port-in key passes false here and the
                    // DA key passes true in the next case, while both use the same request type
                    // for the delay check.
                    getViewModel().registerPortInMnp(Intrinsics.areEqual(this.operationKey, "OPERATION_KEY_DA_MNP"));
                    return;
                }
                return;
            case -1374179323:
                if (str.equals("OPERATION_KEY_DA_MNP") && checkApiCallDelay(RequestType.MNP_PORT_IN)) {
                    getViewModel().registerPortInMnp(Intrinsics.areEqual(this.operationKey, "OPERATION_KEY_DA_MNP"));
                    return;
                }
                return;
            case -880537967:
                if (str.equals("OPERATION_KEY_DUAL_CLAIM") && checkApiCallDelay(RequestType.DUAL_CLAIM_REGISTRATION)) {
                    getViewModel().registerDualClaim();
                    return;
                }
                return;
            case -463943105:
                if (str.equals("OPERATION_KEY_CORPORATE_TO_INDIVIDUAL_TRANSFER") && checkApiCallDelay(RequestType.TRANSFER_CORPORATE_TO_INDIVIDUAL)) {
                    getViewModel().transferCorporateToIndividual();
                    return;
                }
                return;
            case -259965034:
                if (str.equals("OPERATION_KEY_BTRC_SPECIAL_REREGISTRATION") && checkApiCallDelay(RequestType.BTRC_SPECIAL_REGISTER)) {
                    getViewModel().registerBtrcSpecial();
                    return;
                }
                return;
            case 146144819:
                if (str.equals("OPERATION_KEY_DEATH_CASE") && checkApiCallDelay(RequestType.DEATH_CASE_REGISTER)) {
                    getViewModel().registerDeathCase();
                    return;
                }
                return;
            case 739179074:
                if (str.equals("OPERATION_KEY_OTHER_ID_TO_NID") && checkApiCallDelay(RequestType.OTHER_ID_TO_NID)) {
                    getViewModel().activateOtherIdToNid();
                    return;
                }
                return;
            case 1517392423:
                if (str.equals("OPERATION_KEY_CORPORATE_TO_INDIVIDUAL_TRANSFER_WHITELIST") && checkApiCallDelay(RequestType.CORPORATE_TO_INDIVIDUAL_WHITELIST)) {
                    getViewModel().transferCtiWhitelist();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Static click bridges let the lambdas in setupViews call private instance methods.
     */
    private static final void onSubmitClick(EtsafRemarksActivity activity, View view) {
        activity.validateAndSubmit();
    }

    private static final void onClearClick(EtsafRemarksActivity activity, View view) {
        activity.clearForm();
    }

    private static final void onCancelClick(EtsafRemarksActivity activity, View view) {
        activity.finish();
    }

    /**
     * Resets every visible input except addressInput, defaults the gender to male, and empties the
     * matching session fields so a later resubmit prefill starts blank.
     */
    private final void clearForm() {
        getBinding().cityInput.setText("");
        getBinding().nameInput.setText("");
        getBinding().noteInput.setText("");
        getBinding().emailInput.setText("");
        getBinding().phoneInput.setText("");
        getBinding().countryInput.setText("");
        getBinding().addressBlock.maleRadio.setChecked(true);
        getBinding().addressBlock.femaleRadio.setChecked(false);
        getBinding().addressBlock.transgenderRadio.setChecked(false);
        getBinding().countrySpinner.clear();
        getBinding().stateSpinner.clear();
        // Clearing zipInput triggers the watcher, but the empty text fails the four-character
        // check, so no lookup runs.
        getBinding().zipInput.setText("");
        // Session first name is not reset here, so populateFields can still show it on the next
        // open.
        SimSaleSession session = SimSaleSession.INSTANCE;
        session.setDistrict(null);
        session.setThana(null);
        session.setFatherName("");
        session.setMotherName("");
        session.setPresentAddress("");
        session.setPermanentAddress("");
        session.setOccupation("");
        session.setGender(Gender.MALE);
        session.setWardName("");
        session.setPostalCode("");
        getBinding().cityInput.requestFocus();
    }

    /**
     * Checks stop at the first failure in this order: name, district, thana, postcode, address,
     * name with area, email, terms. The district, thana, email and terms failures show a toast
     * here; the other checks show nothing from this method.
     */
    private final void validateAndSubmit() {
        String obj = StringsKt.trim(getBinding().cityInput.getText().toString()).toString();
        String obj2 = StringsKt.trim(getBinding().zipInput.getText().toString()).toString();
        String obj3 = StringsKt.trim(String.valueOf(getBinding().nameInput.getText())).toString();
        // phoneInput text is the value checked as the email address below.
        String obj4 = StringsKt.trim(getBinding().phoneInput.getText().toString()).toString();
        if (!EtsafRemarksValidationKt.validateName(this, obj)) {
            return;
        }
        if (!isDistrictSelected()) {
            String string2 = getString(R.string.please_select_a_district);
            ToastUtils.showToast(string2);
        } else if (!isThanaSelected()) {
            String string3 = getString(R.string.please_select_a_thana);
            ToastUtils.showToast(string3);
        } else if (!EtsafRemarksValidationKt.validatePostCode(this, obj2)) {
        } else {
            if (!EtsafRemarksValidationKt.validateAddress(this, obj3)) {
                return;
            }
            // The name from cityInput and the address from nameInput are checked together after
            // each has passed its own check.
            if (!EtsafRemarksValidationKt.validateNameAndArea(this, obj, obj3)) {
                return;
            }
            if (!Validators.INSTANCE.isValidEmail(obj4)) {
                String string4 = getString(R.string.txt_invalid_email_address);
                ToastUtils.showToast(string4);
            } else if (!getBinding().agreeCheckBox.isChecked()) {
                String string5 = getString(R.string.must_agree_terms_and_conditions);
                ToastUtils.showToast(string5);
            } else {
                // The session must be filled before either branch, since the registration calls
                // that follow read their data from it.
                collectFormInput();
                // NID goes through the base class retryScannerRegistration; every other ID type
                // calls proceedOperation at once.
                if (SimSaleSession.INSTANCE.getIdType() == IdType.NID) {
                    retryScannerRegistration();
                } else {
                    proceedOperation();
                }
            }
        }
    }

    /**
     * Writes trimmed input into the session using the same pairing that populateFromSession reads;
     * gender is not written here because onGenderClick stores it on each click.
     */
    private final void collectFormInput() {
        SimSaleSession session = SimSaleSession.INSTANCE;
        session.setMotherName(StringsKt.trim(getBinding().cityInput.getText().toString()).toString());
        session.setPresentAddress(StringsKt.trim(String.valueOf(getBinding().nameInput.getText())).toString());
        session.setPermanentAddress(StringsKt.trim(getBinding().noteInput.getText().toString()).toString());
        session.setOccupation(StringsKt.trim(getBinding().emailInput.getText().toString()).toString());
        // The spinner is read only when its list has entries; the instanceof check stores null
        // when nothing is selected.
        if (true ^ this.districts.isEmpty()) {
            Object selectedItem = getBinding().countrySpinner.getSelectedItem();
            session.setDistrict(selectedItem instanceof District ? (District) selectedItem : null);
        }
        if (!this.thanas.isEmpty()) {
            Object selectedItem2 = getBinding().stateSpinner.getSelectedItem();
            session.setThana(selectedItem2 instanceof Thana ? (Thana) selectedItem2 : null);
        }
        session.setFatherName(StringsKt.trim(getBinding().zipInput.getText().toString()).toString());
        session.setWardName(StringsKt.trim(getBinding().phoneInput.getText().toString()).toString());
        session.setPostalCode(StringsKt.trim(getBinding().countryInput.getText().toString()).toString());
    }

    /**
     * The three checks are independent, but a view has one id, so at most one branch runs per
     * click.
     */
    private final void onGenderClick(View v) {
        if (v.getId() == R.id.male_radio) {
            SimSaleSession.INSTANCE.setGender(Gender.MALE);
            applyGender(Gender.MALE);
        }
        if (v.getId() == R.id.female_radio) {
            SimSaleSession.INSTANCE.setGender(Gender.FEMALE);
            applyGender(Gender.FEMALE);
        }
        if (v.getId() == R.id.transgender_radio) {
            SimSaleSession.INSTANCE.setGender(Gender.TRANSGENDER);
            applyGender(Gender.TRANSGENDER);
        }
    }

    /**
     * Handles dual-claim results. SUCCESS closes the processing dialog and, if a result parses,
     * opens SuccessActivity or FailedActivity according to SvsResponseKt.isSuccessful, passing the
     * operation key and the result. ERROR only closes the dialog, and LOADING opens it.
     */
    private final void handleLockState(DataResource<?> dataResource) {
        switch (dataResource.getStatus()) {
            case SUCCESS:
                dismissProcessingDialog();
                ApiResultHelper.getParcelableResult(dataResource, SvsResult.class, true, result -> {
                    if (result != null) {
                        EtsafRemarksActivity activity = EtsafRemarksActivity.this;
                        Bundle bundle = new Bundle();
                        bundle.putString("SVS_OPERATION_KEY", activity.operationKey);
                        bundle.putParcelable("SVS_API_RESULT", result);
                        ActivityNavigator.startActivityFromActivity(activity, SvsResponseKt.isSuccessful(result) ? SuccessActivity.class : FailedActivity.class, bundle, false);
                    }
                    return Unit.INSTANCE;
                });
                break;
            case ERROR:
                dismissProcessingDialog();
                break;
            case LOADING:
                showProcessingDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Handles the district list load; the district list and postcode map are shared through
     * SimSaleState, and this screen's own list is what the spinner shows.
     */
    private final void handleDistrictsState(DataResource<?> dataResource) {
        switch (dataResource.getStatus()) {
            case SUCCESS:
                dismissProgressDialog();
                ApiResultHelper.getParcelableResult(dataResource, DistrictResponseResult.class, true, result -> {
                    try {
                        EtsafRemarksActivity activity = EtsafRemarksActivity.this;
                        List<District> districtList = result != null ? result.getDistrictList() : null;
                        // A null result or list is treated as empty, so the spinner stays empty
                        // and the postcode map is built from no districts.
                        if (districtList == null) {
                            districtList = new ArrayList<>();
                        }
                        SimSaleState state = SimSaleState.INSTANCE;
                        state.setDistricts(districtList);
                        // The postcode map is rebuilt from the stored districts and is what
                        // selectLocationByPostcode reads.
                        state.setLabels(DeviceUtils.INSTANCE.buildPostCodeMap(state.getDistricts()));
                        activity.getDistricts().addAll(districtList);
                        activity.getDistrictAdapter().notifyDataSetChanged();
                        // On resubmit the session district is reselected by District.equals; any
                        // exception from the selection is dropped so the rest of this callback
                        // still runs.
                        if (activity.isFromResubmit) {
                            SimSaleSession session = SimSaleSession.INSTANCE;
                            if (session.getDistrict() != null) {
                                try {
                                    activity.getBinding().countrySpinner.setSelectionAt(CollectionsKt.indexOf(activity.getDistricts(), session.getDistrict()));
                                } catch (Exception e2) {
                                }
                            }
                        }
                        // Repeats the DA MNP postcode lookup that the watcher skipped while
                        // districts were empty, using the postcode prefilled into zipInput.
                        if (Intrinsics.areEqual(activity.operationKey, "OPERATION_KEY_DA_MNP")) {
                            String obj = StringsKt.trim(activity.getBinding().zipInput.getText().toString()).toString();
                            if (obj.length() == 4) {
                                lookupPostcode(activity, obj);
                            }
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    return Unit.INSTANCE;
                });
                break;
            // The dialog cannot be dismissed by back or an outside tap, so the user must choose
            // retry or exit.
            case ERROR:
                dismissProgressDialog();
                new AlertDialog.Builder(this).setMessage(R.string.district_load_failed)
                        .setPositiveButton(R.string.retry, (dialog, which) -> onRetryClick(this, dialog, which))
                        .setNegativeButton(R.string.exit, (dialog, which) -> onExitClick(this, dialog, which))
                        .setCancelable(false).show();
                break;
            case LOADING:
                showProgressDialog(getString(R.string.loading_districts_thanas_postcodes), getString(R.string.please_wait), false);
                break;
            default:
                break;
        }
    }

    /**
     * Retry requests the districts again; the result comes back through handleDistrictsState.
     */
    private static final void onRetryClick(EtsafRemarksActivity activity, DialogInterface dialog, int which) {
        activity.getViewModel().loadDistrictList();
    }

    /**
     * Exit closes the screen without submitting.
     */
    private static final void onExitClick(EtsafRemarksActivity activity, DialogInterface dialog, int which) {
        activity.finish();
    }

    /**
     * Handles corporate-to-individual transfer results the same way handleLockState handles dual
     * claim.
     */
    private final void handleCorporateState(DataResource<?> dataResource) {
        switch (dataResource.getStatus()) {
            case SUCCESS:
                dismissProcessingDialog();
                ApiResultHelper.getParcelableResult(dataResource, SvsResult.class, true, result -> {
                    if (result != null) {
                        EtsafRemarksActivity activity = EtsafRemarksActivity.this;
                        Bundle bundle = new Bundle();
                        bundle.putString("SVS_OPERATION_KEY", activity.operationKey);
                        bundle.putParcelable("SVS_API_RESULT", result);
                        ActivityNavigator.startActivityFromActivity(activity, SvsResponseKt.isSuccessful(result) ? SuccessActivity.class : FailedActivity.class, bundle, false);
                    }
                    return Unit.INSTANCE;
                });
                break;
            case ERROR:
                dismissProcessingDialog();
                break;
            case LOADING:
                showProcessingDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Handles BTRC special re-registration results the same way handleLockState does.
     */
    private final void handleRegistrationState(DataResource<?> dataResource) {
        switch (dataResource.getStatus()) {
            case SUCCESS:
                dismissProcessingDialog();
                ApiResultHelper.getParcelableResult(dataResource, SvsResult.class, true, result -> {
                    if (result != null) {
                        EtsafRemarksActivity activity = EtsafRemarksActivity.this;
                        Bundle bundle = new Bundle();
                        bundle.putString("SVS_OPERATION_KEY", activity.operationKey);
                        bundle.putParcelable("SVS_API_RESULT", result);
                        ActivityNavigator.startActivityFromActivity(activity, SvsResponseKt.isSuccessful(result) ? SuccessActivity.class : FailedActivity.class, bundle, false);
                    }
                    return Unit.INSTANCE;
                });
                break;
            case ERROR:
                dismissProcessingDialog();
                break;
            case LOADING:
                showProcessingDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Handles CTI whitelist results the same way handleLockState does.
     */
    private final void handleTransferState(DataResource<?> dataResource) {
        switch (dataResource.getStatus()) {
            case SUCCESS:
                dismissProcessingDialog();
                ApiResultHelper.getParcelableResult(dataResource, SvsResult.class, true, result -> {
                    if (result != null) {
                        EtsafRemarksActivity activity = EtsafRemarksActivity.this;
                        Bundle bundle = new Bundle();
                        bundle.putString("SVS_OPERATION_KEY", activity.operationKey);
                        bundle.putParcelable("SVS_API_RESULT", result);
                        ActivityNavigator.startActivityFromActivity(activity, SvsResponseKt.isSuccessful(result) ? SuccessActivity.class : FailedActivity.class, bundle, false);
                    }
                    return Unit.INSTANCE;
                });
                break;
            case ERROR:
                dismissProcessingDialog();
                break;
            case LOADING:
                showProcessingDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Handles death case results the same way handleLockState does.
     */
    private final void handleDeathCaseState(DataResource<?> dataResource) {
        switch (dataResource.getStatus()) {
            case SUCCESS:
                dismissProcessingDialog();
                ApiResultHelper.getParcelableResult(dataResource, SvsResult.class, true, result -> {
                    if (result != null) {
                        EtsafRemarksActivity activity = EtsafRemarksActivity.this;
                        Bundle bundle = new Bundle();
                        bundle.putString("SVS_OPERATION_KEY", activity.operationKey);
                        bundle.putParcelable("SVS_API_RESULT", result);
                        ActivityNavigator.startActivityFromActivity(activity, SvsResponseKt.isSuccessful(result) ? SuccessActivity.class : FailedActivity.class, bundle, false);
                    }
                    return Unit.INSTANCE;
                });
                break;
            case ERROR:
                dismissProcessingDialog();
                break;
            case LOADING:
                showProcessingDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Handles MNP port-in results for both MNP keys the same way handleLockState does.
     */
    private final void handleSubmitState(DataResource<?> dataResource) {
        switch (dataResource.getStatus()) {
            case SUCCESS:
                dismissProcessingDialog();
                ApiResultHelper.getParcelableResult(dataResource, SvsResult.class, true, result -> {
                    if (result != null) {
                        EtsafRemarksActivity activity = EtsafRemarksActivity.this;
                        Bundle bundle = new Bundle();
                        bundle.putString("SVS_OPERATION_KEY", activity.operationKey);
                        bundle.putParcelable("SVS_API_RESULT", result);
                        ActivityNavigator.startActivityFromActivity(activity, SvsResponseKt.isSuccessful(result) ? SuccessActivity.class : FailedActivity.class, bundle, false);
                    }
                    return Unit.INSTANCE;
                });
                break;
            case ERROR:
                dismissProcessingDialog();
                break;
            case LOADING:
                showProcessingDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Handles other-ID-to-NID results the same way handleLockState does.
     */
    private final void handleFormState(DataResource<?> dataResource) {
        switch (dataResource.getStatus()) {
            case SUCCESS:
                dismissProcessingDialog();
                ApiResultHelper.getParcelableResult(dataResource, SvsResult.class, true, result -> {
                    if (result != null) {
                        EtsafRemarksActivity activity = EtsafRemarksActivity.this;
                        Bundle bundle = new Bundle();
                        bundle.putString("SVS_OPERATION_KEY", activity.operationKey);
                        bundle.putParcelable("SVS_API_RESULT", result);
                        ActivityNavigator.startActivityFromActivity(activity, SvsResponseKt.isSuccessful(result) ? SuccessActivity.class : FailedActivity.class, bundle, false);
                    }
                    return Unit.INSTANCE;
                });
                break;
            case ERROR:
                dismissProcessingDialog();
                break;
            case LOADING:
                showProcessingDialog();
                break;
            default:
                break;
        }
    }

    private static final void onDistrictsStateChanged(EtsafRemarksActivity activity, DataResource<?> it) {
        activity.handleDistrictsState(it);
    }

    private static final void onSubmitObserved(EtsafRemarksActivity activity, DataResource<?> it) {
        activity.handleSubmitState(it);
    }

    private static final void onTransferObserved(EtsafRemarksActivity activity, DataResource<?> it) {
        activity.handleTransferState(it);
    }

    private static final void onLockStateChanged(EtsafRemarksActivity activity, DataResource<?> it) {
        activity.handleLockState(it);
    }

    /**
     * Despite its name, this bridge receives the death case stream and calls handleDeathCaseState.
     */
    private static final void onTransferStateChanged(EtsafRemarksActivity activity, DataResource<?> it) {
        activity.handleDeathCaseState(it);
    }

    /**
     * Receives the BTRC special stream.
     */
    private static final void onRemarksStateChanged(EtsafRemarksActivity activity, DataResource<?> it) {
        activity.handleRegistrationState(it);
    }

    private static final void onFormStateChanged(EtsafRemarksActivity activity, DataResource<?> it) {
        activity.handleFormState(it);
    }

    /**
     * Receives the corporate-to-individual stream.
     */
    private static final void onRemarksObserved(EtsafRemarksActivity activity, DataResource<?> it) {
        activity.handleCorporateState(it);
    }

    /**
     * Sets the session district and thana from a postcode and then selects the district spinner.
     */
    private final void selectLocationByPostcode(String str) {
        // The postcode map holds "district,thana" for each postcode
        String str2 = (String) SimSaleState.INSTANCE.getLabels().get(str);
        if (str2 == null) {
            str2 = "";
        }
        // For example, the value X,Y splits into district name X and thana name Y; a missing entry
        // gives an empty string with no comma, so there is one part and the not-found toast is
        // shown.
        List<String> parts = StringsKt.split(str2, new String[]{","}, false, 0);
        if (parts.size() <= 1) {
            String string = getString(R.string.no_district_for_postcode);
            ToastUtils.showToast(string);
            return;
        }
        ToastUtils.log("Got Data: District " + parts.get(0) + " and Thana " + parts.get(1), "EtsafTag");
        String str3 = parts.get(0);
        String str4 = parts.get(1);
        // A mutable holder lets the delayed selection lambda read the district found by the loop
        // below.
        Ref.ObjectRef<District> objectRef = new Ref.ObjectRef<>();
        Iterator<District> it = this.districts.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            District next = it.next();
            // Names must match exactly, including case, and the first matching district wins.
            if (Intrinsics.areEqual(next.getDistrictName(), str3)) {
                objectRef.element = next;
                break;
            }
        }
        // The session district is set even when no name matched, which stores null.
        SimSaleSession.INSTANCE.setDistrict(objectRef.element);
        District district = objectRef.element;
        // A district that was not found, or one with no thanas, leaves an empty list, so the thana
        // ends up null.
        List<Thana> thanaList = district != null ? district.getThanaList() : null;
        if (thanaList == null) {
            thanaList = new ArrayList<>();
        }
        Thana thana = null;
        Iterator<Thana> it2 = thanaList.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Thana next2 = it2.next();
            if (Intrinsics.areEqual(next2.getThanaName(), str4)) {
                thana = next2;
                break;
            }
        }
        SimSaleSession.INSTANCE.setThana(thana);
        // Both spinners are cleared first, so a failed thana match does not leave an old choice
        // selected.
        getBinding().countrySpinner.clear();
        getBinding().stateSpinner.clear();
        // The district is selected 100 ms later on the spinner's message queue, after this method
        // has returned. If that selection reaches onItemSelected, loadThanas then selects the
        // session thana set above.
        getBinding().countrySpinner.postDelayed(() -> selectDistrictDelayed(this, objectRef), 100L);
    }
}
