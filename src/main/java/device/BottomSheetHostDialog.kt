package device

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet dialog that keeps the behavior of its sheet once set up, so the fragment that
 * hosts it can change how the sheet may be dragged.
 */
class BottomSheetHostDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {

    var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    fun setupBehavior() {
        val sheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        bottomSheetBehavior = BottomSheetBehavior.from(sheet)
    }
}
