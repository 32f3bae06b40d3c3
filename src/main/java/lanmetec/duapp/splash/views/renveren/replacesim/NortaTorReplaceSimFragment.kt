/*
 * Hosts the replace-SIM flow: a header, a stepper and a container into which each step's fragment
 * is added. It shares an activity-scoped ReplaceSimViewModel with its child steps and reacts to
 * the events they post. Start adds the confirmation step unless steps were restored, Delivery adds the delivery step and
 * Summary adds the summary step, moving the stepper to index 0, 1 or 2 in turn. Start is posted
 * from onViewCreated, after the binding is assigned, so the observer can use it.
 */
package lanmetec.duapp.splash.views.renveren.replacesim

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import app.base2.BaseViewModel
import app.databinding.StepperBinding as ReplaceSimBinding
import device.BaseNavigator as Navigator
import device.ReplaceSimEvent
import lanmetec.duapp.splash.views.renveren.ManageNortaTorSimViewModel as ReplaceSimViewModel

class NortaTorReplaceSimFragment : BaseFragment(), Navigator {

    private lateinit var replaceSimViewModel: ReplaceSimViewModel
    private lateinit var replaceSimBinding: ReplaceSimBinding

    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_home_l_t_e_replace_sim

    override fun getViewModel(): BaseViewModel<*> {
        // The same activity-scoped instance the child steps fetch, which is how their events reach
        // the observer below.
        replaceSimViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(ReplaceSimViewModel::class.java)
        replaceSimViewModel.setNavigator(this)

        replaceSimViewModel.events.observe(this, Observer {
            when (it!!) {
                // Sets up the header and loads the first step, or keeps the restored steps. The back
                // button hands off to the activity's back handling rather than stepping back through the flow.
                ReplaceSimEvent.Initial.Start -> {
                    replaceSimBinding.stepperFooter.titleText.visibility = View.VISIBLE
                    replaceSimBinding.stepperFooter.titleText.setText(R.string.replace_sim)
                    replaceSimBinding.stepperFooter.backButton.setOnClickListener {
                        requireActivity().onBackPressed()
                    }
                    val current = childFragmentManager.findFragmentById(R.id.fragmentContainer)
                    if (current == null) {
                        addChildFragment(NortaTorReplaceSimConfirmationFragment.newInstance())
                    }
                    replaceSimBinding.stepperIndicator.setCurrentStep(
                        when (current) {
                            is NortaTorReplaceSimSummaryFragment -> 2
                            is NortaTorReplaceSimDeliveryFragment -> 1
                            else -> 0
                        }
                    )
                }
                // Posted by the confirmation step's action button, this adds the delivery step and
                // moves the stepper to its second position.
                ReplaceSimEvent.Step.Delivery -> {
                    addChildFragment(NortaTorReplaceSimDeliveryFragment.newInstance())
                    replaceSimBinding.stepperIndicator.setCurrentStep(1)
                }
                // Adds the summary step and moves the stepper to index 2, its third position.
                ReplaceSimEvent.Final.Summary -> {
                    addChildFragment(NortaTorReplaceSimSummaryFragment.newInstance())
                    replaceSimBinding.stepperIndicator.setCurrentStep(2)
                }
                else -> {
                }
            }
        })
        return replaceSimViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        replaceSimBinding = viewDataBinding as ReplaceSimBinding
        // Posting Start here, after the binding is set, lets the observer safely touch the header
        // and stepper.
        replaceSimViewModel.onEvent(ReplaceSimEvent.Initial.Start)
    }

    override fun showError(s: String?, s1: String?, s2: String) {
        val errorInfo = ErrorInfo(1)
        errorInfo.code = s
        errorInfo.message = s1
        errorInfo.apiEndPoint = s2
        showError(errorInfo)
    }

    override fun onResume() {
        super.onResume()
        baseViewModel.setNavigator(this)
    }

    /**
     * Uses add rather than replace and never calls addToBackStack, so earlier step fragments stay
     * in fragmentContainer under the new one, and Back does not undo a step.
     */
    private fun addChildFragment(fragment: BaseFragment) {
        val fragmentManager = childFragmentManager
        val ft = fragmentManager.beginTransaction()
        ft.add(R.id.fragmentContainer, fragment)
        ft.commit()
    }

    companion object {

        @JvmStatic
        fun newInstance(): NortaTorReplaceSimFragment = NortaTorReplaceSimFragment()
    }
}
