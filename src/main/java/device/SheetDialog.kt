package device

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The bottom sheets' dialog (views.dialogs, allstarsnwow.norrovan.bottomsheet): Material's
 * BottomSheetDialog, whose behavior the sheets set up before it shows.
 */
class SheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {

    /** Makes the sheet's container and behavior, as reading the behavior does. */
    fun ensureBehavior() {
        behavior
    }
}
