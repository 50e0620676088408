/*
 * Turns a server-delivered plan configuration into display-ready sections and packs, caches it per
 * operator, and exposes config, pack price and achievement results through three LiveData holders.
 * loadBririBexConfig drives the main path: it posts a loading state, reads the cached config,
 * sends the cached version to the server, and then either reuses the cache or runs formatConfig on
 * the new payload and stores the result. formatConfig decodes the default key into a map from
 * section key to code. It uses that map, with the base section's code and the matrix, to mark each
 * pack as selected or enabled. The two fetch methods are independent and only feed their own
 * LiveData.
 */
package bd.com.robi.redcube.ui.easy_plan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.keys.KeyCodec
import app.model.Operator
import app.network.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import app.network.safeApiCall
import util.ToastUtils
import util.callApi as launchWithResult
import bd.com.robi.redcube.application.AppManager
import bd.com.robi.redcube.core.BaseApiResponse
import bd.com.robi.redcube.core.BaseViewModel
import bd.com.robi.redcube.model.easy_plan.BririBexConfig
import bd.com.robi.redcube.model.easy_plan.BririBexFormattedConfig
import bd.com.robi.redcube.ui.easy_plan.model.BririBexData
import bd.com.robi.redcube.ui.easy_plan.model.BririBexPack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Keeps no state beyond the three LiveData fields, so each call's outcome reaches the UI only
 * through what it posts.
 */
class BririBexViewModel : BaseViewModel() {

    /* =========================
       LIVE DATA
       ========================= */

    val configLiveData by lazy {
        // Created on first access; loadBririBexConfig posts loading here, then either the
        // unchanged failed result or a success wrapping the formatted or cached config.
        MutableLiveData<DataResource<*>>()
    }

    val packPriceLiveData by lazy {
        MutableLiveData<DataResource<*>>()
    }

    val achievementLiveData by lazy {
        MutableLiveData<DataResource<*>>()
    }

    /* =========================
       API CALLS
       ========================= */

    fun fetchEpAchievement() {
        // The request and its target LiveData are handed to launchWithResult inside
        // viewModelScope, so the call is tied to this ViewModel's lifetime.
        launchWithResult(viewModelScope, achievementLiveData) {
            ApiClient.getApiService().getBririBexAchievement()
        }
    }

    fun fetchPackPrice(version: String, customerMsisdn: String, planKey: String) {
        // All three arguments go to the price request unchanged, and the outcome lands in
        // packPriceLiveData.
        launchWithResult(viewModelScope, packPriceLiveData) {
            ApiClient.getApiService().getBririBexPrice(version, customerMsisdn, planKey)
        }
    }

    /* =========================
       CONFIG PROCESSING
       ========================= */

    suspend fun formatConfig(
        input: BririBexConfig
    ): BririBexFormattedConfig? {

        // Any missing required field ends formatting with null; the caller then skips the cache
        // write and posts that null inside a success.
        val version = input.version ?: return null
        val definition = input.definition ?: return null

        val customerBrand = definition.customerBrand ?: return null
        val sections = definition.sections ?: return null
        val sectionDetails = definition.sectionDetails ?: return null
        val baseKey = definition.base ?: return null
        val slabs = definition.slabs ?: return null
        val matrix = definition.matrix ?: return null
        val defaultKey = definition.defaultKey ?: return null

        // Values in this map are codes held as text; each section looks up its default code here,
        // and the base key's code picks the matrix row.
        val defaultMap = KeyCodec.INSTANCE.decode(defaultKey)
        val selectedMap = mutableMapOf<String, String>()

        val config = BririBexFormattedConfig(
            version = version,
            customerBrand = customerBrand,
            base = baseKey,
            defaultKey = defaultKey,
            defaultMatrix = defaultMap,
            sectionList = sections.toMutableList(),
            sectionDetails = sectionDetails.toMutableMap(),
            matrix = matrix
        )

        /* VAS packs are collected into a separate subscription section */
        val bririBexData = BririBexData(
            key = "",
            title = "সাবস্ক্রিপশন",
            description = "",
            color = "#D9000000",
            isVas = true
        )

        // A missing base entry becomes the text "null", as matrix keys are strings
        val baseKeyCode = defaultMap[baseKey].toString()

        // Sections are walked in server order, so dataList keeps that order, and the grouped
        // subscription entry comes after all of them.
        sections.forEach { key ->

            val title = sectionDetails[key]?.label ?: ""
            val description = sectionDetails[key]?.description ?: ""
            val color = sectionDetails[key]?.color ?: ""
            val isVAS = sectionDetails[key]?.vas ?: false
            val logo = sectionDetails[key]?.logo

            if (!isVAS) {

                val planData = BririBexData(
                    key = key,
                    title = title,
                    description = description,
                    color = color,
                    isVas = isVAS,
                    logo = logo
                )

                // A missing default code, or one that does not parse as a number, never equals a
                // slab value, so no slab in that section is selected.
                val selectedCode = defaultMap[key]
                val slabList = slabs[key]

                slabList?.forEach { slab ->

                    val summaryDisplay = slab.summaryDisplay ?: ""
                    val slabDisplay = slab.slabDisplay ?: ""
                    // A slab without a value counts as 0, so it is selected when the section's
                    // default code is "0".
                    val slabCode = slab.value ?: 0L

                    val isSelected = selectedCode?.toLongOrNull() == slabCode

                    // Example: base key "validity" has default code "30" and matrix["30"]["data"]
                    // is [1, 2]; a data slab valued 2 is enabled and one valued 3 is not. Slabs of
                    // the base section are always enabled.
                    val isEnabled =
                        if (key == baseKey) {
                            true
                        } else {
                            matrix[baseKeyCode]
                                ?.get(key)
                                ?.contains(slabCode) == true
                        }

                    val pack = BririBexPack(
                        key = key,
                        summaryDisplay = summaryDisplay,
                        slabDisplay = slabDisplay,
                        value = slabCode,
                        details = "",
                        isEnabled = isEnabled,
                        isSelected = isSelected,
                        color = color,
                        image = logo,
                        sectionTitle = title
                    )

                    planData.packList.add(pack)

                    if (isSelected) {
                        // If several slabs match, the last one's display text is the one kept.
                        selectedMap[key] = slab.summaryDisplay ?: ""
                    }
                }

                config.dataList.add(planData)

            } else {

                // VAS sections act as toggles and are selected only when their default code is
                // exactly 1.
                val isSelected = defaultMap[key]?.toLongOrNull() == 1L

                val isEnabled =
                    if (key == baseKey) {
                        true
                    } else {
                        // A VAS pack is enabled when the base code's matrix row contains its key
                        // at all, whatever slab list is stored under that key.
                        matrix[baseKeyCode]?.containsKey(key) == true
                    }

                val pack = BririBexPack(
                    key = key,
                    summaryDisplay = title,
                    slabDisplay = title,
                    value = 0L,
                    details = description,
                    isEnabled = isEnabled,
                    isSelected = isSelected,
                    color = color,
                    image = logo,
                    sectionTitle = "",
                    isVas = true
                )

                bririBexData.packList.add(pack)

                if (isSelected) {
                    selectedMap[key] = title
                }
            }
        }

        // Maps each selected section key to its chosen slab's summary text, or to the section
        // title for a VAS toggle.
        config.selectedDisplayData = selectedMap

        // The subscription group is added only when at least one section is VAS.
        if (bririBexData.packList.isNotEmpty()) {
            config.dataList.add(bririBexData)
        }

        return config
    }

    /* =========================
       CACHE + SERVER UPDATE
       ========================= */

    fun loadBririBexConfig(customerMsisdn: String) {

        // postValue instead of setValue allows posting from any thread; the loading state is
        // queued before the background work starts.
        configLiveData.postValue(
            DataResource.loading(null)
        )

        viewModelScope.launch(Dispatchers.IO) {

            val currentOperator =
                AppManager.config.getOperator()

            val cachedConfig =
                if (currentOperator == Operator.ROBI) {
                    // A config is cached separately for each operator, so switching operator reads
                    // a different stored config.
                    AppManager.getPreferenceStore()?.getBririBexRobiData()
                } else {
                    AppManager.getPreferenceStore()?.getBririBexAirtelData()
                }
            ToastUtils.i("Yes 2", "BririBex")
            if (cachedConfig != null) {
                ToastUtils.i("Cash Found: $cachedConfig", "BririBex==>")
            } else {
                ToastUtils.i("Cash Not Found", "BririBex==>")
            }

            // With nothing cached, the version sent is empty.
            val currentVersion =
                cachedConfig?.version ?: ""

            /* API CALL */
            val apiResult = safeApiCall(Dispatchers.IO) {
                ApiClient.getApiService()
                    .getBririBexConfigView(
                        currentVersion,
                        customerMsisdn
                    )
            }

            // Only a BaseApiResponse whose result is a BririBexConfig counts as usable; anything
            // else takes the error path below.
            val response =
                (apiResult.data as? BaseApiResponse<*>)?.result as? BririBexConfig

            /* ================= FORMAT CONFIG ================= */

            if (response == null) {
                // Failures and responses whose result is not an BririBexConfig are posted as they
                // came back, so observers see the error state.
                configLiveData.postValue(apiResult)
            } else {

                val configData = response
                ToastUtils.i("$configData", "BririBexData")

                // Only an explicit false reuses the cache, while true or null re-formats the
                // payload. In both branches the promotion comes from the fresh response.
                if (configData.requireUpdate == false) {

                    ToastUtils.i("Got Data From Cache", "BririBex")

                    cachedConfig?.promotion = configData.promotion
                    configLiveData.postValue(
                        DataResource.success(cachedConfig)
                    )
                } else {
                    val formattedConfig =
                        formatConfig(configData)
                    ToastUtils.i("$formattedConfig", "FormattedPlanData")

                    /* ================= CACHE UPDATE ================= */

                    formattedConfig?.let {
                        // The operator is read again here, so the save goes to whichever operator
                        // is current when formatting ends.
                        if (AppManager.config.getOperator() == Operator.ROBI) {
                            AppManager.getPreferenceStore()
                                ?.setBririBexRobiData(it)
                        } else {
                            AppManager.getPreferenceStore()
                                ?.setBririBexAirtelData(it)
                        }
                    }

                    // The promotion is set on the posted config after the store call has run.
                    formattedConfig?.promotion = configData.promotion
                    configLiveData.postValue(
                        DataResource.success(formattedConfig)
                    )
                }
            }
        }
    }
}
