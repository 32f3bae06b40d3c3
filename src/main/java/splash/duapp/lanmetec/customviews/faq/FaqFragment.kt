/*
 * Hosts a collapsible FAQ section: newInstance() stores the items as parcelable arguments,
 * onCreate() reads them back, and onViewCreated() fills the RecyclerView and wires the clicks.
 * Tapping the title or the icon toggles the expandable layout, whose expansion callbacks swap the
 * icon and show or hide the divider. Arguments must be set before onCreate, which newInstance
 * ensures.
 */
package splash.duapp.lanmetec.customviews.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide

import net.cachapa.expandablelayout.ExpandableLayout

import lanmetec.duapp.splash.R
import splash.duapp.lanmetec.customviews.databinding.CustomviewsFragmentFaqBinding

/**
 * FAQ custom fragment.
 */

class FaqFragment : Fragment(), ExpandableLayout.OnExpansionUpdateListener {

  private lateinit var mViewBinding: CustomviewsFragmentFaqBinding
  private var mFaqModelList: ArrayList<FaqModel>? = arrayListOf()

  companion object {
    private const val KEY_DATA = "faq_data"

    fun newInstance(itemList: List<FaqModel>): FaqFragment {
      val fragment = FaqFragment()
      val bundle = Bundle()
      // The list is copied into an ArrayList because putParcelableArrayList requires that type.
      bundle.putParcelableArrayList(KEY_DATA, ArrayList(itemList))
      fragment.arguments = bundle
      return fragment
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    initArgs()
  }

  private fun initArgs() {
    // This is null when the fragment was created without arguments, and initViews then falls back
    // to an empty list.
    mFaqModelList = arguments?.getParcelableArrayList(KEY_DATA)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    mViewBinding = DataBindingUtil.inflate(
      inflater,
      R.layout.customviews_fragment_faq, null, false
    )
    return mViewBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initViews()
  }

  private fun initViews() {
    mViewBinding.faqRecyclerView.run {
      adapter = FaqAdapter(mFaqModelList ?: arrayListOf())
    }
    setOnClickListeners()
  }

  private fun setOnClickListeners() {
    mViewBinding.faqTitle.setOnClickListener {
      toggleExpansion()
    }
    mViewBinding.faqIcon.setOnClickListener {
      toggleExpansion()
    }
    // Registering this fragment routes every expansion update to onExpansionUpdate.
    mViewBinding.expandLayout.setOnExpansionUpdateListener(this)
  }

  private fun toggleExpansion() {
    mViewBinding.expandLayout.toggle()
  }

  // state 0 is collapsed, state 3 is expanded
  override fun onExpansionUpdate(progress: Float, state: Int) {
    // Intermediate states and progress are ignored, so the icon and divider change only when the
    // layout is fully collapsed or fully expanded.
    when (state) {
      0 -> {
        // INVISIBLE keeps the divider's space, so the layout does not shift on collapse.
        mViewBinding.faqDivider.visibility = View.INVISIBLE
        Glide.with(mViewBinding.faqIcon)
          .load(R.drawable.ic_ico_plus1x).into(mViewBinding.faqIcon)
      }
      3 -> {
        mViewBinding.faqDivider.visibility = View.VISIBLE
        Glide.with(mViewBinding.faqIcon)
          .load(R.drawable.ic_ico_close_1x).into(mViewBinding.faqIcon)
      }
    }
  }
}
