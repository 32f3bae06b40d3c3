/*
 * Shows an informational success screen whose title, two messages, up to two buttons and an
 * optional summary list all come from the argument bundle written by newInstance. onViewCreated
 * reads those keys and hides any message, button or list that has no content, so callers shape the
 * layout purely through arguments. The host context must implement InfoSuccessScreenListener,
 * which onAttach checks. Taps go through two small listener classes into companion functions: the
 * primary button optionally records analytics and then triggers the activity's back navigation,
 * and the secondary button asks the host to show the home view.
 */
package lanmetec.duapp.splash.views.errororinfo.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import app.base2.BaseViewModel
import device.GtmTags
import app.databinding.RenveRenListBinding as InfoScreenWithSuccessBinding
import device.InfoSuccessScreenListener
import jalmevel.SummaryAdapter
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment

class InfoScreenWithSuccessFragment : BaseFragment() {

    lateinit var binding: InfoScreenWithSuccessBinding
    /**
     * Set from the host context in onAttach; the secondary button's action is skipped while it is
     * null.
     */
    private var listener: InfoSuccessScreenListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding as InfoScreenWithSuccessBinding
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        val title = arguments?.getString("bundle_title")
        // Messages default to an empty string rather than null, so the visibility check below can
        // test isNotEmpty directly, and a missing message2 key hides that view.
        val message1 = arguments?.getString("bundle_message1").orEmpty()
        val message2 = arguments?.getString("bundle_message2").orEmpty()
        val primaryText = arguments?.getString("bundle_button_primary")
        val secondaryText = arguments?.getString("bundle_button_secondary")
        // newInstance always stores null under this key, so a fragment built there gets no tags
        // and its primary tap records no analytics.
        val gtmTags = arguments?.getParcelable<GtmTags>("bundle_gtm_tags")
        val summeryList =
            arguments?.getParcelableArrayList<SummaryAdapter.SummaryItem>("bundle_summery_list")
        binding.apply {

            footerText?.text = title
            headingText?.text = message1
            descriptionText?.text = message2
            descriptionText.visibility = if (message2.isNotEmpty()) View.VISIBLE else View.GONE

            backButton.text = primaryText
            // Both buttons hide on null or empty text, so passing an empty string to newInstance
            // is how a caller drops a button.
            backButton.visibility = if (primaryText.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            backButton.setOnClickListener(PrimaryClickListener(gtmTags, this@InfoScreenWithSuccessFragment))

            nextButton.text = secondaryText
            nextButton.visibility = if (secondaryText.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            nextButton.setOnClickListener(SecondaryClickListener(this@InfoScreenWithSuccessFragment))

            // The list appears only with at least one item; a null list and an empty one both
            // collapse the view.
            if (summeryList.isNullOrEmpty().not()) {
                recyclerList.visibility = View.VISIBLE
                // On this branch summeryList is non-null and non-empty, and the cast only changes
                // the element type to what SummaryAdapter takes.
                recyclerList.adapter = SummaryAdapter(summeryList as ArrayList<SummaryAdapter.SummaryItem>)
            } else {
                recyclerList.visibility = View.GONE
            }
        }
    }

    override fun getBindingVariable() = 0

    override fun getLayoutId() = R.layout.fragment_info_screen_with_success

    override fun getViewModel(): BaseViewModel<*>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as InfoSuccessScreenListener
        }
        catch (e: ClassCastException) {
            // A host without the interface fails here at attach time rather than later on a button
            // tap.
            throw ClassCastException("Activity should implement InfoSuccessScreenListener interface")
        }
    }

    class PrimaryClickListener(
        private val gtmTags: GtmTags?,
        private val fragment: InfoScreenWithSuccessFragment
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            onPrimaryClicked(gtmTags, fragment)
        }
    }

    class SecondaryClickListener(private val fragment: InfoScreenWithSuccessFragment) : View.OnClickListener {

        override fun onClick(v: View?) {
            onSecondaryClicked(fragment)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(
            title: String,
            message1: String,
            message2: String,
            primaryBtn: String,
            secondaryBtn: String,
            summeryList: ArrayList<SummaryAdapter.SummaryItem>?
        ): InfoScreenWithSuccessFragment {
            val fragment = InfoScreenWithSuccessFragment()
            val bundle = Bundle()
            bundle.putString("bundle_title", title)
            bundle.putString("bundle_message1", message1)
            bundle.putString("bundle_message2", message2)

            bundle.putString("bundle_button_primary", primaryBtn)
            bundle.putString("bundle_button_secondary", secondaryBtn)
            bundle.putParcelable("bundle_gtm_tags", null)
            bundle.putParcelableArrayList("bundle_summery_list", summeryList)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun onPrimaryClicked(
            gtmTags: GtmTags?,
            fragment: InfoScreenWithSuccessFragment
        ) {
            // Tracking runs before navigation, and only when tags exist.
            gtmTags?.run {
                fragment.trackForAnalytics(category, action, label)
            }
            // Closing uses the host activity's back handling, not the listener.
            fragment.requireActivity().onBackPressed()
        }

        @JvmStatic
        fun onSecondaryClicked(fragment: InfoScreenWithSuccessFragment) {
            fragment.listener?.showHomeView()
        }
    }
}
