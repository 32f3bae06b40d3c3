/*
 * Shows a full-screen transparent dialog that plays a Lottie birthday animation once and closes
 * itself when the animation ends. onCreateView inflates the layout through data binding.
 * onViewCreated then loads the animation, attaches the end listener and starts playback, in that
 * order.
 */
package app.birthday

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.LottieAnimationBinding
import lanmetec.duapp.splash.R

class BirthdayCelebrationDialog : DialogFragment() {
  /**
   * Needs binding to be set, so it may only be called after onCreateView. If the fragment is not
   * shown as a dialog, dialog is null and nothing is dismissed.
   */
  fun addDismissOnAnimationEnd() {
    binding.lotti.addAnimatorListener(object : Animator.AnimatorListener {
      override fun onAnimationCancel(animator: Animator) {}
      override fun onAnimationEnd(animator: Animator) {
        dialog?.dismiss()
      }
      override fun onAnimationRepeat(animator: Animator) {}
      override fun onAnimationStart(animator: Animator) {}
    })
  }
  lateinit var binding: LottieAnimationBinding
  override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
    binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_birthday_celebration, viewGroup, false)
    return binding.root
  }
  override fun onViewCreated(view: View, bundle: Bundle?) {
    super.onViewCreated(view, bundle)
    binding.lotti.setAnimation("du_birthday.json")
    addDismissOnAnimationEnd()
    binding.lotti.playAnimation()
  }
  override fun getTheme(): Int {
    return R.style.AppTheme_Transparent
  }
  companion object {
    @JvmStatic
    fun newInstance(): BirthdayCelebrationDialog {
      return BirthdayCelebrationDialog()
    }
  }
}
