/*
 * Shows a month's commission in four lists, with a subtotal under each list and a grand total, and
 * fetches again when the month tab changes. The tab position goes straight to the view model's
 * fetchCommission, and its single LiveData drives the loader, error handling and the redraw
 * through render.
 */
package bd.com.robi.redcube.ui.commission_report

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CommissionBinding
import app.commission.ui.CommissionAdapter
import app.network.DataResource
import app.network.Status2
import app.ui.base.BaseWithBackActivity
import bd.com.robi.redcube.R
import bd.com.robi.redcube.core.BaseApiResponse
import bd.com.robi.redcube.model.commission.Commission
import bd.com.robi.redcube.model.commission.CommissionData
import com.google.android.material.tabs.TabLayout

/**
 * Commission report: EL, SIM, campaign and Easy Plan commission of the month picked in the tabs
 * (this month or last month, sent as the query type 0 or 1).
 */
class CommissionReportActivity : BaseWithBackActivity<CommissionViewModel, CommissionBinding>() {

    override fun bindTitle(titleView: TextView) {
        titleView.text = getString(R.string.report_menu_title_comission_history)
    }

    override fun createBinding(): CommissionBinding {
        return CommissionBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        binding.tlCommission.addTab(binding.tlCommission.newTab().setText(getString(R.string.this_month)))
        binding.tlCommission.addTab(binding.tlCommission.newTab().setText(getString(R.string.last_month)))
        listOf(
            binding.xrvElCommission,
            binding.xrvSimCommission,
            binding.xrvCampaignCommission,
            binding.rvBririBexCommission
        ).forEach {
            // Each RecyclerView needs its own LinearLayoutManager, because one manager can't be
            // shared between lists.
            it.layoutManager = LinearLayoutManager(this)
            it.isNestedScrollingEnabled = false
        }
    }

    override fun initObservers() {
        viewModel.liveData.observe(this, commissionObserver)
    }

    override fun initListeners() {
        binding.tlCommission.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only a change of tab fetches again; tapping the selected tab does nothing.
                viewModel.fetchCommission(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun initData() {
        // Loads this month up front to match the first tab, which is selected when it is added.
        viewModel.fetchCommission(0)
    }

    /**
     * Shows the list and its total, or the error text when the list is missing or empty.
     */
    private fun showCommission(
        list: List<Commission>?,
        recyclerView: RecyclerView,
        totalView: TextView,
        errorView: TextView?
    ): Double {
        // A missing list is treated as empty: the list hides, the subtotal reads 0.00 and the
        // error text shows when one is given.
        val items = list ?: emptyList()
        // Null amounts count as zero, so amounts 120.5 and null give a subtotal of 120.5, which is
        // also added into render's grand total.
        val total = items.sumOf { it.amount ?: 0.0 }
        recyclerView.adapter = CommissionAdapter(items)
        totalView.text = formatAmount(total)
        recyclerView.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        errorView?.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        return total
    }

    /**
     * Puts the currency string before the amount, formatted with two decimals in the device's
     * default locale, so 120.5 becomes the taka string, a space and 120.50.
     */
    private fun formatAmount(amount: Double): String {
        return getString(R.string.taka) + " " + String.format("%.2f", amount)
    }

    /**
     * The grand total is the sum of the four subtotals that showCommission returns; SIM and
     * campaign pass no error view, so when they are empty they only hide their lists.
     */
    private fun render(data: CommissionData) {
        var total = 0.0
        total += showCommission(data.elCommission, binding.xrvElCommission, binding.tvElCommission, binding.tvElComError)
        total += showCommission(data.simCommission, binding.xrvSimCommission, binding.tvSimCommission, null)
        total += showCommission(data.campaignCommission, binding.xrvCampaignCommission, binding.tvCampaignCommission, null)
        total += showCommission(
            data.bririBexCommission,
            binding.rvBririBexCommission,
            binding.tvBririBexCommission,
            binding.tvBririBexCommissionErr
        )
        binding.tvCommission.text = formatAmount(total)
        binding.tvUpdatedTime.text = data.lastHourlyCommissionReceived ?: ""
    }

    private val commissionObserver = Observer<DataResource<*>> { state ->
        when (state.status) {
            Status2.LOADING -> showLoader()
            Status2.SUCCESS -> {
                hideLoader()
                // A success whose body is not a CommissionData still redraws, from a default
                // CommissionData(), so figures from the other month are not left on screen.
                val data = (state.data as? BaseApiResponse<*>)?.result as? CommissionData
                render(data ?: CommissionData())
            }
            Status2.ERROR -> {
                hideLoader()
                handleApiError(state)
            }
        }
    }
}
