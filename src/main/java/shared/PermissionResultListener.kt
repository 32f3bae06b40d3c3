package shared

/**
 * Told how a permission request ended: the mandatory permissions allowed or not, and the optional
 * ones denied.
 */
interface PermissionResultListener {

    fun onMandatoryPermissionAllowedListener(deniedMandatoryPermissionList: List<String>)

    fun onMandatoryPermissionDeniedListener(deniedMandatoryPermissionList: List<String>)

    fun onOptionalPermissionDenied(deniedOptionalPermissionList: List<String>)
}
