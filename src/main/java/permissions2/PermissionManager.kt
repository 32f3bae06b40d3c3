package permissions2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import app.permission.PermissionDialogListener
import app.permissions.PermissionConfig
import app.listeners.ListResultCallback
import shared.PermissionRequest
import permissions.ActivityPermissionRequester
import permissions.FragmentPermissionRequester

/**
 * `PermissionManager` là một lớp trừu tượng giúp quản lý và xử lý quyền trong ứng dụng Android.
 * Lớp này chịu trách nhiệm yêu cầu quyền từ người dùng, xử lý các quyền bị từ chối và quản lý các trạng thái quyền đã được cấp.
 *
 * @param T Loại đối tượng đại diện cho người yêu cầu quyền (có thể là Activity hoặc Fragment).
 * @property requester Đối tượng yêu cầu quyền, có thể là Activity hoặc Fragment.
 *
 * @property allowedPermissions Danh sách các quyền đã được người dùng cấp phép.
 * @property deniedPermissions Danh sách các quyền đã bị người dùng từ chối.
 * @property permanentlyDeniedPermissions Danh sách các quyền bị từ chối vĩnh viễn.
 * @property permissionData Thông tin cấu hình liên quan đến quyền như các quyền bắt buộc, quyền tùy chọn và các thông báo.
 *
 * @method addDenial Thêm quyền bị từ chối vào danh sách `deniedPermissions` hoặc `permanentlyDeniedPermissions`.
 * @method addAllowed Thêm quyền đã được cấp vào danh sách `allowedPermissions`.
 * @method addDenied Thêm quyền bị từ chối vào danh sách `deniedPermissions`.
 * @method addPermanentlyDenied Thêm quyền bị từ chối vĩnh viễn vào danh sách `permanentlyDeniedPermissions`.
 * @method clearDenials Xóa tất cả các quyền bị từ chối khỏi các danh sách `deniedPermissions` và `permanentlyDeniedPermissions`.
 * @method clearAllowed Xóa tất cả các quyền đã cấp từ `allowedPermissions`.
 * @method isDenied Kiểm tra xem một quyền có nằm trong danh sách quyền tùy chọn hay không.
 * @method showRationaleDialog Hiển thị hộp thoại giải thích lý do yêu cầu quyền nếu quyền bị từ chối.
 * @method shouldShowRationale Kiểm tra xem có cần hiển thị dialog giải thích quyền hay không.
 * @method getAllPermissions Trả về danh sách tất cả quyền (bắt buộc và tùy chọn).
 * @method setPermissionData Cài đặt cấu hình quyền (permissions).
 * @method notifyAllowed Thông báo về các quyền đã được cấp.
 * @method notifyDenied Thông báo về các quyền đã bị từ chối.
 * @method notifyPermanentlyDenied Thông báo về các quyền bị từ chối vĩnh viễn.
 */
abstract class PermissionManager<T>(val requester: T) {

	/**
	 * Stays null until `setPermissionData` is called. Until then `getAllPermissions` is empty,
	 * `isDenied` and `shouldShowRationale` return false, and every notify call does nothing.
	 */
	private var permissionData: PermissionConfig? = null
	/**
	 * These lists are public and `add*` never checks for duplicates, so a permission added twice
	 * appears twice. Callers reset them with `clearDenials` and `clearAllowed`.
	 */
	val allowedPermissions = ArrayList<String>()
	val deniedPermissions = ArrayList<String>()
	val permanentlyDeniedPermissions = ArrayList<String>()

	/**
	 * Lấy tất cả các quyền từ cấu hình của ứng dụng.
	 *
	 * @return Danh sách tất cả các quyền bắt buộc và tùy chọn.
	 */
	fun getAllPermissions(): List<String> {
		// Mandatory permissions come first and optional ones follow. The result is a read-only
		// copy, so changing it cannot touch the config.
		return arrayListOf<String>().also { permissions ->
			permissionData?.mandatoryPermissionsList?.let { permissions.addAll(it) }
			permissionData?.optionalPermissionsList?.let { permissions.addAll(it) }
		}.toList()
	}

	/**
	 * Yêu cầu quyền từ người dùng (cần được triển khai trong lớp con).
	 *
	 * @param permissions Thông tin về các quyền cần yêu cầu.
	 */
	abstract fun requestPermissions(permissions: PermissionConfig)

	/**
	 * Thông báo về các quyền đã bị từ chối vĩnh viễn.
	 */
	fun notifyPermanentlyDenied() {
		// Nothing is sent when the list is empty. The listener receives a copy, so a later
		// `clearDenials` does not empty the list it was given.
		if (permanentlyDeniedPermissions.isNotEmpty()) permissionData
			?.permissionManagerListener
			?.onItemsLoaded(permanentlyDeniedPermissions.toList())
	}

	/**
	 * Thông báo về các quyền đã bị từ chối.
	 */
	fun notifyDenied() {
		// After the denied list is reported, the permanently denied list is always reported too,
		// so callers need only this one call.
		if (deniedPermissions.isNotEmpty()) permissionData
			?.permissionManagerListener
			?.onItemsUpdated(deniedPermissions.toList())
		notifyPermanentlyDenied()
	}

	/**
	 * Thông báo về các quyền đã được cấp.
	 */
	fun notifyAllowed() {
		// Nothing is sent when the list is empty, and the listener receives a copy of the granted
		// list.
		if (allowedPermissions.isNotEmpty()) permissionData
			?.permissionManagerListener
			?.onItemsFailed(allowedPermissions.toList())
	}

	/**
	 * Hiển thị hộp thoại giải thích lý do yêu cầu quyền nếu quyền bị từ chối.
	 *
	 * @param context Đối tượng context của ứng dụng.
	 */
	fun showRationaleDialog(context: Context) {
		// The `!!` cannot fail here, because `shouldShowRationale` returns false whenever
		// `permissionData` is null.
		if (shouldShowRationale() && deniedPermissions.size > 0) {
			PermissionDialogListener(context, permissionData!!).showRationaleDialog()
		}
	}

	/**
	 * Kiểm tra xem một quyền có nằm trong danh sách quyền tùy chọn hay không.
	 *
	 * @param permission Quyền cần kiểm tra.
	 * @return True nếu quyền thuộc danh sách quyền tùy chọn, ngược lại là false.
	 */
	fun isDenied(permission: String): Boolean {
		// Returns true only when the permission is in the optional list. A missing config or a
		// missing list gives false.
		return permissionData?.optionalPermissionsList?.contains(permission) ?: false
	}

	/**
	 * Kiểm tra xem có cần hiển thị dialog giải thích quyền hay không.
	 *
	 * @return True nếu cần hiển thị dialog, ngược lại là false.
	 */
	fun shouldShowRationale(): Boolean {
		// The dialog needs a title or a message, and the config flag must be set. With a null
		// config the flag falls back to false.
		return (!TextUtils.isEmpty(permissionData?.permissionRationaleTitle)
				|| !TextUtils.isEmpty(permissionData?.permissionRationaleMessage))
				&& permissionData?.shouldShowRationaleDialog ?: false
	}

	/**
	 * Thêm quyền bị từ chối vào danh sách các quyền bị từ chối.
	 *
	 * @param permission Quyền bị từ chối.
	 */
	fun addDenied(permission: String) {
		deniedPermissions.add(permission)
	}

	/**
	 * Thêm quyền bị từ chối vĩnh viễn vào danh sách các quyền bị từ chối vĩnh viễn.
	 *
	 * @param permission Quyền bị từ chối vĩnh viễn.
	 */
	fun addPermanentlyDenied(permission: String) {
		permanentlyDeniedPermissions.add(permission)
	}

	/**
	 * Thêm quyền đã được cấp vào danh sách các quyền đã cấp.
	 *
	 * @param permission Quyền đã cấp.
	 */
	fun addAllowed(permission: String) {
		allowedPermissions.add(permission)
	}

	/**
	 * Phân loại quyền bị từ chối: quyền tùy chọn vào danh sách bị từ chối vĩnh viễn, còn lại vào danh sách bị từ chối.
	 *
	 * @param permission Quyền bị từ chối.
	 */
	fun addDenial(permission: String) {
		// Optional permissions go to the permanently denied list and all others go to the denied
		// list. For example, with optional = [CAMERA], a denied CAMERA is recorded as permanently
		// denied.
		if (isDenied(permission)) addPermanentlyDenied(permission) else addDenied(permission)
	}

	/**
	 * Xóa tất cả các quyền bị từ chối và quyền bị từ chối vĩnh viễn.
	 */
	fun clearDenials() {
		deniedPermissions.clear()
		permanentlyDeniedPermissions.clear()
	}

	/**
	 * Xóa tất cả các quyền đã cấp.
	 */
	fun clearAllowed() {
		allowedPermissions.clear()
	}

	/**
	 * Cài đặt cấu hình quyền cho ứng dụng.
	 *
	 * @param permissions Thông tin cấu hình quyền.
	 */
	fun setPermissionData(permissions: PermissionConfig?) {
		this.permissionData = permissions
	}

	/**
	 * Asks for the request's mandatory permissions. The granted ones reach its listener as allowed,
	 * the denied mandatory ones as denied and the denied optional ones as optional denials.
	 */
	fun showPermissionDialog(request: PermissionRequest) {
		val config = PermissionConfig.Builder(request.context, request.mandatoryPermissions).build()
		request.listener?.let { listener ->
			config.permissionManagerListener = object : ListResultCallback {
				override fun onItemsLoaded(items: List<String>) = listener.onOptionalPermissionDenied(items)
				override fun onItemsUpdated(items: List<String>) = listener.onMandatoryPermissionDeniedListener(items)
				override fun onItemsFailed(items: List<String>) = listener.onMandatoryPermissionAllowedListener(items)
			}
		}
		requestPermissions(config)
	}

	/**
	 * Companion object `PermissionManagerFactory` cung cấp các phương thức để khởi tạo `PermissionManager` cho cả Activity và Fragment.
	 * Cung cấp các phương thức kiểm tra quyền hiện tại và khởi tạo các đối tượng `PermissionManager`.
	 */
	companion object PermissionManagerFactory {

		/**
		 * Khởi tạo một đối tượng `PermissionManager` cho một Activity.
		 *
		 * @param activity Activity cần quản lý quyền.
		 * @return Đối tượng `PermissionManager` cho Activity.
		 */
		@JvmStatic
		fun newInstanceForActivity(activity: AppCompatActivity): PermissionManager<AppCompatActivity> {
			// Any `IllegalStateException` from the requester is rethrown with a message saying the
			// manager must be created in `onCreate`.
			return try {
				ActivityPermissionRequester(activity)
			} catch (e: IllegalStateException) {
				throw IllegalStateException("PermissionManager.newInstance() needs to be initialized on onCreate")
			}
		}

		/**
		 * Khởi tạo một đối tượng `PermissionManager` cho một Fragment.
		 *
		 * @param fragment Fragment cần quản lý quyền.
		 * @return Đối tượng `PermissionManager` cho Fragment.
		 */
		@JvmStatic
		fun newInstanceForFragment(fragment: Fragment): PermissionManager<Fragment> {
			// Any `IllegalStateException` from the requester is rethrown with a message saying the
			// manager must be created in `onViewCreated`.
			return try {
				FragmentPermissionRequester(fragment)
			} catch (e: IllegalStateException) {
				throw IllegalStateException("PermissionManager.newInstance() needs to be initialized on onViewCreated")
			}
		}

		/**
		 * Kiểm tra xem các quyền đã được cấp chưa.
		 *
		 * @param context Đối tượng context của ứng dụng.
		 * @param permissions Danh sách các quyền cần kiểm tra.
		 * @return True nếu tất cả quyền đã được cấp, ngược lại là false.
		 */
		@JvmStatic
		fun checkPermissions(context: Context, vararg permissions: String): Boolean {
			// The loop stops at the first permission that is not granted. With no permissions
			// passed, the result is true.
			for (permission in permissions) {
				// Từ Android 11 trở lên, gặp WRITE_EXTERNAL_STORAGE thì coi như đã có quyền
				if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE
					&& Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) continue
				if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
					return false
				}
			}
			return true
		}
	}
}
