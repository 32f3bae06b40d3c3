/*
 * Fragment that shows its layout with a close button that hands off to the host activity's back
 * handling. The BaseFragment2 hooks below supply its layout, binding and fragment-scoped view
 * model.
 */
package app.splash

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.databinding.AllStarsIcpFragmentBinding
import lanmetec.duapp.splash.R

class AllStarsIcpFragment : BaseFragment2() {

    lateinit var viewBinding: AllStarsIcpFragmentBinding

    lateinit var viewModel: SplashViewModel

    fun setupBackButton() {
        viewBinding.closeBt.setOnClickListener { activity?.onBackPressed() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding = getBinding() as AllStarsIcpFragmentBinding
        appContext = context

        // This must come after the viewBinding assignment above, because it reads that lateinit
        // field and would throw if the field were unset.
        setupBackButton()
    }

    override fun getLayoutId(): Int {
        return R.layout.all_stars_icp_fragment
    }

    override fun getBindingVariableId(): Int = 0

    override fun createViewModel(): BaseViewModel<*> {
        // The provider uses this fragment's own viewModelStore, so the view model lives only as
        // long as the fragment.
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory)[SplashViewModel::class.java]
        viewModel.setView(this)
        return viewModel
    }


    companion object {

        fun newInstance(): AllStarsIcpFragment = AllStarsIcpFragment()
    }

}
