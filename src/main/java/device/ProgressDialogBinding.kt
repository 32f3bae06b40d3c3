package device

import android.widget.RelativeLayout

// The scanner SDK's progress dialog view (uq_core_fragment_custom_progress_dialog).
class ProgressDialogBinding(val root: RelativeLayout)
