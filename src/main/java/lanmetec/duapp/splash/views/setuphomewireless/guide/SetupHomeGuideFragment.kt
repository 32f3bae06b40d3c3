/*
 * Shows one numbered step of the home wireless setup guide, with a looping animation, a step
 * label, a heading and a list of instruction lines, all chosen from the step passed in through
 * newInstance. The shared SetupZenreRixViewModel is fetched in getViewModel and is needed by
 * the tracking helpers and by the continue action. Each shown step reports a view event when built
 * and a click event when Continue is pressed; both use the same screen name for that step.
 * Continue then posts the step to the view model's stepLiveData.
 */
package lanmetec.duapp.splash.views.setuphomewireless.guide

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.setuphomewireless.SetupZenreRixViewModel
import app.base2.BaseViewModel
import device.FragmentSetupHomeGuideBinding
import common.LoginTypeHelper
import device.SetupJourneyAdapter
import androidx.lifecycle.ViewModelProvider

class SetupHomeGuideFragment : BaseFragment() {
    lateinit var setupViewModel: SetupZenreRixViewModel
    private lateinit var binding: FragmentSetupHomeGuideBinding
    /**
     * Holds ONE only until onViewCreated replaces it with the "step" argument, so reading it
     * before the view exists gives ONE.
     */
    private var step = SetupZenreRixViewModel.Steps.ONE

    companion object {
        /**
         * The "step" key written here must match the key read in onViewCreated.
         */
        fun newInstance(step: SetupZenreRixViewModel.Steps) = SetupHomeGuideFragment().apply {
            arguments = Bundle().apply {
                putSerializable("step", step)
            }
        }
    }

    fun onBackClicked() {
        // requireActivity throws when the fragment is detached, so the null check turns a late
        // click into a no-op.
        if (activity != null) {
            requireActivity().onBackPressed()
        }
    }

    fun onContinueClicked() {
        // Step FOUR falls into the else branch, so no click is tracked, but the step is still
        // posted below.
        when (step) {
            SetupZenreRixViewModel.Steps.ONE -> trackContinueClick("insert_sim_instruction_screen")
            SetupZenreRixViewModel.Steps.TWO -> trackContinueClick("router_placement_instruction")
            SetupZenreRixViewModel.Steps.THREE -> trackContinueClick("plug_router_instructions")
            else -> {}
        }
        // postValue hands the value to the main thread later, so observers see it after this
        // method returns, not during it.
        setupViewModel.steps.postValue(step)
    }


    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_setup_home_guide
    }

    override fun getViewModel(): BaseViewModel<*> {
        // The view model is obtained through a ViewModelProvider built on the hosting activity and
        // kept in setupViewModel; the tracking helpers and onContinueClicked read that field, so
        // they depend on this method having run first.
        setupViewModel =
            ViewModelProvider(requireActivity()).get(SetupZenreRixViewModel::class.java)
        setupViewModel.setNavigator(this)
        return setupViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding() as FragmentSetupHomeGuideBinding
        // The cast is to a non-null Steps, so a fragment created without the "step" argument, for
        // example not through newInstance, throws here.
        step = arguments?.getSerializable("step") as SetupZenreRixViewModel.Steps
        binding.toolbar.title.visibility = View.VISIBLE
        binding.toolbar.title.text = resources.getString(R.string.setup_home_wireless)
        when (step) {
            SetupZenreRixViewModel.Steps.ONE -> {


                binding.animationView.setAnimation("home_setup/home_wireless_setup_one.json")
                // -1 loops the animation forever
                binding.animationView.repeatCount = -1
                binding.animationView.playAnimation()

                binding.stepText.text = resources.getString(R.string.step_one_of_four)
                binding.headingText.text = resources.getString(
                    R.string.setup_journey_screen_one_heading
                )
                // The second argument is false only for step one; steps two and three pass true.
                val adapter = SetupJourneyAdapter(mActivity, false)
                binding.recyclerView.apply {
                    layoutManager = LinearLayoutManager(mContext)
                    this.adapter = adapter
                }



                val items = resources.getStringArray(
                    R.array.setup_journey_screen_one_items
                ).toList()
                // Items are set after the adapter is attached, and notifyDataSetChanged asks the
                // list to redraw all of its rows.
                adapter.items = items
                adapter.notifyDataSetChanged()
                trackInstructionsScreen("insert_sim_instruction_screen")
            }
            SetupZenreRixViewModel.Steps.TWO -> {
                binding.animationView.setAnimation("home_setup/home_wireless_setup_two.json")
                binding.animationView.repeatCount = -1
                binding.animationView.playAnimation()

                binding.stepText.text = resources.getString(R.string.step_two_of_four)
                binding.headingText.text = resources.getString(
                    R.string.setup_journey_screen_two_heading
                )
                val adapter = SetupJourneyAdapter(mActivity, true)
                binding.recyclerView.apply {
                    layoutManager = LinearLayoutManager(mContext)
                    this.adapter = adapter
                }
                val items = resources.getStringArray(
                    R.array.setup_journey_screen_two_items
                ).toList()
                adapter.items = items
                adapter.notifyDataSetChanged()
                trackInstructionsScreen("router_placement_instruction")
            }
            SetupZenreRixViewModel.Steps.THREE -> {
                binding.animationView.setAnimation("home_setup/home_wireless_setup_three.json")
                binding.animationView.repeatCount = -1
                binding.animationView.playAnimation()

                binding.stepText.text = resources.getString(R.string.step_three_of_four)
                binding.headingText.text = resources.getString(
                    R.string.setup_journey_screen_three_heading
                )
                val adapter = SetupJourneyAdapter(mActivity, true)
                binding.recyclerView.apply {
                    layoutManager = LinearLayoutManager(mContext)
                    this.adapter = adapter
                }
                val items = resources.getStringArray(
                    R.array.setup_journey_screen_three_items
                ).toList()
                adapter.items = items
                adapter.notifyDataSetChanged()

                trackInstructionsScreen("plug_router_instructions")
            }
            // Step FOUR sets no animation, texts or list and tracks no view event; only the button
            // listeners below are attached.
            SetupZenreRixViewModel.Steps.FOUR -> {

            }
        }
        // Listeners are attached for every step, FOUR included, after the step-specific setup
        // above.
        binding.let {
            it.continueButton.setOnClickListener { onContinueClicked() }
            it.toolbar.backButton.setOnClickListener { onBackClicked() }
        }
    }

    /**
     * Plan fields go through contract?, so a missing contract gives null values instead of a
     * crash; contractStatus is lowercased when present.
     */
    private fun trackInstructionsScreen(screenName: String) {
        trackEvent("view_instructions_screen", mapOf(
            "customer_segment" to mSessionStorage.customerType,
            "pricegroup" to setupViewModel.pricegroup,
            "journey_name" to "home_wireless_setup",
            "sub_journey_name" to "quick_setup_troubleshoot_start",
            "screen_name" to screenName,
            "login_type" to LoginTypeHelper.getLoginType(mSessionStorage),
            "plan_name" to setupViewModel.contract?.rateplan,
            "plan_type" to setupViewModel.contract?.contractSubType,
            "plan_status" to setupViewModel.contract?.contractStatus?.lowercase(),
            "event_name" to "view_instructions_screen"
        ))
    }

    /**
     * Sends the same attributes as trackInstructionsScreen plus the CTA type and text, so one
     * step's view and click events can be matched by screen_name; for example, step TWO uses
     * "router_placement_instruction" in both.
     */
    private fun trackContinueClick(screenName: String) {
        trackEvent("click_to_continue",
            mapOf(
            "customer_segment" to mSessionStorage.customerType,
            "pricegroup" to setupViewModel.pricegroup,
            "journey_name" to "home_wireless_setup",
            "sub_journey_name" to "quick_setup_troubleshoot_start",
            "screen_name" to screenName,
            "login_type" to LoginTypeHelper.getLoginType(mSessionStorage),
            "plan_name" to setupViewModel.contract?.rateplan,
            "plan_type" to setupViewModel.contract?.contractSubType,
            "plan_status" to setupViewModel.contract?.contractStatus?.lowercase(),
            "click_cta_type" to "button",
            "click_text" to "continue",
            "event_name" to "click_to_continue"
            ))
    }
}
