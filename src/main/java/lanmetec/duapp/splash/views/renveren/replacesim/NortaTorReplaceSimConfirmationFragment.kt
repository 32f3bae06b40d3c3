/*
 * Shows the confirmation step of the replace-SIM flow inside NortaTorReplaceSimFragment's
 * container. It shares the activity-scoped ReplaceSimViewModel with its parent, so an event posted
 * here reaches the parent's observer as well as its own. Once the view exists it posts
 * Confirmation. Its own observer then fills the status text and makes the button post Delivery,
 * which the parent answers by adding the delivery step. onViewCreated relies on getViewModel
 * having already set replaceSimViewModel.
 */
package lanmetec.duapp.splash.views.renveren.replacesim

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import androidx.core.text.HtmlCompat
import app.base2.BaseViewModel
import app.databinding.RenveRenDetailBinding as ConfirmationBinding
import device.BaseNavigator as Navigator
import device.ReplaceSimEvent
import lanmetec.duapp.splash.views.renveren.ManageNortaTorSimViewModel as ReplaceSimViewModel

class NortaTorReplaceSimConfirmationFragment : BaseFragment(), Navigator {

    private lateinit var replaceSimViewModel: ReplaceSimViewModel
    private lateinit var confirmationBinding: ConfirmationBinding

    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_home_l_t_e_replace_sim_confirmation

    override fun getViewModel(): BaseViewModel<*> {
        // Scoped to the activity rather than this fragment, so the parent and its child steps all
        // get the same instance and the same event stream.
        replaceSimViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            ReplaceSimViewModel::class.java
        )
        replaceSimViewModel.setNavigator(this)

        // Reacts only to Confirmation and ignores every other step. The !! throws if a null event
        // is ever posted.
        replaceSimViewModel.events.observe(this, Observer {
            when (it!!) {
                ReplaceSimEvent.Step.Confirmation -> {
                    confirmationBinding.labelOne.text =
                        HtmlCompat.fromHtml(getString(R.string.aed_22_free), 63)
                    // Posting Delivery here advances the whole flow, because the parent fragment
                    // observes the same events.
                    confirmationBinding.submitButton.setOnClickListener {
                        replaceSimViewModel.onEvent(ReplaceSimEvent.Step.Delivery)
                    }
                }
                else -> {
                }
            }
        })
        return replaceSimViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned before Confirmation is posted, because the observer writes to
        // confirmationBinding when it handles that event.
        confirmationBinding = viewDataBinding as ConfirmationBinding
        replaceSimViewModel.onEvent(ReplaceSimEvent.Step.Confirmation)
    }

    /**
     * Packs the code, message and endpoint into an ErrorInfo built with 1 and passes it to the
     * showError overload that takes an ErrorInfo.
     */
    override fun showError(s: String?, s1: String?, s2: String) {
        val errorInfo = ErrorInfo(1)
        errorInfo.code = s
        errorInfo.message = s1
        errorInfo.apiEndPoint = s2
        showError(errorInfo)
    }

    override fun onResume() {
        super.onResume()
        // Points baseViewModel's navigator back at this fragment each time it resumes.
        baseViewModel.setNavigator(this)
    }

    companion object {

        @JvmStatic
        fun newInstance(): NortaTorReplaceSimConfirmationFragment = NortaTorReplaceSimConfirmationFragment()
    }
}
