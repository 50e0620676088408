package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bd.com.robi.permission.model.PermissionItem
import bd.com.robi.redcube.R
import ui.permission.PermissionAdapter

/**
 * Explains why the listed permissions are needed before they are requested; the positive button
 * closes it and runs onNext. One restored after a configuration change has none of these and
 * closes itself, since the activity shows a new one.
 */
class PermissionDialog(
    private val description: String = "",
    private val permissions: List<PermissionItem> = emptyList(),
    private val onNext: () -> Unit = {}
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val permissionList = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = PermissionAdapter().apply { setPermissions(permissions) }
        }
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setMessage(description)
            .setView(permissionList)
            .setPositiveButton(getString(R.string.permission_ensure)) { _, _ -> onNext() }
            .create()
    }
}
