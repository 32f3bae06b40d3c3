/*
 * Hosts the create-family flow as a stepper over a pager that the user cannot swipe. On view
 * creation it sends InitState to the activity-scoped AddTalsaRenViewModel. States come back
 * through that view model's LiveData to renderState. On InitState renderState builds the toolbar
 * and pager, and on StartSelectMemberState it moves to the second page. createViewModel must run
 * before onViewCreated, because sendState and the observer both use the lateinit mViewModel.
 */
package talsaren.create

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseViewModel
import app.databinding.HeaderBinding
import app.databinding.StepperPagerBinding
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.friendsfamilycircle.create.AddTalsaRenViewModel
import lanmetec.duapp.splash.views.friendsfamilycircle.create.CreateTalsaRenState
import ui.talsaren.ErrorAwareFragment
import ui.home.tabs.HomeTabsAdapter

class CreateFamilyParentFragment : ErrorAwareFragment() {

    private lateinit var mViewModel: AddTalsaRenViewModel
    private lateinit var mViewBinding: StepperPagerBinding
    override fun getBindingVariableId(): Int = 0
    override fun getLayoutId(): Int = R.layout.create_family_parent_fragment

    companion object {
        @JvmStatic
        fun newInstance(): CreateFamilyParentFragment = CreateFamilyParentFragment()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base class's binding must be a StepperPagerBinding, or this cast throws.
        mViewBinding = binding as StepperPagerBinding
        sendState(CreateTalsaRenState.CreateTalsaRenParentFragmentState.InitState)
    }

    override fun createViewModel(): BaseViewModel<*> {
        // Scoped to the activity, so the same AddTalsaRenViewModel instance outlives this
        // fragment and is shared with anything requesting it from that activity.
        mViewModel = ViewModelProvider(
            requireActivity(),
            component
        )[AddTalsaRenViewModel::class.java]
        mViewModel.setView(this)
        // The observer is tied to the fragment's lifecycle. A null state would throw at the !!.
        mViewModel.stateLiveData.observe(this) { state -> renderState(state!!) }
        return mViewModel
    }

    private fun setupViews() {
        setupToolbar()
        setupViewPager()
    }

    private fun setupToolbar() {
        val toolbarBinding: HeaderBinding = mViewBinding.viewModel
        toolbarBinding.labelText.visibility = View.VISIBLE
        toolbarBinding.labelText.setText(R.string.create_family_screen_title)
        toolbarBinding.iconImage.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun setupViewPager() {
        val mAdapter = HomeTabsAdapter(childFragmentManager, lifecycle)
        mViewBinding.viewPager.setAdapter(mAdapter)
        // With swiping off, the only way pages change is setCurrentItem in renderState.
        mViewBinding.viewPager.isUserInputEnabled = false
        // The indicator is attached after the adapter is set, so it can read the page count.
        mViewBinding.stepperIndicator.setViewPager(mViewBinding.viewPager)
    }

    private fun sendState(state: CreateTalsaRenState) {
        mViewModel.handleState(state)
    }

    private fun renderState(state: CreateTalsaRenState) {
        when (state) {
            // Views are built only on this state, so the pager and toolbar stay unset until the
            // view model answers InitState.
            CreateTalsaRenState.CreateTalsaRenParentFragmentState.InitState -> {
                setupViews()
            }

            is CreateTalsaRenState.StartSelectMemberState -> {
                // Scrolls smoothly to the second page, index 1.
                mViewBinding.viewPager.setCurrentItem(1, true)
            }

            else -> {

            }
        }
    }
}
