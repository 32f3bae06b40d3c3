/*
 * Shows an information screen for the prepaid borrow recharge feature, with two description texts
 * that each carry one styled, clickable range, plus a back button. The base fragment gets the
 * layout from getLayoutId and the view model from getViewModel. onViewCreated then casts the
 * inflated binding and styles both texts. Span offsets are chosen per language, so the string
 * resources and these offsets must stay in step.
 */
package lanmetec.duapp.splash.views.dashboard.prepaid.borrow

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import common.BackClickListener
import app.base2.BaseViewModel
import device.BaseNavigator as BindableFragment
import common.FragmentPrepaidBorrowRechargeInfoBinding
import common.LanguageUtils
import common.PrepaidBorrowViewModel

class PrepaidBorrowRechargeInfoFragment : BaseFragment(), BindableFragment {

    /**
     * Builds the view model from this fragment's own viewModelStore, so it is scoped to the
     * fragment and not to the activity. It also stores the result in prepaidBorrowViewModel, which
     * stays unset until this runs.
     */
    override fun getViewModel(): BaseViewModel<*> {
        prepaidBorrowViewModel =
            ViewModelProvider(viewModelStore, viewModelFactory as ViewModelProvider.Factory).get(
                PrepaidBorrowViewModel::class.java
            )

        return prepaidBorrowViewModel
    }

    lateinit var prepaidBorrowViewModel: PrepaidBorrowViewModel
    lateinit var binding: FragmentPrepaidBorrowRechargeInfoBinding

    override fun getBindingVariable(): Int {
        return 0
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the layout from getLayoutId inflates to this binding class; any other
        // layout throws ClassCastException here.
        binding = viewDataBinding as FragmentPrepaidBorrowRechargeInfoBinding



        this.mContext = context

        // Spanned String builder
        val stringBuilderPointOne: SpannableString =
            SpannableString(requireActivity().getString(R.string.borrow_recharge_info_point_1_desc))
        // white, bold, underlined link style
        val clickPointOne = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.WHITE
                ds.typeface = Typeface.DEFAULT_BOLD
                ds.isUnderlineText = true
            }

            override fun onClick(widget: View) {
            }
        }
        // n1 is the inclusive start and n2 the exclusive end of the styled range, so English 97 to
        // 107 covers 10 characters. Both must lie within the string, or setSpan throws
        // IndexOutOfBoundsException.
        var n1: Int = 0
        var n2: Int = 0
        // set required english  or Arabic values to make link clickable
        if ("ar".equals(LanguageUtils.currentLanguage(context), true)) {
            // With start and end both 0 the range is empty, so the Arabic text shows no styled
            // characters.
            n1 = 0
            n2 = 0
        } else {
            n1 = 97
            n2 = 107

        }
        stringBuilderPointOne.setSpan(clickPointOne, n1, n2, 0)
        binding.point1Text.text = stringBuilderPointOne
        binding.point1Text.setClickable(true)
        // LinkMovementMethod routes touches to the ClickableSpan; without it the span is drawn but
        // never receives clicks.
        binding.point1Text.setMovementMethod(LinkMovementMethod.getInstance())
        val stringBuilderPointTwo: SpannableString =
            SpannableString(requireActivity().getString(R.string.borrow_recharge_info_point_2_desc))
        // white, bold, underlined link style
        val clickPointTwo = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.WHITE
                ds.typeface = Typeface.DEFAULT_BOLD
                ds.isUnderlineText = true
            }

            override fun onClick(widget: View) {
            }
        }

        // Same offset rule as point one: English 91 to 101 marks 10 characters of the second
        // string.
        var nP1:Int=0
        var nP2:Int=0
        // set required english  or Arabic values to make link clickable
        if ("ar".equals(LanguageUtils.currentLanguage(context), true)) {
            nP1 = 0
            nP2 = 0
        }else{
            nP1 = 91
            nP2 = 101
        }

        stringBuilderPointTwo.setSpan(clickPointTwo, nP1, nP2, 0)
        binding.point2Text.text = stringBuilderPointTwo
        binding.point2Text.setClickable(true)
        binding.point2Text.setMovementMethod(LinkMovementMethod.getInstance())
        binding.backButton.setOnClickListener(BackClickListener(this))

    }


    companion object {

        @JvmStatic
        fun newInstance(): PrepaidBorrowRechargeInfoFragment =
            PrepaidBorrowRechargeInfoFragment()

        @JvmStatic
        fun navigateBack(prepaidBorrowRechargeInfoFragment: PrepaidBorrowRechargeInfoFragment) {
            // Delegates to the host activity's back handling; requireActivity throws
            // IllegalStateException if the fragment is not attached.
            prepaidBorrowRechargeInfoFragment.requireActivity()?.onBackPressed()
        }


    }

    /**
     * Tells the base fragment which layout to inflate; it must match the binding cast in
     * onViewCreated.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_prepaid_borrow_recharge_info
    }
}
