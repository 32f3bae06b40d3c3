/*
 * Shows the Ramadan wishes landing screen, using a view model scoped to the host activity so its
 * contract is shared. When the view is created, it pads the back and find-wish buttons for the
 * system bars and logs a screen view. It then loops a splash animation in the current language and
 * fades both buttons in after five seconds. Tapping find-wish logs a click, opens the wishes
 * activity with the contract and finishes the host activity.
 */
package lanmetec.duapp.splash.views.ramadan

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import com.airbnb.lottie.LottieDrawable
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.ramadan.wishes.RamadanWishesActivity
import device.AnimationUtils
import device.BaseViewModel
import device.FragmentRamadanLandingBinding
import device.LanguageUtils
import device.RamadanViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RamadanLandingFragment : BaseFragment() {

    /**
     * Assigned only in getViewModel; onViewCreated and openWishes read its contract and rely on
     * that assignment having happened.
     */
    lateinit var viewModel: RamadanViewModel
    private lateinit var binding: FragmentRamadanLandingBinding

    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_ramadan_landing

    override fun getViewModel(): BaseViewModel<*> {
        // Scoping to requireActivity returns the same instance to every fragment of the host
        // activity.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(RamadanViewModel::class.java)
        viewModel.setNavigator(this)
        return viewModel
    }

    companion object {
        fun newInstance(): RamadanLandingFragment {
            return RamadanLandingFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Casts without a check, so a binding of another type throws ClassCastException.
        binding = viewDataBinding as FragmentRamadanLandingBinding

        var backParams = binding.backButton.layoutParams as ViewGroup.MarginLayoutParams
        // Base margins are captured once so each inset pass adds to the layout value instead of
        // compounding: 16 plus a 24 inset gives 40 on every pass, never 64.
        val initialTopMargin = backParams.topMargin

        var buttonParams = binding.findWishButton.layoutParams as ViewGroup.MarginLayoutParams
        val initialBottomMargin = buttonParams.bottomMargin

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val statusBarInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            val navBarInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            backParams.topMargin = initialTopMargin + statusBarInset
            binding.backButton.layoutParams = backParams


            buttonParams.bottomMargin = initialBottomMargin + navBarInset
            binding.findWishButton.layoutParams = buttonParams

            // Insets are returned unchanged rather than consumed.
            insets
        }


        // With a null contract, plan_name and plan_type are sent as null.
        this.trackEvent("view_services", "screen_view_services", "wishes_main_screen",
            mapOf(
                "event_name" to "ramadan_screen_view",
                "journey_name" to "ramadan_wishes_b",
                "sub_journey_name" to "wishes_main_screen",
                "screen_name" to "ramadan_wishes_main",
                "plan_name" to viewModel.contract?.rateplan,
                "plan_type" to viewModel.contract?.contractSubType,
            ))

        // The match ignores case, so "AR" also selects Arabic; any other language falls back to
        // English.
        if("ar".equals(LanguageUtils.getLanguage(mContext), ignoreCase = true)){
            binding.splashAnimation.setAnimation("ramadan/ramadan_splash_ar.lottie")
        } else {
            binding.splashAnimation.setAnimation("ramadan/ramadan_splash_en.lottie")
        }
        binding.splashAnimation.repeatCount = LottieDrawable.INFINITE // Loop the animation

        binding.splashAnimation.playAnimation() // Start the animation


        binding.backButton.setOnClickListener { goBack() }
        binding.findWishButton.setOnClickListener { openWishes() }

        // Bound to the view lifecycle, so destroying the view within 5000 ms cancels the fade
        // before it touches the binding.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            delay(5000)
            AnimationUtils.fadeIn(binding.findWishButton)
            AnimationUtils.fadeIn(binding.backButton)
        }
    }

    private fun goBack() {
        requireActivity().onBackPressed()
    }

    private fun openWishes() {

        this.trackEvent("click_services", "click_find_wish", "find_wish", mapOf(
            "event_name" to "click_find_wish",
            "journey_name" to "ramadan_wishes_b",
            "sub_journey_name" to "find_wish",
            "screen_name" to "ramadan_wishes_main",
            "plan_name" to viewModel.contract?.rateplan,
            "plan_type" to viewModel.contract?.contractSubType,
            "click_cta_type" to "button",
            "click_cta_text" to "Find Your Ramadan Wish",
        ))
        val intent = Intent(requireActivity(), RamadanWishesActivity::class.java)
        intent.putExtra("BUNDLE_CONTRACT", viewModel.contract)
        startActivity(intent)
        // Finishing here means back from the wishes screen does not return to this activity.
        requireActivity().finish()
    }
}
