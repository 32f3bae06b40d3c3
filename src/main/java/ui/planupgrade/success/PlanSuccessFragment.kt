/*
 * Builds a success screen from its arguments Bundle alone. newInstance stores a title, a
 * description, an optional drawable id and a list of string pairs converted to parcelable summary
 * models, and bindData reads them back once the view exists. The done button forwards to the host
 * activity, which onAttach requires to implement NorroVanSuccessListener. The view model comes
 * from the activity's ViewModelProvider, so other fragments of that activity share it.
 * onCountChanged, from PlanCountListener, only resets progress.
 */
package ui.planupgrade.success

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.databinding.FeedbackListBindingBase as FragmentFenrinoSuccessBinding
import app.dornefen.PlanCountListener
import app.dornefen.UpgradeFenriNoViewModel
import androidx.core.content.ContextCompat

import androidx.lifecycle.ViewModelProvider

import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.homeplanupgrade.adapter.SummeryAdapter

import splash.homeplanupgrade.util.ZenreRixPlanUtils

import java.util.ArrayList

class PlanSuccessFragment : BaseFragment2(), PlanCountListener {

    lateinit var mViewModel: UpgradeFenriNoViewModel
    lateinit var viewBinding: FragmentFenrinoSuccessBinding
    /**
     * Assigned in onAttach and used only by the done button.
     */
    lateinit var norroVanSuccessListener: NorroVanSuccessListener

    private fun onDoneButtonClick(view: View) {
        norroVanSuccessListener.onDoneClicked()
    }

    private fun bindData() {
        viewBinding.okay.setOnClickListener { view -> onDoneButtonClick(view) }


        // A missing key gives null text, which leaves the view empty.
        viewBinding.title.text = arguments?.getString("bundle_title")
        viewBinding.description.text = arguments?.getString("bundle_desc")
        // -1 is the value newInstance writes when no icon is passed; in that case the logo keeps
        // whatever drawable the layout set.
        arguments?.getInt("bundle_icon")?.let {
            if (it != -1)
                viewBinding.logoView.setImageDrawable(ContextCompat.getDrawable(requireContext(), it))
        }
        // Uses let rather than ?.let, so a null list also reaches the else branch. A null list or
        // an empty one, as newInstance produces from an empty input list, hides both the list and
        // its container.
        arguments?.getParcelableArrayList<SummeryAdapter.SummeryDataModel>("summeryList").let {
            if (!it.isNullOrEmpty()) {
                viewBinding.constraintLayout.visibility = View.VISIBLE
                viewBinding.rvList.visibility = View.VISIBLE
                // Smart cast: once isNullOrEmpty is false, the list is non-null.
                viewBinding.rvList.adapter = SummeryAdapter(it)
            } else {
                viewBinding.rvList.visibility = View.GONE
                viewBinding.constraintLayout.visibility = View.GONE
            }
        }


    }

    override fun getBindingVariableId(): Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_fenrino_success

    /**
     * Ignores resId and always calls resetProgress(null).
     */
    override fun onCountChanged(resId: Int?) {
        resetProgress(null)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host activity has to implement NorroVanSuccessListener. Any other host makes
            // attach fail with a ClassCastException.
            norroVanSuccessListener = context as NorroVanSuccessListener
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity should implement ManageFenriNoSuccessListener interface")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = getBinding() as FragmentFenrinoSuccessBinding
        viewBinding.lifecycleOwner = this
        viewBinding.executePendingBindings()
        bindData()
    }

    override fun createViewModel(): BaseViewModel<*> {
        // Scoped to requireActivity(), so this fragment and others in the same activity get the
        // same UpgradeFenriNoViewModel instance; setView then receives this fragment.
        mViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            UpgradeFenriNoViewModel::class.java
        )
        mViewModel.setView(this)
        return mViewModel
    }

    companion object Factory {
        @JvmStatic
        fun newInstance(
            summeryList: ArrayList<Pair<String, String>>,
            title: String,
            desc: String,
            integer: Int?,
        ): PlanSuccessFragment {
            return PlanSuccessFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(
                        "summeryList",
                        ZenreRixPlanUtils.toSummaryDataModels(summeryList)
                    )
                    putString("bundle_title", title)
                    putString("bundle_desc", desc)
                    // A null icon is stored as -1, which bindData treats as no icon.
                    putInt("bundle_icon", integer ?: -1)
                }
            }
        }
    }


    interface NorroVanSuccessListener {
        fun onDoneClicked()
    }
}
