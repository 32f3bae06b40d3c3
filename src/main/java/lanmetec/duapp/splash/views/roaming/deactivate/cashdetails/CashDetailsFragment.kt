/*
 * Shows two vertical lists, refund details and cash details, filled from CashDetailsUtils under a
 * header whose action text reads the refund request string. The submit button shows a loading
 * indicator and sends a cash refund submit request to the view model. viewModel is assigned only
 * in getViewModel, so that must run before onViewCreated reads it, or the lateinit access throws.
 */
package lanmetec.duapp.splash.views.roaming.deactivate.cashdetails

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment

import common.BaseViewModel
import common.CashDetailsAdapter
import common.CashDetailsUtils
import common.CashDetailsViewModel
import common.FragmentCashDetailsBinding
import common.RefundDetailsAdapter
import common.RefundRequest
import common.RefundType
import androidx.lifecycle.ViewModelProvider
import o.invokeEaSLcWc
import o.onEventk4lQ0M

class CashDetailsFragment : BaseFragment() {

    private lateinit var viewModel: CashDetailsViewModel
    private lateinit var binding: FragmentCashDetailsBinding

    /**
     * Both adapters are created anew in every onViewCreated call, so they live as long as the
     * view.
     */
    private lateinit var refundAdapter: RefundDetailsAdapter
    private lateinit var cashAdapter: CashDetailsAdapter

    companion object {
        @JvmStatic
        fun newInstance() = CashDetailsFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    override fun getViewModel(): BaseViewModel<*> {
        // Built from the host activity and viewModelFactory; it is stored in the field before
        // setNavigator so later calls use the same instance.
        viewModel =
            ViewModelProvider(
                requireActivity(),
                viewModelFactory
            ).get(CashDetailsViewModel::class.java)
        viewModel.setNavigator(this)
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast holds only while getLayoutId returns the cash details layout; any other layout
        // would throw ClassCastException here.
        binding = viewDataBinding as FragmentCashDetailsBinding
        binding.apply {
            // With a lifecycle owner, LiveData bound in the layout updates the views;
            // executePendingBindings applies the bindings now rather than on the next frame.
            lifecycleOwner = this@CashDetailsFragment
            executePendingBindings()
        }

        viewModel.setNavigator(this)

        viewModel.requestResult.observe(viewLifecycleOwner) { }
        binding.headerLayout.backButton.setOnClickListener {
            baseActivity.onBackPressed()
        }

        binding.headerLayout.actionText.visibility =
            View.VISIBLE
        binding.headerLayout.actionText.text =
            getString(R.string.refund_request)

        refundAdapter = RefundDetailsAdapter()
        binding.refundRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            adapter = refundAdapter
        }
        cashAdapter = CashDetailsAdapter()
        binding.cashRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            adapter = cashAdapter
        }
        binding.submitButton.setOnClickListener {
            // Loading appears before the request is sent; nothing in this file hides it again.
            showColoredLoading()
            viewModel.sendRequest(RefundRequest.Submit(
                RefundType.Cash
            ))
        }

        // A null context yields an empty list, so the adapter gets no rows instead of failing.
        val refundDetails = context?.let {
            CashDetailsUtils.getRefundDetails(
                it
            )
        } ?: emptyList()
        val oldRefundDetails = ArrayList(refundAdapter.items)
        val newRefundDetails = ArrayList(refundDetails)
        refundAdapter.items = refundDetails
        invokeEaSLcWc.BioMetricAlertDialogueDu(
            RefundDetailsAdapter.DiffCallback(oldRefundDetails, newRefundDetails)
        ).BioMetricAlertDialogueDu(onEventk4lQ0M(refundAdapter))

        val cashDetails = context?.let {
            CashDetailsUtils.getCashDetails(
                it
            )
        } ?: emptyList()
        // The old rows are copied before the assignment, so the diff compares the previous
        // contents with the new ones.
        val oldCashDetails = ArrayList(cashAdapter.items)
        cashAdapter.items = cashDetails
        val newCashDetails = ArrayList(cashAdapter.items)
        invokeEaSLcWc.BioMetricAlertDialogueDu(
            CashDetailsAdapter.DiffCallback(oldCashDetails, newCashDetails)
        ).BioMetricAlertDialogueDu(onEventk4lQ0M(cashAdapter))
    }

    override fun getBindingVariable(): Int {
        return 21
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_cash_details
    }


}
