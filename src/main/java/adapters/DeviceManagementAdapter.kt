/*
 * Lists DeviceData entries and reports delete requests only by position. The caller maps that
 * position back to a device in the same list it passed in.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.DeviceManagementItemBinding
import bd.com.robi.redcube.model.device_management.DeviceData

/**
 * One row per registered device: vendor, model, device id and whether it is logged in. The action
 * icon reports the row's position to [onDeleteClick].
 */
class DeviceManagementAdapter(
    private val devices: List<DeviceData>,
    private val onDeleteClick: (Int) -> Unit
) : RecyclerView.Adapter<DeviceManagementAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: DeviceManagementItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(device: DeviceData) {
            binding.brandText.text = device.deviceVendor
            binding.modelText.text = device.deviceModel
            binding.deviceIdText.text = device.deviceId
            // isLoggedIn is compared with true, so a null value shows as "Logged out", the same as
            // false.
            binding.loginStatusText.text = if (device.isLoggedIn == true) "Logged in" else "Logged out"
            // bindingAdapterPosition is read when the icon is clicked, not when the row is bound,
            // so it follows later moves. It is RecyclerView.NO_POSITION (-1) while the row is
            // being removed.
            binding.actionIcon.setOnClickListener { onDeleteClick(bindingAdapterPosition) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DeviceManagementItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(devices[position])

    override fun getItemCount(): Int = devices.size
}
