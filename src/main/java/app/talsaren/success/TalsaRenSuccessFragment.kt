/*
 * Success screen shown after a TalsaRen creation request, whose only action is to send the user
 * back to the dashboard. Both the action button and the system back press send
 * BackToDashboardState to the activity-scoped AddTalsaRenViewModel, which handles the navigation.
 * The binding is taken in onCreateView right after super runs, and listeners are attached in
 * onViewCreated once the view exists.
 */
package app.talsaren.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseViewModel
import lanmetec.duapp.splash.BR
import lanmetec.duapp.splash.R
import app.databinding.IconActionBinding as FragmentSuccessCreationCircleFamilyBinding
import lanmetec.duapp.splash.views.friendsfamilycircle.create.AddTalsaRenViewModel
import lanmetec.duapp.splash.views.friendsfamilycircle.create.CreateTalsaRenState
import ui.talsaren.ErrorAwareFragment

class TalsaRenSuccessFragment : ErrorAwareFragment() {

    private lateinit var viewModel: AddTalsaRenViewModel
    private lateinit var binding: FragmentSuccessCreationCircleFamilyBinding

    override fun getBindingVariableId(): Int {
        return BR._all
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_success_creation_circle_family
    }

    private fun initViewModel() {
        // Scoped to the activity, so this fragment shares one AddTalsaRenViewModel instance
        // with every other screen in the same activity that requests it.
        viewModel = ViewModelProvider(requireActivity(), component).get(AddTalsaRenViewModel::class.java)
        viewModel.setView(this)
    }

    override fun createViewModel(): BaseViewModel<*> {
        initViewModel()
        return viewModel
    }

    /**
     * Every exit from this screen goes through the view model rather than through this fragment's
     * own navigation.
     */
    private fun sendState(state: CreateTalsaRenState) {
        viewModel.handleState(state)
    }

    override fun getScreenName(): String {
        return "AddMembersrequestSent"
    }

    private fun setupListeners() {
        binding.actionButton.setOnClickListener { sendState(CreateTalsaRenState.BackToDashboardState) }

        // Handle the back button logic
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                sendState(CreateTalsaRenState.BackToDashboardState)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before getBinding, so the base class does its own view creation first; the root
        // returned is the binding's, and super's return value is ignored.
        super.onCreateView(inflater, container, savedInstanceState)
        binding =  getBinding() as FragmentSuccessCreationCircleFamilyBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    companion object Factory {

        /**
         * Takes no arguments, because all of the screen's state comes from the shared view model.
         */
        @JvmStatic
        fun newInstance(): TalsaRenSuccessFragment {
            return TalsaRenSuccessFragment()
        }

    }

}
