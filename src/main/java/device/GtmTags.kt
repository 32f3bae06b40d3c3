package device

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An analytics event a screen's button sends (InfoScreenWithSuccessFragment's primary button): its category, action and label. */
@Parcelize
class GtmTags(val category: String, val action: String, val label: String) : Parcelable
