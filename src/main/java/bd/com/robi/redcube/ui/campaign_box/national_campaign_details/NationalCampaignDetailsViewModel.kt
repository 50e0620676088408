/*
 * Fetches and saves enrollment details for four campaign kinds (one-slab, two-slab, four-straight
 * and six-single) by building request objects and calling the Retrofit service through callApi on
 * viewModelScope. Each kind has two LiveData holders, one fed by its load method and one by its
 * save method. This lets a screen observe fetched details and save outcomes separately. The
 * holders are created lazily by small factory objects and exposed through public getters, which
 * the load and save methods also use as their targets. No call order is enforced, so a save can
 * run without a prior load.
 */
package bd.com.robi.redcube.ui.campaign_box.national_campaign_details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.DataResource
import app.network2.RetrofitClient.instance as RetrofitClient
import util.callApi as launchResource
import bd.com.robi.redcube.core.BaseViewModel
import bd.com.robi.redcube.model.campaign_box.enroll_data.FourStraightDataRequest
import bd.com.robi.redcube.model.campaign_box.enroll_data.FourStraightEnrollData
import bd.com.robi.redcube.model.campaign_box.enroll_data.FourStraightEnrollmentInfo
import bd.com.robi.redcube.model.campaign_box.enroll_data.OneSlabEnrollData
import bd.com.robi.redcube.model.campaign_box.enroll_data.OneSlabwiseDataRequest
import bd.com.robi.redcube.model.campaign_box.enroll_data.SixSingleDataRequest
import bd.com.robi.redcube.model.campaign_box.enroll_data.SixSingleEnrollData
import bd.com.robi.redcube.model.campaign_box.enroll_data.SixSingleEnrollmentInfo
import bd.com.robi.redcube.model.campaign_box.enroll_data.TwoSlabDataRequest
import bd.com.robi.redcube.model.campaign_box.enroll_data.TwoSlabEnrollData
import bd.com.robi.redcube.model.campaign_box.enroll_data.TwoSlabEnrollmentInfo
import bd.com.robi.redcube.model.campaign_box.national_campaign_details.CampaignClubwiseDataRequest
import bd.com.robi.redcube.model.campaign_box.national_campaign_details.CampaignNonclubwiseDataRequest

/**
 * Holds no campaign or distributor state of its own. Every identifier a request needs arrives as a
 * method argument, and the only fields are the eight LiveData holders.
 */
class NationalCampaignDetailsViewModel : BaseViewModel() {

    /**
     * JvmName renames the generated accessor so its JVM signature does not clash with the public
     * getOneSlabLiveData() function below, and the same holds for each holder. lazy caches the
     * factory's result, so each property yields one MutableLiveData for the ViewModel's lifetime.
     */
    @get:JvmName("oneSlabLiveData")
    private val oneSlabLiveData by lazy(OneSlabLiveDataFactory)
    @get:JvmName("twoSlabLiveData")
    private val twoSlabLiveData by lazy(TwoSlabLiveDataFactory)
    @get:JvmName("fourStraightLiveData")
    private val fourStraightLiveData by lazy(FourStraightLiveDataFactory)
    @get:JvmName("sixSingleLiveData")
    private val sixSingleLiveData by lazy(SixSingleLiveDataFactory)

    /**
     * Save outcomes go to these separate holders, so a save result never replaces details already
     * posted to the matching load holder.
     */
    @get:JvmName("oneSlabEnrollLiveData")
    private val oneSlabEnrollLiveData by lazy(OneSlabEnrollLiveDataFactory)
    @get:JvmName("twoSlabEnrollLiveData")
    private val twoSlabEnrollLiveData by lazy(TwoSlabEnrollLiveDataFactory)
    @get:JvmName("fourStraightEnrollLiveData")
    private val fourStraightEnrollLiveData by lazy(FourStraightEnrollLiveDataFactory)
    @get:JvmName("sixSingleEnrollLiveData")
    private val sixSingleEnrollLiveData by lazy(SixSingleEnrollLiveDataFactory)

    /**
     * The lazy property returns the same instance on every call, so observing before or after a
     * load reaches the same holder. The star projection leaves the payload type unchecked, so
     * readers must know which response each holder carries.
     */
    fun getFourStraightLiveData(): MutableLiveData<DataResource<*>> {
        return fourStraightLiveData
    }

    fun getOneSlabLiveData(): MutableLiveData<DataResource<*>> {
        return oneSlabLiveData
    }

    fun getFourStraightEnrollLiveData(): MutableLiveData<DataResource<*>> {
        return fourStraightEnrollLiveData
    }

    fun getOneSlabEnrollLiveData(): MutableLiveData<DataResource<*>> {
        return oneSlabEnrollLiveData
    }

    fun getSixSingleEnrollLiveData(): MutableLiveData<DataResource<*>> {
        return sixSingleEnrollLiveData
    }

    fun getTwoSlabEnrollLiveData(): MutableLiveData<DataResource<*>> {
        return twoSlabEnrollLiveData
    }

    fun getSixSingleLiveData(): MutableLiveData<DataResource<*>> {
        return sixSingleLiveData
    }

    fun getTwoSlabLiveData(): MutableLiveData<DataResource<*>> {
        return twoSlabLiveData
    }

    /**
     * Builds the request positionally, so the four arguments must stay in the order the
     * CampaignNonclubwiseDataRequest constructor declares them. Swapping two String arguments
     * would still compile.
     */
    fun loadFourStraightData(
        tcCampaignId: String,
        distributorCode: String,
        scopeId: String,
        msisdnNumber: String
    ) {
        // callApi receives the target holder and a block whose last expression, the service call,
        // is its result. Each call launches independently, so two quick calls can both post to the
        // same holder.
        viewModelScope.launchResource(getFourStraightLiveData()) {
            val request = CampaignNonclubwiseDataRequest(
                tcCampaignId,
                distributorCode,
                scopeId,
                msisdnNumber
            )
            RetrofitClient.apiService.getTcCampaignEnrollmentFourStraight(request)
        }
    }

    /**
     * Unlike the other loads, this one sends club-wise fields such as current target, incentive
     * and club id, using a different request type and endpoint.
     */
    fun loadOneSlabData(
        distributorCode: String,
        currentIncentive: String,
        tcCampaign: String,
        currentTarget: String,
        configId: String,
        elNumber: String,
        clubId: String,
    ) {
        viewModelScope.launchResource(getOneSlabLiveData()) {
            // Named arguments are used here, so the order does not matter. configId is sent as
            // config_id.
            val request = CampaignClubwiseDataRequest(
                distributorCode = distributorCode,
                currentIncentive = currentIncentive,
                tcCampaign = tcCampaign,
                currentTarget = currentTarget,
                configId = configId,
                elNumber = elNumber,
                clubId = clubId,
            )
            RetrofitClient.apiService.getClubWiseEnrollmentDetails(request)
        }
    }

    /**
     * Same flow as loadFourStraightData, but results come from the six-single endpoint and go to
     * the six-single holder.
     */
    fun loadSixSingleData(
        tcCampaignId: String,
        distributorCode: String,
        scopeId: String,
        msisdnNumber: String
    ) {
        viewModelScope.launchResource(getSixSingleLiveData()) {
            val request = CampaignNonclubwiseDataRequest(
                tcCampaignId,
                distributorCode,
                scopeId,
                msisdnNumber
            )
            RetrofitClient.apiService.getTcCampaignEnrollmentSixSingle(request)
        }
    }

    /**
     * Same flow again, targeting the two-slab endpoint and holder.
     */
    fun loadTwoSlabData(
        tcCampaignId: String,
        distributorCode: String,
        scopeId: String,
        msisdnNumber: String
    ) {
        viewModelScope.launchResource(getTwoSlabLiveData()) {
            val request = CampaignNonclubwiseDataRequest(
                tcCampaignId,
                distributorCode,
                scopeId,
                msisdnNumber
            )
            RetrofitClient.apiService.getTcCampaignEnrollmentTwoSlab(request)
        }
    }

    /**
     * Nests the info, distributorCode and elNumber inside FourStraightEnrollData, then wraps that
     * in FourStraightDataRequest. The inner arguments are positional, so their order must match
     * that constructor.
     */
    fun saveFourStraightEnrollmentData(
        enrollmentInfo: FourStraightEnrollmentInfo,
        distributorCode: String,
        elNumber: String
    ) {
        viewModelScope.launchResource(getFourStraightEnrollLiveData()) {
            val request = FourStraightDataRequest(
                FourStraightEnrollData(
                    enrollmentInfo, distributorCode, elNumber
                )
            )
            RetrofitClient.apiService.saveTcStraightEnrollmentFourStraight(request)
        }
    }

    /**
     * Differs from the other saves: it takes a ready OneSlabEnrollData and sets it by name, with
     * the campaign id, elNumber and dhCode, on one flat request with no extra wrapper.
     */
    fun saveOneSlabEnrollmentData(
        tcCampaignId: String,
        elNumber: String,
        dhCode: String,
        enrollData: OneSlabEnrollData
    ) {
        viewModelScope.launchResource(getOneSlabEnrollLiveData()) {
            val request = OneSlabwiseDataRequest(
                tcCampaignId = tcCampaignId,
                elNumber = elNumber,
                dhCode = dhCode,
                enrollData = enrollData
            )
            RetrofitClient.apiService.saveTcEnrollment(request)
        }
    }

    fun saveSixSingleEnrollmentData(
        enrollmentInfo: SixSingleEnrollmentInfo,
        distributorCode: String,
        elNumber: String
    ) {
        viewModelScope.launchResource(getSixSingleEnrollLiveData()) {
            val request = SixSingleDataRequest(
                SixSingleEnrollData(
                    enrollmentInfo, distributorCode, elNumber
                )
            )
            RetrofitClient.apiService.saveTcStraightEnrollmentSixSingle(request)
        }
    }

    /**
     * Follows the nested pattern of saveFourStraightEnrollmentData, but posts to the slab-wise
     * qualifier endpoint rather than a straight-enrollment one.
     */
    fun saveTwoSlabEnrollmentData(
        enrollmentInfo: TwoSlabEnrollmentInfo,
        distributorCode: String,
        elNumber: String
    ) {
        viewModelScope.launchResource(getTwoSlabEnrollLiveData()) {
            val request = TwoSlabDataRequest(
                TwoSlabEnrollData(
                    enrollmentInfo, distributorCode, elNumber
                )
            )
            RetrofitClient.apiService.saveTcSlabWiseQualifierEnrollment(request)
        }
    }

    /**
     * Each factory is a stateless singleton implementing the zero-argument function type that lazy
     * expects. invoke returns a new, empty MutableLiveData whose value is null until one is set.
     * Since lazy runs it once, each holder is created once.
     */
    private object FourStraightLiveDataFactory : () -> MutableLiveData<DataResource<*>> {
        override fun invoke(): MutableLiveData<DataResource<*>> {
            return MutableLiveData()
        }
    }

    private object OneSlabLiveDataFactory : () -> MutableLiveData<DataResource<*>> {
        override fun invoke(): MutableLiveData<DataResource<*>> {
            return MutableLiveData()
        }
    }

    private object TwoSlabLiveDataFactory : () -> MutableLiveData<DataResource<*>> {
        override fun invoke(): MutableLiveData<DataResource<*>> {
            return MutableLiveData()
        }
    }

    private object SixSingleLiveDataFactory : () -> MutableLiveData<DataResource<*>> {
        override fun invoke(): MutableLiveData<DataResource<*>> {
            return MutableLiveData()
        }
    }

    private object OneSlabEnrollLiveDataFactory : () -> MutableLiveData<DataResource<*>> {
        override fun invoke(): MutableLiveData<DataResource<*>> {
            return MutableLiveData()
        }
    }

    private object TwoSlabEnrollLiveDataFactory : () -> MutableLiveData<DataResource<*>> {
        override fun invoke(): MutableLiveData<DataResource<*>> {
            return MutableLiveData()
        }
    }

    private object FourStraightEnrollLiveDataFactory : () -> MutableLiveData<DataResource<*>> {
        override fun invoke(): MutableLiveData<DataResource<*>> {
            return MutableLiveData()
        }
    }

    /**
     * All eight factories are identical. A new campaign kind would follow the same pattern: a
     * factory, a lazy property with JvmName, and a public getter.
     */
    private object SixSingleEnrollLiveDataFactory : () -> MutableLiveData<DataResource<*>> {
        override fun invoke(): MutableLiveData<DataResource<*>> {
            return MutableLiveData()
        }
    }
}
