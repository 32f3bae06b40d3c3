package app.talsaren

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.BaseViewModel
import app.databinding.SearchListBinding2
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.friendsfamilycircle.create.AddTalsaRenViewModel
import lanmetec.duapp.splash.views.friendsfamilycircle.create.CreateTalsaRenState
import talsaren.banners.BannerAdapter
import ui.talsaren.ErrorAwareFragment
import ui.talsaren.getBannerList

/**
 * The first screen of creating a family circle: the banners that tell what a circle gives, and
 * the button that starts the creation (StartTalsaRenState, which the activity answers with the
 * steps of the creation).
 */
class CreateTalsaRenFragment : ErrorAwareFragment() {

    private lateinit var mViewModel: AddTalsaRenViewModel
    private lateinit var mViewBinding: SearchListBinding2
    override fun getBindingVariableId(): Int = 0
    override fun getLayoutId(): Int = R.layout.fragment_create_family_circle

    companion object {
        @JvmStatic
        fun newInstance(): CreateTalsaRenFragment = CreateTalsaRenFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding = binding as SearchListBinding2
        mViewBinding.searchBar.titleText.setText(R.string.create_family_screen_title)
        mViewBinding.searchBar.backButton.setOnClickListener { requireActivity().onBackPressed() }
        mViewBinding.itemList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.itemList.adapter = BannerAdapter(requireContext(), getBannerList())
        mViewBinding.actionButton.setOnClickListener {
            mViewModel.handleState(CreateTalsaRenState.StartTalsaRenState)
        }
    }

    override fun createViewModel(): BaseViewModel<*> {
        // Scoped to the activity, which answers the states this screen sends.
        mViewModel = ViewModelProvider(requireActivity(), component)[AddTalsaRenViewModel::class.java]
        mViewModel.setView(this)
        return mViewModel
    }
}
