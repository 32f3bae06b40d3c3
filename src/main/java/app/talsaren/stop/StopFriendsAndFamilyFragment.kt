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
        // Throws if customerAccount is null. onAccountSelected stores it.
        return StopFriendsAndFamilyFragmentState.YesStopCircleState(getViewModel().customerAccount!!);
    }

    override fun setupViews() {
        super.setupViews();
        // LoadCustomerAccountState leads to fetchAccounts() in handleState below.
        sendState(StopFriendsAndFamilyFragmentState.LoadCustomerAccountState);
    }

    override fun trackLockFlow() {
        // The shared layout is adapted for stopping: the header and icon are hidden and both
        // buttons are shown.
        binding4.includedRow.titleText.text = getString(R.string.key67);
        binding4.groupHeader.visibility = View.GONE;
        binding4.iconImage.visibility = View.GONE;

        binding4.bodyText.text = requireActivity().getString(R.string.sure_you_want_to_stop_ff)
        binding4.titleText.text =
            requireActivity().getString(R.string.benefits_will_stop_members_notified);
        binding4.secondaryButton.visibility = View.VISIBLE;
        binding4.secondaryButton.text = requireActivity().getString(R.string.key949);

        binding4.primaryButton.visibility = View.VISIBLE;
    }

    override fun handleState(state: ManageTalsaRenState) {
        // The base handling runs before the stop-specific states.
        super.handleState(state)
        if (state == StopFriendsAndFamilyFragmentState.LoadCustomerAccountState) {
            getViewModel().fetchAccounts()
        } else if (state == StopFriendsAndFamilyFragmentState.StopTalsaRenSuccessState) {
            // The loading indicator is cleared before the success state is forwarded through
            // sendState.
            binding4.secondaryButton.setLoading(false)
            sendState(state)
        }
    }

    override fun onAccountSelected(item: CustomerAccount?) {
        super.onAccountSelected(item)
        // Stored after the base handling. A null item clears the value and makes
        // getRequestAddonsState throw.
        getViewModel().customerAccount = item;
    }

    companion object {

        /**
         * Create a new instance of {@link StopFriendsAndFamilyFragment}.
         *
         * @return A {@link StopFriendsAndFamilyFragment}.
         */
        @JvmStatic
        fun newInstance(userName: String, msisdn: String): StopFriendsAndFamilyFragment {
            val args = Bundle();
            // These key names must match the code that reads the arguments.
            args.putString("user_name", userName);
            args.putString("msisdn", msisdn);
            val fragment = StopFriendsAndFamilyFragment().apply {
                arguments = args
            }
            return fragment
        }
    }
}
