/*
 * Holds six nullable Int flags, one per device permission, each defaulting to 0 when not supplied.
 */
package app.torrino.android.network.models.defaultData

data class AndroidPermission(
    val is_enable_location_permission: Int? = 0,
    val is_enable_camera_permission: Int? = 0,
    val is_enable_calender_permission: Int? = 0,
    val is_enable_storage_permission: Int? = 0,
    val is_enable_microphone_permission: Int? = 0,
    val is_enable_contacts_permission: Int? = 0,
)
