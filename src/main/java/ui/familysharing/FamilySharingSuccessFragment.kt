/*
 * Shows a result screen whose title, texts, bullet points and button labels all come from the
 * arguments bundle. onCreateView stores the binding, and onViewCreated then copies the arguments
 * into fields and writes them to the views. No view model is created. The positive button always
 * closes the screen with a back press. Only when the title equals the family-sharing subscription
 * string does it first submit a tracking request built from the rate plan and bundle name.
 */
package ui.familysharing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.util.bulletList
import androidx.core.content.ContextCompat
import lanmetec.duapp.splash.R
import app.databinding.DashboardPromptBindingBase as FragmentSuccessUnsubsCircleFamilyBinding

class FamilySharingSuccessFragment : BaseFragment2() {
    private lateinit var mViewBinding: FragmentSuccessUnsubsCircleFamilyBinding

    var title : String?= null
    var header : String?= null
    var subTitle : String?= null
    /**
     * Rendered as a bulleted text block; null leaves the bullet text empty.
     */
    var points : ArrayList<String>?= null
    var positiveAction : String?= null
    var negativeAction : String?= null
    var ratePlan = ""  //For GTM
    var bundleName = "" //For GTM

    fun readArguments() {
        arguments?.let {
            title = it.getString("KEY_TITLE")
            subTitle = it.getString("KEY_SUB_TITLE")
            header = it.getString("KEY_HEADER")
            points = it.getStringArrayList("KEY_POINTS")
            positiveAction = it.getString("KEY_ACTION_POSITIVE")
            negativeAction = it.getString("KEY_ACTION_NEGATIVE")

            // The two-argument getString returns "" when the key is missing or holds null, so the
            // tracking label never contains "null".
            ratePlan = it.getString("KEY_GTM_RATE_PLAN", "")
            bundleName = it.getString("KEY_GTM_BUNDLE_NAME", "")
        }
    }

    fun bindViews() {
        mViewBinding.apply {
            this.title.text = this@FamilySharingSuccessFragment.title
            tvHeader.text = header
            tvSubtitle.text = subTitle
            btnGotoDash.text = positiveAction
            tvCancel.text = negativeAction
            // bulletList builds the text from each point, coloured with duBlack; null points give
            // null text.
            tvBulletPoints.text = points?.let {
                bulletList(
                    it,
                    requireContext(), ContextCompat.getColor(requireContext(), R.color.duBlack)
                )
            }
        }
        setClickListeners()
    }

    fun setClickListeners() {
        mViewBinding.apply {
            btnGotoDash.setOnClickListener {
                // Exact, case-sensitive match against the localized string, so a title that
                // differs only in case skips tracking.
                if(this@FamilySharingSuccessFragment.title.equals(context?.getString(R.string.you_are_sub_to_family_sharing),false)) {

                    // GTM tracking
                    submitRequest("Manage Add-Ons","Buying Data Bundle by Child - ChildBuyAdditionalDataAddOnsSuccess",
                        "Apply Capping – "+ratePlan+" - "+bundleName)

                }
                // Runs whether or not tracking was submitted.
                activity?.onBackPressed()
            }
        }
    }
    companion object{
        @JvmStatic
        fun newInstance(args: Bundle): FamilySharingSuccessFragment {
            val fragment = FamilySharingSuccessFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getBindingVariableId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_success_unsubs_circle_family
    }

    override fun createViewModel(): BaseViewModel<*>? {
        // No view model backs this screen.
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base call creates viewDataBinding, which is then cast to the layout's binding type.
        super.onCreateView(inflater, container, savedInstanceState)
        mViewBinding = viewDataBinding as FragmentSuccessUnsubsCircleFamilyBinding
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        bindViews()
    }
}
