/*
 * Attaches a FAQ list to a screen: with() gives a builder over an activity or fragment,
 * container() and faqList() record the target and items, and add() then swaps a new FaqFragment
 * into that container.
 */
package splash.duapp.lanmetec.customviews.faq

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import java.lang.ref.WeakReference

/**
 * Easy FAQ Generation.
 */
class DuFaqView {

  companion object {
    @JvmStatic
    fun with(activity: FragmentActivity): FaqBuilder {
      return FaqBuilder(WeakReference(activity))
    }

    @JvmStatic
    fun with(fragment: Fragment): FaqBuilder {
      return FaqBuilder(fragment)
    }
  }

  class FaqBuilder(private val activity: WeakReference<FragmentActivity>) {

    private var mContainerId: Int = 0

    private var mFaqModelList: List<FaqModel> = emptyList()

    /**
     * requireActivity() throws if the fragment is not attached to an activity.
     */
    constructor(fragment: Fragment) : this(WeakReference(fragment.requireActivity()))

    fun container(container: View) = apply {
      mContainerId = container.id
    }


    fun faqList(itemList: List<FaqModel>) = apply {
      mFaqModelList = itemList
    }

    fun add() {
      // The activity is held weakly, so once it is collected, add() does nothing.
      val fragmentActivity = activity.get()
      fragmentActivity?.let {
        it
          .supportFragmentManager
          .beginTransaction()
          .replace(mContainerId, FaqFragment.newInstance(mFaqModelList))
          .commit()
      }
    }
  }
}
