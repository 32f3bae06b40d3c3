/*
 * Shows the success screen for a home plan upgrade, made of a title, a description, an optional
 * icon and a summary list. newInstance stores all of these as fragment arguments, and
 * onViewCreated reads them back. The view model comes from the host activity through
 * ViewModelProvider. The host must implement ManageFenriNoSuccessListener, which onAttach checks,
 * so that the action button can hand control back to it. Loading changes only ever hide the
 * loading indicator.
 */
package lanmetec.duapp.splash.views.homeplanupgrade.fragment.success

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import device.BaseViewModel
import device.HomePlanSuccessBinding
import device.HomePlanSuccessViewModel
import device.LoadingObserver
import androidx.lifecycle.ViewModelStoreOwner
import device.SummaryAdapter
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import androidx.lifecycle.ViewModelProvider
import o.removeLocation

class FenriNoSuccessFragment : BaseFragment(), LoadingObserver {

    lateinit var binding: HomePlanSuccessBinding
    lateinit var viewModel: HomePlanSuccessViewModel
    lateinit var listener: ManageFenriNoSuccessListener

    companion object {
        @JvmStatic
        fun newInstance(
            summeryList: ArrayList<Pair<String, String>>,
            title: String,
            desc: String,
            @DrawableRes icon: Int?
        ): FenriNoSuccessFragment {

            // Pairs become SummaryAdapter.Item so the list can be stored as parcelables; an empty
            // input stores an empty list, which later hides the summary.
            return FenriNoSuccessFragment().apply {
                val bundle = Bundle()

                val tmpSummeryList = ArrayList<SummaryAdapter.Item>()

                summeryList.forEach {
                    tmpSummeryList.add(SummaryAdapter.Item(it.first, it.second))
                }
                bundle.putParcelableArrayList("summeryList", tmpSummeryList)
                bundle.putString("bundle_title", title)
                bundle.putString("bundle_desc", desc)
                // A null icon is stored as -1, the value onViewCreated treats as meaning no icon.
                bundle.putInt("bundle_icon", icon ?: -1)
                arguments = bundle
            }
        }
    }

    /**
     * Override for set binding variable
     *
     * @return variable id
     */
    override fun getBindingVariable(): Int {
        return 0
    }

    /**
     * @return layout resource id
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_fenrino_success
    }

    override fun getViewModel(): BaseViewModel<*> {
        // The activity must be a ViewModelStoreOwner or this cast throws; the fragment then registers
        // itself as the view model's navigator.
        viewModel = ViewModelProvider(requireActivity() as ViewModelStoreOwner, viewModelFactory).get(HomePlanSuccessViewModel::class.java)
        viewModel.setNavigator(this)
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding as HomePlanSuccessBinding
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        // listener is set in onAttach, which runs before this, so the lateinit is ready by the
        // first click.
        binding.actionButton.setOnClickListener { listener.onSuccessAction() }

        binding.titleView.text = arguments?.getString("bundle_title")
        binding.descView.text = arguments?.getString("bundle_desc")
        val icon = arguments?.getInt("bundle_icon") ?: -1
        if (icon != -1) {
            binding.iconView.setImageDrawable(removeLocation.getDrawable(requireContext(), icon))
        }

        val tmpSummeryList = arguments?.getParcelableArrayList<SummaryAdapter.Item>("summeryList")

        // A missing or empty list hides both the container and the list; for example, newInstance
        // called with no pairs shows no summary section.
        if (!tmpSummeryList.isNullOrEmpty()) {
            binding.summaryContainer.visibility = View.VISIBLE
            binding.summaryList.visibility = View.VISIBLE
            binding.summaryList.adapter = SummaryAdapter(tmpSummeryList)
        } else {
            binding.summaryList.visibility = View.GONE
            binding.summaryContainer.visibility = View.GONE
        }
    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as ManageFenriNoSuccessListener
        } catch (e: ClassCastException) {
            // Rethrown with a message naming the interface that the host context must implement.
            throw ClassCastException("Activity should implement ManageFenriNoSuccessListener interface")
        }
    }

    interface ManageFenriNoSuccessListener {
        fun onSuccessAction()
    }

    override fun onLoadingChanged(value: Int?) {
        // The value is ignored; any change, including null, hides the loading indicator.
        hideLoading(null)
    }

}
