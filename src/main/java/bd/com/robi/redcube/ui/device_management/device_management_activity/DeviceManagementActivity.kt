/*
 * Lists registered devices and lets one be chosen for removal. initData starts the fetch, and
 * stateObserver maps each DataResource from devicesLiveData to the loader, an error, an empty
 * message or a refreshed list. A delete tap opens RemoveDeviceDialog for that device, and
 * confirming it opens DeviceRemoveActivity with the device's id.
 */
package bd.com.robi.redcube.ui.device_management.device_management_activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import adapters.DeviceManagementAdapter
import app.binding2.DeviceManagementBinding
import app.network.DataResource
import app.network.Status2
import app.ui.base.BaseWithBackActivity
import app.ui.devicedialog.RemoveDeviceDialog
import util.startActivityFromActivity
import util.ToastUtils
import util.setBackgroundCompat as changeBackground
import bd.com.robi.redcube.R
import bd.com.robi.redcube.model.device_management.DeviceData
import bd.com.robi.redcube.model.device_management.DeviceDataResponse
import bd.com.robi.redcube.ui.device_management.device_remove.DeviceRemoveActivity

class DeviceManagementActivity : BaseWithBackActivity<DeviceManagementViewModel, DeviceManagementBinding>() {


    /**
     * The adapter holds this same list by reference, and renderState clears and refills it rather
     * than replacing it, so the adapter always sees the current items.
     */
    private val devices = arrayListOf<DeviceData>()

    private fun showList() {
        binding.rechargeList.visibility = View.VISIBLE
        binding.emptyMessage.visibility = View.GONE
    }

    private fun showEmptyState() {
        binding.rechargeList.visibility = View.GONE
        binding.emptyMessage.visibility = View.VISIBLE
    }


    /**
     * Receives the tapped row position from the adapter. The index points into devices, so it is
     * valid only while this list matches what the adapter shows.
     */
    private fun onDeleteClick(i: Int) {

        ToastUtils.logDebug(devices[i].toString(), "SelectedDeviceItem")
        val device = devices[i]
        selectedDevice = device
        showRemoveDialog(device)
    }

    /**
     * Called when the dialog is confirmed. A null deviceId becomes an empty string, so a missing
     * id and an empty id both show the toast instead of opening the remove screen.
     */
    private fun onSubmitYes(data: DeviceData) {

        ToastUtils.logDebug(data.toString(), "SelectedDeviceItem")
        val deviceId = data.deviceId ?: ""
        if (deviceId.isNotEmpty()) {
            openRemoveScreen(deviceId)
        } else {
            ToastUtils.showToast("Device Id not found")
        }
    }

    /**
     * The device goes to the dialog as a Parcelable under DEVICE_DATA. Cancelling does nothing, so
     * the list is left as it is.
     */
    private fun showRemoveDialog(data: DeviceData) {
        val bundle = Bundle().apply {
            putParcelable("DEVICE_DATA", data)
        }
        val dialog = RemoveDeviceDialog().apply {
            arguments = bundle
            setOnSubmit(::onSubmitYes)
            setOnCancel { /* do nothing */ }
        }
        dialog.show(supportFragmentManager, "RemoveDeviceDialog")
    }

    private var selectedDevice: DeviceData? = null

    private fun openRemoveScreen(data: String) {
        val bundle = Bundle().apply {
            putString("DEVICE_ID", data)
        }
        startActivityFromActivity(
            DeviceRemoveActivity::class.java,
            bundle
        )
    }

    override fun bindTitle(titleView: TextView) {
        titleView.text = getString(R.string.device_management_title)
    }

    override fun createBinding(): DeviceManagementBinding {
        return DeviceManagementBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        viewModel.devicesLiveData.observe(this, stateObserver)
    }

    override fun initListeners() {
        binding.columnNames.changeBackground(R.drawable.bg_c2c_bar)

        binding.rechargeList.apply {
            isNestedScrollingEnabled = false
            // The success branch of renderState casts this adapter, so it must be set before a
            // non-empty result arrives.
            adapter = DeviceManagementAdapter(devices, ::onDeleteClick)
        }
    }

    override fun initData() {
        viewModel.fetchAllDevice()
    }

    override fun initObservers() {}


    private val stateObserver = Observer<DataResource<*>> { renderState(it) }

    private fun renderState(state: DataResource<*>) {
        when (state.status) {

            Status2.SUCCESS -> {
                hideLoader()
                // A null payload, a payload that is not a DeviceDataResponse, a null result and an
                // empty result all show the empty message. Only a non-empty result replaces the
                // list contents.
                val response = state.data as? DeviceDataResponse

                response?.let {
                    val result = it?.result
                    result?.let {
                        if (it.isEmpty()) {
                            showEmptyState()
                        } else {
                            showList()
                            devices.clear()
                            devices.addAll(it)
                            (binding.rechargeList.adapter as DeviceManagementAdapter).notifyDataSetChanged()
                        }
                    } ?: run {
                        showEmptyState()
                    }
                } ?: run {
                    showEmptyState()
                }
            }

            Status2.ERROR -> {
                hideLoader()
                handleApiError(state)
            }

            Status2.LOADING -> {
                showLoader()
            }
        }
    }
}
