/*
 * Hosts the create family circle flow as a pager that events from CreateFamilyCircleViewModel
 * drive. getViewModel gets the view model and subscribes to its event stream. onViewCreated then
 * sets the binding and sends Setup.Init, and the observer answers by building the toolbar and the
 * pager. A later GoToNextPage event moves the pager to page index 1.
 */
package lanmetec.duapp.splash.views.friendsfamilycircle.create.familysetup

import android.os.Bundle
import android.view.View
import device.BaseViewModel
import device.CreateFamilyCircleViewModel
import device.CreateFamilyParentFragmentBinding
import device.FamilyCircleBackClickListener
import device.FamilyCircleSetupEvent
import device.FamilySetupPagerAdapter
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.friendsfamilycircle.TalsaRenBaseFragment
import androidx.lifecycle.ViewModelProvider
import o.onSurfaceNotInUse

class CreateTalsaRenParentFragment : TalsaRenBaseFragment() {
    private lateinit var binding: CreateFamilyParentFragmentBinding
    private lateinit var viewModel: CreateFamilyCircleViewModel
    companion object {
        @JvmStatic
        fun newInstance(): CreateTalsaRenParentFragment {
            return CreateTalsaRenParentFragment()
        }
        @JvmStatic
        fun closeScreen(fragment: CreateTalsaRenParentFragment) {
            fragment.requireActivity().onBackPressed()
        }
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.create_family_parent_fragment
    }

    override fun getViewModel(): BaseViewModel<*> {
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(CreateFamilyCircleViewModel::class.java)
        viewModel.navigator = this
        // The observer uses this fragment as lifecycle owner and reads binding, which is set only
        // in onViewCreated, so events must come after that.
        viewModel.positiveButtonAction.value.observe(this, onSurfaceNotInUse {
            when(it){
                FamilyCircleSetupEvent.Setup.Init -> {
                    binding.toolbar.titleText.visibility = View.VISIBLE
                    binding.toolbar.titleText.setText(R.string.create_family_screen_title)
                    binding.toolbar.backButton.setOnClickListener(FamilyCircleBackClickListener(this))
                    binding.viewPager.apply {
                        this.adapter = FamilySetupPagerAdapter(
                            childFragmentManager, lifecycle)
                        // Swiping is off, so the page changes only through GoToNextPage.
                        isUserInputEnabled = false

                    }
                    // Links the tab indicator to the pager after its adapter is set.
                    binding.tabLayout.setViewPager(binding.viewPager)
                }

                is FamilyCircleSetupEvent.GoToNextPage -> {
                    binding.viewPager.setCurrentItem(1, true)
                }
            }
        })
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding as CreateFamilyParentFragmentBinding
        // Sent after binding is assigned, because the Init handler writes to the toolbar and the
        // pager.
        viewModel.sendEvent(FamilyCircleSetupEvent.Setup.Init)
    }

}
