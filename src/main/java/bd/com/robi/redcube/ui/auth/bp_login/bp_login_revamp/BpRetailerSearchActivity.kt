/*
 * Lets a user look up a retailer by a ten-digit number, tag it, and then open the SVS dashboard. A
 * search click checks the field, stores the number in msisdn and asks BpRetailerViewModel to
 * search. The search LiveData drives the loader and switches between the retailer panel and the
 * failure panel. Tapping the retailer button tags the stored msisdn. A successful tag saves the
 * number with an 880 prefix in SessionManager and opens the dashboard with the token read at
 * startup. The shared msisdn field links search, tag, failure text and dashboard extras.
 */
package bd.com.robi.redcube.ui.auth.bp_login.bp_login_revamp

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import app.binding2.RetailerSearchBinding
import app.device.SessionManager
import app.network.ApiClient2.instance as ApiClient2
import app.network.DataResource
import app.network.Status2
import app.ui.base.BaseWithBackActivity
import bd.com.robi.redcube.R
import bd.com.robi.redcube.application.AppManager
import bd.com.robi.redcube.core.BaseRdmsApiResponse
import bd.com.robi.redcube.model.bp_retailer.BpRetailerSearchResponse
import bd.com.robi.redcube.ui.svs_dashboard.SvsDashboardActivity
import util.hideKeyboard
import util.isNetworkAvailable
import util.startActivityFromActivity
import util.ToastUtils
import util.ViewUtils

class BpRetailerSearchActivity : BaseWithBackActivity<BpRetailerViewModel, RetailerSearchBinding>() {

    /**
     * Both observers are registered with observe(this, ...), so they only receive updates while
     * this activity's lifecycle is active.
     */
    private val searchObserver = Observer<DataResource<*>> { showSearchResult(it) }
    private val tagObserver = Observer<DataResource<*>> { showTagResult(it) }

    /**
     * msisdn holds the last number that passed validation in searchRetailer and stays empty until
     * the first accepted search; token is read once in initObservers.
     */
    private var msisdn = ""
    private var initialMsisdn = ""
    private var token = ""

    override fun createBinding() = RetailerSearchBinding.inflate(layoutInflater)

    override fun initViews() {
        viewModel.getSearchLiveData.observe(this, searchObserver)
        viewModel.getTagLiveData.observe(this, tagObserver)
    }

    override fun initObservers() {
        initialMsisdn = intent?.getStringExtra("MSISDN") ?: ""
        token = AppManager.config.authToken
    }

    override fun initListeners() {
        ViewUtils.setBackground(binding.layoutMsisdn, R.drawable.bg_edit_text)
        ViewUtils.setBackground(binding.clFailed, R.drawable.bg_add_balance_button)

        // btnSearchAgain starts no request: onConfirmClick only shows the retailer panel again and
        // hides the failure panel.
        binding.btnRetailerSearch.setOnClickListener(::onSearchClick)
        binding.btnRetailer.setOnClickListener(::onTagClick)
        binding.btnSearchAgain.setOnClickListener(::onConfirmClick)
    }

    override fun initData() {

    }

    override fun bindTitle(titleView: TextView) {
        titleView.text = getString(R.string.retailer_search_title)
    }

    private fun onSearchClick(view: View) {
        searchRetailer()
    }

    private fun onTagClick(view: View) {
        tagRetailer()
    }

    private fun onConfirmClick(view: View) {
        showSearchOutcome(true)
    }

    private fun tagRetailer(){
        if (!this@BpRetailerSearchActivity.isNetworkAvailable()) {
            showNoInternetToast()
            return
        }

        // Uses the msisdn from the last accepted search, which may differ from the current field
        // text if it was edited afterwards.
        viewModel.tagRetailer(msisdn)
    }

    private fun searchRetailer() {
        if (!this@BpRetailerSearchActivity.isNetworkAvailable()) {
            showNoInternetToast()
            return
        }

        // Stored only after validation, so a rejected entry keeps the previous msisdn.
        val entered = binding.etRetailerSearch.text.toString()
        // Example: "1812345678" passes both checks and becomes msisdn, "181234567" fails here on
        // length, and "1912345678" fails the prefix check below.
        if (entered.length != 10) {
            binding.etRetailerSearch.error = getString(R.string.error_enter_valid_mobile_number)
            return
        }

        // Only numbers beginning with 18 or 16 are accepted, and any other start gets the same
        // error text as a wrong length.
        if (
            !((entered.substring(0, 2) == "18") || (entered.substring(
                0,
                2
            ) == "16"))
        ) {
            binding.etRetailerSearch.error = getString(R.string.error_enter_valid_mobile_number)
            return
        }


        msisdn = entered
        hideKeyboard()
        // Reset the API client before searching
        ApiClient2.resetClient()
        viewModel.searchRetailer(msisdn)
    }

    private fun showSearchResult(it: DataResource<*>) {
        when (it.status) {
            Status2.SUCCESS -> {
                hideLoader()

                // The search payload is read from the result field of BaseRdmsApiResponse and is
                // expected to be a BpRetailerSearchResponse.
                val searchResponse =
                    (it.data as? BaseRdmsApiResponse<*>)?.result as BpRetailerSearchResponse

                ToastUtils.log(searchResponse.toString(), "RETAILER")

                val retailerName = searchResponse.retailerName ?: ""
                // The label joins the stored msisdn, formatted by ToastUtils.formatMsisdn, with
                // the retailer name; a null name leaves the text ending in " - ".
                binding.btnRetailer.text = "${ToastUtils.formatMsisdn(msisdn)} - $retailerName"
                binding.btnRetailer.visibility = View.VISIBLE
                showSearchOutcome(true)
            }

            Status2.ERROR -> {
                hideLoader()
                showSearchOutcome(false)
            }

            Status2.LOADING -> {
                showLoader(true)
            }

            else -> {}
        }
    }

    private fun showTagResult(it: DataResource<*>) {
        when (it.status) {
            Status2.SUCCESS -> {
                hideLoader()
                // The saved number is 880 followed by the ten-digit msisdn, so 1812345678 is
                // stored as 8801812345678; the dashboard extras use the same form.
                SessionManager.setUserMsisdn("880$msisdn")
                openDashboard(token)
            }
            Status2.ERROR -> {
                hideLoader()
                // An error with a null message hides the loader but shows no toast.
                it.message?.let { message -> ToastUtils.showToast(message) }
            }
            Status2.LOADING -> {
                showLoader(true)
            }
            else -> {}
        }
    }

    private fun openDashboard(sessionToken: String) {
        val bundle = Bundle()
        bundle.putString("TOKEN", sessionToken)
        bundle.putString("MSISDN", "880$msisdn")
        startActivityFromActivity(SvsDashboardActivity::class.java, bundle, false)
    }

    /**
     * found=false also hides btnRetailer. After Search again shows the retailer panel, that button
     * stays hidden until a later successful search. The failure text names the current msisdn.
     */
    private fun showSearchOutcome(found: Boolean) {
        if (found) {
            binding.clRetailer.visibility = View.VISIBLE
            binding.clFailed.visibility = View.GONE
        } else {
            binding.clRetailer.visibility = View.GONE
            binding.btnRetailer.visibility = View.GONE
            binding.clFailed.visibility = View.VISIBLE
            binding.txtFailedMsg.text = getString(R.string.bp_retailer_not_found, msisdn)
        }
    }


}
