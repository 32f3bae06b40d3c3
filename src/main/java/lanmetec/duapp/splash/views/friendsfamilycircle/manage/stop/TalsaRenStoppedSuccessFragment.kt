/*
 * Shows the success screen after a family circle is stopped and drives it through actions on a
 * view model shared at activity level. Once the view exists, the fragment dispatches Loaded, and
 * its own observer reacts by wiring the buttons and the back handler. Close and OpenUrl leave
 * through the activity's back handling. The companion helpers let listeners dispatch actions
 * without reaching into the private view model.
 */
package lanmetec.duapp.splash.views.friendsfamilycircle.manage.stop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider

import device.BaseViewModel
import device.FamilyCircleAction
import device.FamilyCircleViewModel
import device.PrimaryClickListener
import device.SecondaryClickListener
import device.SuccessStoppedBinding
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.friendsfamilycircle.TalsaRenBaseFragment

class TalsaRenStoppedSuccessFragment : TalsaRenBaseFragment() {

    /**
     * Set in onCreate, so the companion helpers only work after that call.
     */
    private lateinit var circleViewModel: FamilyCircleViewModel

    private lateinit var binding: SuccessStoppedBinding

    override fun getViewModel(): BaseViewModel<*> {
        return circleViewModel
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_success_stopped_circle_family
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Scoped to the activity, so this fragment shares one FamilyCircleViewModel with others in
        // the same activity.
        circleViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            FamilyCircleViewModel::class.java
        )
        circleViewModel.navigator = this

        // Setup Action Flow
        circleViewModel.onClick.observe(this) { source ->
            source!!
            // A null action makes the non-null assertion above throw, and actions not listed here
            // are ignored.
            when (source) {
                FamilyCircleAction.StopSuccess.Loaded -> {
                    binding.primaryButton.setOnClickListener(PrimaryClickListener(this))
                    // Tied to viewLifecycleOwner, so the callback goes away with the view. A later
                    // Loaded after the view is recreated registers a fresh one.
                    requireActivity().onBackPressedDispatcher.addCallback(
                        viewLifecycleOwner,
                        BackPressedCallback(this)
                    )
                    binding.secondaryButton.setOnClickListener(SecondaryClickListener(this))
                }
                FamilyCircleAction.StopSuccess.Close -> {
                    // While the enabled callback is registered, this goes through the dispatcher
                    // to BackPressedCallback, which dispatches BackPressed instead of finishing
                    // directly.
                    requireActivity().onBackPressed()
                }
                is FamilyCircleAction.StopSuccess.OpenUrl -> {
                    // The URL is shown first, then the same back path as Close is taken.
                    showUrl(source.url)
                    requireActivity().onBackPressed()
                }
                else -> {
                    // Do Nothing
                }
            }
        }
        // The observer above uses the fragment, not its view, as lifecycle owner, so it stays
        // registered across view recreation.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is created by the base class, so super.onCreateView must run before this
        // cast.
        binding = getViewDataBinding() as SuccessStoppedBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dispatched only after the view and binding exist, because handling Loaded touches the
        // binding and viewLifecycleOwner.
        circleViewModel.dispatch(FamilyCircleAction.StopSuccess.Loaded)
    }

    /**
     * Enabled from construction, so it takes every back press while registered.
     */
    class BackPressedCallback(private val fragment: TalsaRenStoppedSuccessFragment) :
        OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            dispatch(fragment, FamilyCircleAction.BackPressed)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): TalsaRenStoppedSuccessFragment {
            val fragment = TalsaRenStoppedSuccessFragment()
            val arguments = Bundle()
            // An empty bundle is attached, so arguments is never null.
            fragment.arguments = arguments
            return fragment
        }

        fun dispatch(fragment: TalsaRenStoppedSuccessFragment, action: FamilyCircleAction) {
            fragment.circleViewModel.dispatch(action)
        }

        fun sendShow(fragment: TalsaRenStoppedSuccessFragment) {
            // With no customer account, Show is not dispatched and nothing happens.
            val account = fragment.circleViewModel.customerAccount
            if (account != null) {
                fragment.circleViewModel.dispatch(FamilyCircleAction.StopSuccess.Show(account))
            }
        }

        fun sendClose(fragment: TalsaRenStoppedSuccessFragment) {
            fragment.circleViewModel.dispatch(FamilyCircleAction.StopSuccess.Close)
        }

    }

}
