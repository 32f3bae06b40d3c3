/*
 * Screen for stopping a friends-and-family circle. It builds on ManageAddonsBlockedFragment and
 * reuses that class's binding, view model and state handling. setupViews sends
 * LoadCustomerAccountState, handleState answers it by fetching accounts, and onAccountSelected2
 * stores the chosen account on the view model. getRequestAddonsState then wraps that account into
 * the stop request state.
 */
package app.talsaren.stop

import android.os.Bundle
import android.view.View
import app.talsaren.blockedaddons.ManageAddonsBlockedFragment
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.friendsfamilycircle.manage.ManageTalsaRenState
import lanmetec.duapp.splash.views.friendsfamilycircle.manage.ManageTalsaRenState.StopFriendsAndFamilyFragmentState

class StopFriendsAndFamilyFragment : ManageAddonsBlockedFragment() {

    override fun getRequestAddonsState(): ManageTalsaRenState {
        // The !! throws if no account has been stored yet, so onAccountSelected2 must have
        // received a non-null account first.
        return StopFriendsAndFamilyFragmentState.YesStopCircleState(mViewModel.customerAccount!!);
    }

    override fun setupViews() {
        super.setupViews();
        sendState(StopFriendsAndFamilyFragmentState.LoadCustomerAccountState);
    }

    /**
     * Replaces the base layout's texts with the stop-circle wording, hides the group header and
     * icon, and shows both buttons.
     */
    override fun trackLockFlow() {
        mViewBinding.includedRow.titleText.text = getString(R.string.key67);
        mViewBinding.groupHeader.visibility = View.GONE;
        mViewBinding.iconImage.visibility = View.GONE;

        mViewBinding.bodyText.text = requireActivity().getString(R.string.sure_you_want_to_stop_ff)
        mViewBinding.titleText.text =
            requireActivity().getString(R.string.benefits_will_stop_members_notified);
        mViewBinding.secondaryButton.visibility = View.VISIBLE;
        mViewBinding.secondaryButton.text = requireActivity().getString(R.string.key949);

        mViewBinding.primaryButton.visibility = View.VISIBLE;
    }

    override fun handleState(state: ManageTalsaRenState) {
        super.handleState(state)
        if (state == StopFriendsAndFamilyFragmentState.LoadCustomerAccountState) {
            mViewModel.fetchAccounts()
        } else if (state == StopFriendsAndFamilyFragmentState.StopTalsaRenSuccessState) {
            mViewBinding.secondaryButton.setLoading(false)
            sendState(state)
        }
    }

    override fun onAccountSelected2(item: CustomerAccount?) {
        super.onAccountSelected2(item)
        mViewModel.customerAccount = item;
    }

    companion object {

        /**
         * Create a new instance of {@link StopFriendsAndFamilyFragment}.
         *
         * @return A {@link StopFriendsAndFamilyFragment}.
         */
        @JvmStatic
        fun newInstance(userName: String, msisdn: String): StopFriendsAndFamilyFragment {
            // The arguments are stored under the keys user_name and msisdn.
            val args = Bundle();
            args.putString("user_name", userName);
            args.putString("msisdn", msisdn);
            val fragment = StopFriendsAndFamilyFragment().apply {
                arguments = args
            }
            return fragment
        }
    }
}
