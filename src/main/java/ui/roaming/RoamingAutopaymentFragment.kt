/*
 * Routes the screen's three controls to the host. The icon calls onBackPressed, the button
 * requests a country change, and the note dismisses. The last two go through the
 * RoamingCountriesListener that the host activity must implement. Its own view model, scoped to
 * this fragment's viewModelStore, is bound to the layout's model variable.
 */
package ui.roaming

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.countrypicker.RoamingCountriesFragment.RoamingCountriesListener
import app.databinding.ManageAutopaymentFragmentBinding

import lanmetec.duapp.splash.R

class RoamingAutopaymentFragment : BaseFragment2() {

    lateinit var mViewModel: ViewModelHolder
    lateinit var viewBinding: ManageAutopaymentFragmentBinding
    lateinit var roamingActivityNavigator: RoamingCountriesListener

    private fun onBackClick(view: View) {
        hostActivity.onBackPressed()
    }

    private fun onPrimaryClick(view: View) {
        roamingActivityNavigator.onCountryChangeRequested()
    }

    private fun onSecondaryClick(view: View) {
        roamingActivityNavigator.onDismiss()
    }

    private fun bindClicks() {

        viewBinding.icon.setOnClickListener { view -> onBackClick(view) }
        viewBinding.button.setOnClickListener { view -> onPrimaryClick(view) }
        viewBinding.note.setOnClickListener { view -> onSecondaryClick(view) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Unchecked cast: a host that does not implement RoamingCountriesListener makes attach
        // fail with ClassCastException.
        roamingActivityNavigator = context as RoamingCountriesListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = getBinding() as ManageAutopaymentFragmentBinding
        // Reads the lateinit mViewModel, so createViewModel must already have run, or
        // UninitializedPropertyAccessException is thrown.
        viewBinding.model = mViewModel
        viewBinding.lifecycleOwner = this
        viewBinding.executePendingBindings()
        bindClicks()
    }

    override fun createViewModel(): BaseViewModel<*> {
        // Scoped to this fragment's own viewModelStore, so each fragment instance gets its own
        // ViewModelHolder, which is not shared with the activity.
        mViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(
            ViewModelHolder::class.java
        )
        mViewModel.setView(this)
        return mViewModel
    }

    override fun getBindingVariableId(): Int = 0

    override fun getLayoutId(): Int = R.layout.manage_autopayment_fragment

    companion object {
        /**
         * Fully qualified class name, usable as a fragment transaction tag.
         */
        var TAG = RoamingAutopaymentFragment::class.java.name

        @JvmStatic
        fun newInstance(): RoamingAutopaymentFragment {
            return RoamingAutopaymentFragment()
        }
    }
}
