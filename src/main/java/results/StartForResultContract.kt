// CatsFragment's launcher asks for a permission (POST_NOTIFICATIONS): AndroidX's RequestPermission contract.
package results

/**
 * Its result is a Boolean: whether the permission was granted.
 */
typealias StartForResultContract = androidx.activity.result.contract.ActivityResultContracts.RequestPermission
