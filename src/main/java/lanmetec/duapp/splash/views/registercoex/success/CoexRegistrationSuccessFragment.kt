/*
 * Shows the screen that ends a registration flow, where the done button closes the hosting
 * activity. The view model is looked up with the activity as its owner, and this fragment
 * registers itself as that view model's navigator.
 */
package lanmetec.duapp.splash.views.registercoex.success

import android.os.Bundle
import android.view.View

import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment

import app.base2.BaseViewModel
import o.CoexRegistrationSuccessBinding
import o.CoexViewModel
import device.BaseNavigator as Navigator
import androidx.lifecycle.ViewModelProvider

class CoexRegistrationSuccessFragment :
    BaseFragment(),Navigator {

    private lateinit var binding: CoexRegistrationSuccessBinding
    private lateinit var coexViewModel: CoexViewModel

    companion object {
        @JvmStatic
        fun newInstance() = CoexRegistrationSuccessFragment()
    }

    override fun getBindingVariable(): Int {
        return 21
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_coex_registration_success
    }

    /**
     * Looks up the view model with the hosting activity as owner and registers this fragment as
     * its navigator before returning it. requireActivity throws if the fragment is not attached.
     */
    override fun getViewModel(): BaseViewModel<*> {
        coexViewModel =
            ViewModelProvider(
                requireActivity(),
                viewModelFactory
            ).get(CoexViewModel::class.java)
        coexViewModel.setNavigator(this)

        return coexViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base class's binding must be the one generated for this layout, or the cast throws.
        binding = viewDataBinding as CoexRegistrationSuccessBinding
        // If mActivity is null, the tap does nothing.
        binding.doneButton.setOnClickListener { mActivity?.finish() }

    }

}
