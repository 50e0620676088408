/*
 * Loads the e-scratch card purchase history once at start and lists it, showing an empty message
 * instead of the list when there are no rows. The history load and the resend request each report
 * LOADING, SUCCESS and ERROR through view-model LiveData observed here, and every state drives the
 * shared loader. A tap on a row comes back through onResendClick, which asks the view model to
 * resend the SMS for that purchase.
 */
package bd.com.robi.redcube.ui.e_scratch_card_report

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.ActivityEscratchCardReportBinding
import app.network.DataResource
import app.network.Status2
import app.ui.base.BaseWithBackActivity
import bd.com.robi.redcube.R
import bd.com.robi.redcube.core.BaseApiResponse
import bd.com.robi.redcube.model.e_scratch_card_report.ESCHistory
import bd.com.robi.redcube.model.e_scratch_card_report.ESCHistoryResponse
import bd.com.robi.redcube.model.e_scratch_card_report.ResendSmsResponse
import util.isNetworkAvailable
import util.ToastUtils

/**
 * E-scratch card purchase history, with a resend of the card SMS for each purchase.
 */
class EScratchCardReportActivity :
    BaseWithBackActivity<EScratchCardReportViewModel, ActivityEscratchCardReportBinding>() {

    /**
     * The adapter holds this same list, so it is refilled in place.
     */
    private val histories = arrayListOf<ESCHistory>()

    override fun bindTitle(titleView: TextView) {
        titleView.text = getString(R.string.card_history)
    }

    override fun createBinding(): ActivityEscratchCardReportBinding {
        return ActivityEscratchCardReportBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        binding.recyclerViewHistory.layoutManager = LinearLayoutManager(this)
        // The same histories list is handed over, and the method reference routes row taps back to
        // this activity.
        binding.recyclerViewHistory.adapter = EScratchCardHistoryAdapter(histories, ::onResendClick)
    }

    override fun initObservers() {
        viewModel.historyLiveData.observe(this, historyObserver)
        viewModel.resendLiveData.observe(this, resendObserver)
    }

    override fun initListeners() {}

    override fun initData() {
        viewModel.loadEScratchCardHistory()
    }

    private fun onResendClick(history: ESCHistory) {
        // A row without a purchase id does nothing when tapped.
        val purchaseId = history.purchaseId ?: return
        if (!isNetworkAvailable()) {
            showNoInternetToast()
            return
        }
        viewModel.resendSms(purchaseId)
    }

    private fun showEmptyState(empty: Boolean) {
        binding.recyclerViewHistory.visibility = if (empty) View.GONE else View.VISIBLE
        binding.tvEmptyMessage.visibility = if (empty) View.VISIBLE else View.GONE
    }

    private val historyObserver = Observer<DataResource<*>> { state ->
        when (state.status) {
            Status2.LOADING -> showLoader()
            Status2.SUCCESS -> {
                hideLoader()
                // If the data is not an ESCHistoryResponse, or it carries no list, the history
                // ends up empty and the empty message shows.
                val list = (state.data as? ESCHistoryResponse)?.historyList
                // The list is cleared first, so a reload replaces the rows instead of appending to
                // them.
                histories.clear()
                if (list != null) histories.addAll(list)
                binding.recyclerViewHistory.adapter?.notifyDataSetChanged()
                showEmptyState(histories.isEmpty())
            }
            Status2.ERROR -> {
                hideLoader()
                // On error any rows shown before stay visible; with none, the empty message
                // appears.
                showEmptyState(histories.isEmpty())
                handleApiError(state)
            }
        }
    }

    private val resendObserver = Observer<DataResource<*>> { state ->
        when (state.status) {
            Status2.LOADING -> showLoader()
            Status2.SUCCESS -> {
                hideLoader()
                val result = (state.data as? BaseApiResponse<*>)?.result as? ResendSmsResponse
                // Only the server message is shown; the history is not reloaded after a resend.
                result?.message?.let { ToastUtils.showShortToast(it) }
            }
            Status2.ERROR -> {
                hideLoader()
                handleApiError(state)
            }
        }
    }
}
