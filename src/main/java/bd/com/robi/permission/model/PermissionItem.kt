/*
 * Describes one permission: display name, permission string, icon resource and whether it is
 * mandatory.
 */
package bd.com.robi.permission.model

import java.io.Serializable

data class PermissionItem(
    var permissionName: String = "",
    var permission: String = "",
    var permissionIconRes: Int = 0,
    var isMandatory: Boolean = false
) : Serializable
