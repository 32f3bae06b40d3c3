/*
 * Shows a screen from the all_stars_icp_fragment layout whose only behaviour is a back button. The
 * base fragment gets its view model through getViewModel, which also registers this fragment as
 * the navigator; onViewCreated then takes the base's binding as the screen-specific type.
 */
package lanmetec.duapp.splash.views.allstarsnwow.fragment.icpforallstar

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import device.AllStarsIcpBinding
import device.AllStarsIcpViewModel
import device.AllStarsNavigator
import device.BaseViewModel

class AllStarsIcpFragment : BaseFragment(), AllStarsNavigator {

    lateinit var binding: AllStarsIcpBinding
    lateinit var allStarsViewModel: AllStarsIcpViewModel

    companion object {
        fun newInstance(): AllStarsIcpFragment {
            return AllStarsIcpFragment()
        }

    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.all_stars_icp_fragment
    }

    override fun getViewModel(): BaseViewModel<*> {
        // Scoped to this fragment's own viewModelStore, so a configuration change returns the same
        // instance, and other fragments do not share it.
        allStarsViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(AllStarsIcpViewModel::class.java)

        allStarsViewModel.setNavigator(this)

        return allStarsViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is lateinit, so nothing may read it before this cast.
        binding = viewDataBinding as AllStarsIcpBinding

        mContext = context

        binding.backButton.setOnClickListener {
            // If the fragment is detached, activity is null and the click does nothing.
            activity?.onBackPressed()
        }
    }
}
