/*
 * Holds the data gathered during a SIM sale flow in static fields shared across the process: the
 * customer's identity and address, the carrier and payment choice, location, and server results.
 * Public static fields and the instance accessors on INSTANCE (also reachable as instance) read
 * and write the same storage, so a change through either path is seen everywhere. The static
 * initializer gives each non-null field an empty string, a fixed enum default or an empty
 * collection, and nullable fields start as null. reset puts the session back to those starting
 * values before a new sale.
 */
package app.device;

import android.util.SparseArray;

import feature.simsale.model.da_new.DaNewData;
import feature.simsale.model.svs_digital_acquisition.DigitalAcquisitionResult;
import feature.simsale.model.svs_district.District;
import feature.simsale.model.svs_district.Thana;
import feature.simsale.model.svs_etsaf_update.Validation;
import feature.simsale.model.svs_etsaf_update.ValidationRequestModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the state of the current SIM sale session.
 */
public final class SimSaleSession {
   /**
    * Result of the digital acquisition step; it is null until set, and reset clears it again.
    */
   @Nullable
   public static DigitalAcquisitionResult acquisitionResult;
   /**
    * Reachable only through isTermsAccepted and setTermsAccepted; it is false at load and after
    * reset.
    */
   private static boolean termsAccepted;
   /**
    * Private, unlike most session fields, so it is read and written only through getValidation and
    * setValidation; reset sets it back to null.
    */
   @Nullable
   private static Validation validation;
   /**
    * Nullable request model, cleared by reset along with validation and daNewData.
    */
   @Nullable
   public static ValidationRequestModel validationRequest;
   @Nullable
   public static DaNewData daNewData;
   /**
    * Coordinates are boxed Doubles, so null can mean no location yet; reset clears both together
    * with referenceNumber.
    */
   @Nullable
   public static Double latitude;
   @Nullable
   public static Double longitude;
   @Nullable
   public static String referenceNumber;
   /**
    * Starts at 0, and reset sets it back to 0; nothing in this class increments it, so callers do
    * so through setAttemptCount.
    */
   public static int attemptCount;
   public static boolean isVerified;
   /**
    * District and Thana are nullable and start null, so screens must handle the case of no
    * selection; reset clears both.
    */
   @Nullable
   public static District district;
   @Nullable
   public static Thana thana;
   /**
    * Created before the static block runs; because the private constructor does nothing, this
    * early creation does not depend on the field defaults below.
    */
   @NotNull
   public static final SimSaleSession INSTANCE = new SimSaleSession();
   /**
    * A second name for the same object as INSTANCE, not a separate session.
    */
   @NotNull
   public static final SimSaleSession instance = INSTANCE;
   /**
    * Defaults to NID at load and on reset.
    */
   @NotNull
   public static IdType idType;
   /**
    * Identity numbers and names start empty, so an empty string, not null, marks a value not yet
    * entered.
    */
   @NotNull
   public static String nidNumber;
   @NotNull
   public static String passportNumber;
   @NotNull
   public static String firstName;
   @NotNull
   public static String lastName;
   @NotNull
   public static String mobile;
   /**
    * Defaults to MALE at load and on reset, so an untouched session still reports a gender.
    */
   @NotNull
   public static Gender gender;
   @NotNull
   public static String fatherName;
   @NotNull
   public static String motherName;
   @NotNull
   public static String dateOfBirth;
   @NotNull
   public static String presentAddress;
   @NotNull
   public static String permanentAddress;
   @NotNull
   public static String occupation;
   @NotNull
   public static String nationality;
   @NotNull
   public static String birthPlace;
   @NotNull
   public static String wardName;
   /**
    * Private, so only getMouzaName and setMouzaName reach it.
    */
   @NotNull
   private static String mouzaName;
   @NotNull
   public static String postalCode;
   /**
    * Kept apart from idType; both start as NID, and reset returns both to NID.
    */
   @NotNull
   public static IdType previousIdType;
   @NotNull
   public static String nameOnCard;
   @NotNull
   public static String placeOfBirth;
   @NotNull
   public static String houseNumber;
   /**
    * carrier, paymentType and networkOperator always hold an enum constant, because the static
    * block and reset each assign a fixed default to all three.
    */
   @NotNull
   public static Provider carrier;
   @NotNull
   public static PaymentType paymentType;
   @NotNull
   public static Brand networkOperator;
   @NotNull
   public static String birthCertificateNumber;
   /**
    * Private and reached only through getEmergencyContact and setEmergencyContact; it is set to an
    * empty string at load.
    */
   @NotNull
   private static String emergencyContact;
   @NotNull
   public static String villageRoad;
   /**
    * searchText and lastSearchKey both start empty, and reset empties them again.
    */
   @NotNull
   public static String searchText;
   @NotNull
   public static String selectedBank;
   @NotNull
   public static String lastSearchKey;
   /**
    * Int-keyed string map created once at load. reset empties it in place rather than replacing
    * it, so a reference obtained from getSimCache stays valid.
    */
   @NotNull
   private static SparseArray<String> simCache;
   /**
    * Starts at 0 implicitly, and reset sets it back to 0.
    */
   private static int selectedIndex;
   /**
    * Starts as the Kotlin read-only empty list, so callers replace it through setOptions rather
    * than adding to it.
    */
   @NotNull
   public static List<String> options;
   @NotNull
   private static String remarks;
   /**
    * The only session string given its value at its declaration; the static block does not touch
    * it, but reset does.
    */
   @NotNull
   public static String visaExpiry = "";

   private SimSaleSession() {
   }

   @NotNull
   public final String getNidNumber() {
      return nidNumber;
   }

   /**
    * Setters for non-null fields reject null through Intrinsics.checkNotNullParameter, which
    * throws before the field changes; nullable setters accept null as a way to clear the field.
    */
   public final void setNidNumber(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      nidNumber = value;
   }

   @NotNull
   public final String getPassportNumber() {
      return passportNumber;
   }

   public final void setPassportNumber(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      passportNumber = value;
   }

   @NotNull
   public final String getFirstName() {
      return firstName;
   }

   public final void setFirstName(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      firstName = value;
   }

   @NotNull
   public final String getLastName() {
      return lastName;
   }

   public final void setLastName(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      lastName = value;
   }

   @NotNull
   public final String getMobile() {
      return mobile;
   }

   public final void setMobile(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      mobile = value;
   }

   @NotNull
   public final IdType getIdType() {
      return idType;
   }

   public final void setIdType(@NotNull IdType value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      idType = value;
   }

   public final int getAttemptCount() {
      return attemptCount;
   }

   public final void setAttemptCount(int value) {
      attemptCount = value;
   }

   public final boolean isVerified() {
      return isVerified;
   }

   public static void setVerified(boolean value) {
      isVerified = value;
   }

   @Nullable
   public final District getDistrict() {
      return district;
   }

   public final void setDistrict(@Nullable District value) {
      district = value;
   }

   @Nullable
   public final Thana getThana() {
      return thana;
   }

   public final void setThana(@Nullable Thana value) {
      thana = value;
   }

   @NotNull
   public final Gender getGender() {
      return gender;
   }

   public final void setGender(@NotNull Gender value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      gender = value;
   }

   @NotNull
   public final String getFatherName() {
      return fatherName;
   }

   public final void setFatherName(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      fatherName = value;
   }

   @NotNull
   public final String getMotherName() {
      return motherName;
   }

   public final void setMotherName(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      motherName = value;
   }

   @NotNull
   public final String getDateOfBirth() {
      return dateOfBirth;
   }

   public final void setDateOfBirth(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      dateOfBirth = value;
   }

   @NotNull
   public final String getPresentAddress() {
      return presentAddress;
   }

   public final void setPresentAddress(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      presentAddress = value;
   }

   @NotNull
   public final String getPermanentAddress() {
      return permanentAddress;
   }

   public final void setPermanentAddress(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      permanentAddress = value;
   }

   @NotNull
   public final String getOccupation() {
      return occupation;
   }

   public final void setOccupation(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      occupation = value;
   }

   @NotNull
   public final String getNationality() {
      return nationality;
   }

   public final void setNationality(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      nationality = value;
   }

   /**
    * The birthPlace field is public and is read directly; this class defines only a setter for it.
    */
   public final void setBirthPlace(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      birthPlace = value;
   }

   @NotNull
   public final String getWardName() {
      return wardName;
   }

   public final void setWardName(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      wardName = value;
   }

   @NotNull
   public final String getMouzaName() {
      return mouzaName;
   }

   public final void setMouzaName(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      mouzaName = value;
   }

   @Nullable
   public final Validation getValidation() {
      return validation;
   }

   public final void setValidation(@Nullable Validation value) {
      validation = value;
   }

   @NotNull
   public final String getPostalCode() {
      return postalCode;
   }

   public final void setPostalCode(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      postalCode = value;
   }

   @NotNull
   public final IdType getPreviousIdType() {
      return previousIdType;
   }

   public final void setPreviousIdType(@NotNull IdType value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      previousIdType = value;
   }

   @NotNull
   public final String getNameOnCard() {
      return nameOnCard;
   }

   public final void setNameOnCard(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      nameOnCard = value;
   }

   @NotNull
   public final String getPlaceOfBirth() {
      return placeOfBirth;
   }

   public final void setPlaceOfBirth(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      placeOfBirth = value;
   }

   @NotNull
   public final String getHouseNumber() {
      return houseNumber;
   }

   public final void setHouseNumber(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      houseNumber = value;
   }

   @NotNull
   public final Provider getCarrier() {
      return carrier;
   }

   public final void setCarrier(@NotNull Provider value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      carrier = value;
   }

   @NotNull
   public final PaymentType getPaymentType() {
      return paymentType;
   }

   public final void setPaymentType(@NotNull PaymentType value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      paymentType = value;
   }

   @NotNull
   public final Brand getNetworkOperator() {
      return networkOperator;
   }

   public final void setNetworkOperator(@NotNull Brand value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      networkOperator = value;
   }

   @NotNull
   public final String getBirthCertificateNumber() {
      return birthCertificateNumber;
   }

   public final void setBirthCertificateNumber(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      birthCertificateNumber = value;
   }

   @NotNull
   public final String getEmergencyContact() {
      return emergencyContact;
   }

   public final void setEmergencyContact(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      emergencyContact = value;
   }

   @NotNull
   public final String getVillageRoad() {
      return villageRoad;
   }

   public final void setVillageRoad(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      villageRoad = value;
   }

   @NotNull
   public final String getSearchText() {
      return searchText;
   }

   public final void setSearchText(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      searchText = value;
   }

   @NotNull
   public final String getSelectedBank() {
      return selectedBank;
   }

   public final void setSelectedBank(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      selectedBank = value;
   }

   @NotNull
   public final String getLastSearchKey() {
      return lastSearchKey;
   }

   public final void setLastSearchKey(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      lastSearchKey = value;
   }

   /**
    * Returns the live shared map, not a copy, so edits through it change session state, and reset
    * clears them.
    */
   @NotNull
   public final SparseArray<String> getSimCache() {
      return simCache;
   }

   public final int getSelectedIndex() {
      return selectedIndex;
   }

   public final void setSelectedIndex(int value) {
      selectedIndex = value;
   }

   /**
    * Returns the stored list itself; after reset, that is a read-only empty list.
    */
   @NotNull
   public final List<String> getOptions() {
      return options;
   }

   public final void setOptions(@NotNull List<String> value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      // Rejects null but accepts any list, including a mutable one, which then becomes the shared
      // options list.
      options = value;
   }

   @Nullable
   public final DigitalAcquisitionResult getAcquisitionResult() {
      return acquisitionResult;
   }

   public final void setAcquisitionResult(@Nullable DigitalAcquisitionResult value) {
      acquisitionResult = value;
   }

   public final boolean isTermsAccepted() {
      return termsAccepted;
   }

   public final void setTermsAccepted(boolean value) {
      termsAccepted = value;
   }

   @NotNull
   public final String getRemarks() {
      return remarks;
   }

   public final void setRemarks(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      remarks = value;
   }

   @NotNull
   public final String getVisaExpiry() {
      return visaExpiry;
   }

   public final void setVisaExpiry(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      visaExpiry = value;
   }

   /**
    * Puts most session fields back to their starting values (empty strings, fixed enum defaults,
    * 0, false or null) for a new sale. Example: after setNidNumber with a number,
    * setAttemptCount(3) and setLatitude(23.7), reset leaves getNidNumber() as an empty string,
    * getAttemptCount() as 0 and getLatitude() as null.
    */
   public static void reset() {
      idType = IdType.NID;
      attemptCount = 0;
      nidNumber = "";
      passportNumber = "";
      firstName = "";
      lastName = "";
      isVerified = false;
      mobile = "";
      district = null;
      thana = null;
      gender = Gender.MALE;
      fatherName = "";
      motherName = "";
      dateOfBirth = "";
      presentAddress = "";
      permanentAddress = "";
      occupation = "";
      nationality = "";
      birthPlace = "";
      wardName = "";
      mouzaName = "";
      // The read-only empty list replaces the stored reference, so a list a caller obtained
      // earlier from getOptions is no longer the session's list.
      options = CollectionsKt.emptyList();
      postalCode = "";
      previousIdType = IdType.NID;
      nameOnCard = "";
      placeOfBirth = "";
      houseNumber = "";
      // carrier and networkOperator return to fixed Provider and Brand constants, the same ones
      // the static block uses.
      carrier = Provider.GRAMEEN_PHONE;
      paymentType = PaymentType.PREPAID;
      networkOperator = Brand.ROBI;
      birthCertificateNumber = "";
      villageRoad = "";
      selectedBank = "";
      // Cleared in place, because simCache has no setter; callers holding the map from getSimCache
      // see it empty afterwards.
      simCache.clear();
      selectedIndex = 0;
      searchText = "";
      acquisitionResult = null;
      termsAccepted = false;
      remarks = "";
      visaExpiry = "";
      validation = null;
      validationRequest = null;
      daNewData = null;
      lastSearchKey = "";
      // Clearing location and referenceNumber here means a new sale must capture them again before
      // they can be read as non-null.
      latitude = null;
      longitude = null;
      referenceNumber = null;
   }

   @Nullable
   public final Double getLatitude() {
      return latitude;
   }

   public final void setLatitude(@Nullable Double value) {
      latitude = value;
   }

   @Nullable
   public final Double getLongitude() {
      return longitude;
   }

   public final void setLongitude(@Nullable Double value) {
      longitude = value;
   }

   @Nullable
   public final String getReferenceNumber() {
      return referenceNumber;
   }

   public final void setReferenceNumber(@Nullable String value) {
      referenceNumber = value;
   }

   @Nullable
   public final ValidationRequestModel getValidationRequest() {
      return validationRequest;
   }

   public final void setValidationRequest(@Nullable ValidationRequestModel value) {
      validationRequest = value;
   }

   @Nullable
   public final DaNewData getDaNewData() {
      return daNewData;
   }

   public final void setDaNewData(@Nullable DaNewData value) {
      daNewData = value;
   }

   static {
      // Runs once at class load, after INSTANCE and instance exist, so every @NotNull field has a
      // value once class initialization finishes.
      idType = IdType.NID;
      nidNumber = "";
      passportNumber = "";
      firstName = "";
      lastName = "";
      mobile = "";
      gender = Gender.MALE;
      fatherName = "";
      motherName = "";
      dateOfBirth = "";
      presentAddress = "";
      permanentAddress = "";
      occupation = "";
      nationality = "";
      birthPlace = "";
      wardName = "";
      mouzaName = "";
      postalCode = "";
      previousIdType = IdType.NID;
      nameOnCard = "";
      placeOfBirth = "";
      houseNumber = "";
      carrier = Provider.GRAMEEN_PHONE;
      paymentType = PaymentType.PREPAID;
      networkOperator = Brand.ROBI;
      birthCertificateNumber = "";
      emergencyContact = "";
      villageRoad = "";
      searchText = "";
      selectedBank = "";
      lastSearchKey = "";
      // The only place simCache is created; reset keeps this same object.
      simCache = new SparseArray<>();
      options = CollectionsKt.emptyList();
      remarks = "";
   }
}
