package splash.duapp.lanmetec.customviews.faq

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Custom FAQ model.
 */

@Parcelize
data class FaqModel(
  var question: String,
  var answer: String
) : Parcelable
