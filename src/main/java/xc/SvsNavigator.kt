/*
 * register starts the package request when the activity is an activation. handleSecondary takes
 * the package-list result and handlePrimary takes the activation result. handleSecondary shows a
 * picker, and a pick calls activate, which sends the chosen package to the view model. The brand
 * is read from SimSaleSession each time, and simType is kept on the activity between register and
 * activate.
 */
package xc

import androidx.appcompat.app.AlertDialog
import app.device.BillingType
import app.device.SessionManager
import app.device.SimSaleSession
import app.network.DataResource
import app.network.Status2
import app.svs.common.SvsApiResponse
import feature.simsale.model.svs_ftr_packages.FtrPackage
import feature.simsale.model.svs_ftr_packages.FtrPackagesResponse
import feature.simsale.model.svs_response.SvsResult
import feature.simsale.ui.success.SuccessActivity
import feature.simsale.ui.success.SuccessViewModel
import util.ToastUtils

/**
 * First-time-recharge (FTR) offer on the success screen of a SIM activation: the packages for the
 * new SIM's brand and billing type are loaded, the retailer picks one, and it is activated on the
 * SIM.
 */
object SvsNavigator {
    private const val NEW_ACTIVATION = 1

    @JvmStatic
    fun register(activity: SuccessActivity) {
        val key = activity.operationKey
        if (!activity.isActivationOperation) return
        // Any key containing POSTPAID is postpaid; anything else is prepaid.
        val simType = if (key.contains("POSTPAID")) BillingType.POSTPAID else BillingType.PREPAID
        // Set before the brand check, so the activity holds a billing type even when nothing is
        // requested.
        activity.simType = simType
        // Without a network operator in the session, nothing is requested.
        val brand = SimSaleSession.instance.networkOperator?.value ?: return
        (activity.viewModel as SuccessViewModel).loadFtrPackage(brand, simType, NEW_ACTIVATION)
    }

    /**
     * The loaded packages are kept on the activity and offered in a list; nothing is shown when
     * there are none or the request failed.
     */
    @JvmStatic
    fun handleSecondary(activity: SuccessActivity, resource: DataResource<*>) {
        if (resource.status != Status2.SUCCESS) return
        val packages = (resource.data as? FtrPackagesResponse)?.result.orEmpty()
        // Stored before the empty and finishing checks, so the activity always holds the latest
        // successful list.
        activity.ftrPackages = packages
        if (packages.isEmpty() || activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(activity.subtitle)
            .setItems(packages.map { "${it.title.orEmpty()} ${it.amount.orEmpty()}".trim() }.toTypedArray()) { _, which ->
                activate(activity, packages[which])
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * The activation's message (in the session language) or the error is shown as a toast.
     */
    @JvmStatic
    fun handlePrimary(activity: SuccessActivity, resource: DataResource<*>) {
        when (resource.status) {
            Status2.SUCCESS -> {
                val result = (resource.data as? SvsApiResponse<*>)?.result as? SvsResult ?: return
                // There is no fallback: when the text for the chosen language is null, nothing is
                // shown.
                val message = if (SessionManager.isEnglish()) result.messageEN else result.messageBN
                message?.let { ToastUtils.showShortToast(it) }
            }
            Status2.ERROR -> resource.message?.let { ToastUtils.showShortToast(it) }
            else -> {}
        }
    }

    private fun activate(activity: SuccessActivity, ftrPackage: FtrPackage) {
        // Returns before the call when the brand or the package id is absent; an absent
        // acquisition type falls back to NEW_ACTIVATION.
        val brand = SimSaleSession.instance.networkOperator?.value ?: return
        (activity.viewModel as SuccessViewModel).activateFtr(
            SimSaleSession.instance.firstName,
            brand,
            activity.simType,
            ftrPackage.id ?: return,
            ftrPackage.acquisitiontype ?: NEW_ACTIVATION
        )
    }
}
