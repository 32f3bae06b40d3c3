/*
 * Decides which renewal step to show once the eligibility counts come back, and builds the modal
 * bottom sheets for each outcome. handleRenewalResult turns the capacity text into a yes/no flag,
 * then checks the counts in a fixed order: a pending document upload comes before a store visit,
 * which comes before an already-updated Emirates ID. The upload path either moves the ViewPager2
 * forward and notifies the listener, or shows a sheet when there is no capacity. Every sheet
 * passes its button taps to the same AuthFragmentListener.
 */
package app.fenreren.renewal

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import app.base2.BaseFragment2
import app.fenreren.ConfirmRenewalFragment
import lanmetec.duapp.datamodels.models.mnmirenewal.belmetra.BelmeTraAuthUIModel
import lanmetec.duapp.splash.R
import mnmi.renewal.MnmiRenewalBottomSheet
import mnmi.renewal.MnmiRenewalBottomSheet.MnmiRenewalListener

/**
 * Handles navigation and bottom sheets for the MNMI Renewal screens.
 */
object MnmiRenewalNavigator {

    /**
     * Shows the page or sheet that matches the renewal check results.
     *
     * @param fragment           The hosting fragment (BaseFragment2)
     * @param fragmentManager    FragmentManager for showing bottom sheets
     * @param storeVisitCount    >0 = show nearest store sheet
     * @param documentUploadCount >0 = go to document upload if renewal capacity is left
     * @param emiratesIdCount    >0 = Emirates ID already updated
     * @param renewalCap         capacity is exhausted unless it parses to a number >0
     * @param viewPager          ViewPager2 to navigate to page 1
     * @param belmeTraModel       BelmeTraAuthUIModel passed to the listener
     * @param listener           Callback for openStoreLocator() or navigateToDashboard()
     */
    fun handleRenewalResult(
        fragment: BaseFragment2?,
        fragmentManager: FragmentManager?,
        storeVisitCount: Int,
        documentUploadCount: Int,
        emiratesIdCount: Int,
        renewalCap: String,
        viewPager: ViewPager2?,
        belmeTraModel: BelmeTraAuthUIModel?,
        listener: ConfirmRenewalFragment.AuthFragmentListener?
    ) {
        // Only a string that parses to a positive Int counts as capacity: "3" gives true, while
        // "0", "-1" or non-numeric text such as "n/a" all give false.
        val capacityAvailable = renewalCap.toIntOrNull()?.let { it > 0 } ?: false

        // Branches are tried from top to bottom, so a positive documentUploadCount decides the
        // outcome whatever the other counts are. When every count is zero or below, no branch
        // matches and nothing is shown.
        when {
            // User eligible for doc upload via UAE PASS
            documentUploadCount > 0 -> {
                // Without capacity, the pager is not moved. With a null fragment, no sheet is
                // shown either.
                if (!capacityAvailable) {
                    if (fragment != null) {
                        showCapacityExhaustedSheet(fragment, fragmentManager, listener)
                    }
                } else {
                    // Smooth-scrolls to page index 1. The listener is told of success only when a
                    // model was passed in.
                    viewPager?.setCurrentItem(1, true)
                    belmeTraModel?.let { listener?.onBelmeTraAuthSuccess(it) }
                    fragment?.logScreenView("MNMI-Document Upload Screen")
                }
            }

            // Nearest store visit required
            (storeVisitCount > 0 && documentUploadCount <= 0 && emiratesIdCount <= 0) ||
            (storeVisitCount > 0 && documentUploadCount <= 0 && emiratesIdCount > 0) -> {
                // The two conditions above together reduce to storeVisitCount > 0 with
                // documentUploadCount <= 0, so emiratesIdCount has no effect here: counts of 2, 0,
                // 1 show this store sheet, not the Emirates ID one.
                if (fragment != null) {
                    showStoreVisitSheet(fragment, fragmentManager, listener)
                }
            }

            // Emirates ID already updated
            storeVisitCount <= 0 && documentUploadCount <= 0 && emiratesIdCount > 0 && fragment != null -> {
                // Reached only when neither a store visit nor an upload is pending and fragment is
                // non-null.
                showEmiratesIdSheet(fragment, fragmentManager, listener)
            }
        }
    }

    /**
     * Non-dismissable sheet whose top button opens the store locator and whose bottom button
     * returns to the dashboard.
     */
    fun showStoreVisitSheet(
        fragment: BaseFragment2?,
        fragmentManager: FragmentManager?,
        listener: ConfirmRenewalFragment.AuthFragmentListener?
    ) {
        val sheet = MnmiRenewalBottomSheet.create(
            dialogTitle = "",
            dialogDesc = fragment?.getString(R.string.visit_store_mnmi_renewal) ?: "",
            confirmQuest = "",
            topBtnText = fragment?.getString(R.string.nearest_store) ?: "",
            bottomButtonText = fragment?.getString(R.string.go_to_dashboard) ?: "",
            cancellable = false
        )
        sheet.setListener(object : MnmiRenewalListener {
            // The ?: Unit keeps these expression-bodied overrides returning Unit when listener is
            // null, so a tap then does nothing.
            override fun onTopButtonClick() = listener?.openStoreLocator() ?: Unit
            override fun onBottomButtonClick() = listener?.navigateToDashboard() ?: Unit
            override fun onCancel() {}
        })
        // The sheet is shown only when a FragmentManager is supplied. All three sheets use this
        // same tag.
        fragmentManager?.let { sheet.show(it, "MnmiBottomSheetFragment") }
    }

    /**
     * Only the top button gets a label, and both callbacks go to the dashboard.
     */
    fun showEmiratesIdSheet(
        fragment: BaseFragment2?,
        fragmentManager: FragmentManager?,
        listener: ConfirmRenewalFragment.AuthFragmentListener?
    ) {
        val sheet = MnmiRenewalBottomSheet.create(
            dialogTitle = "",
            dialogDesc = fragment?.getString(R.string.emirates_id_already_updated) ?: "",
            confirmQuest = "",
            topBtnText = fragment?.getString(R.string.key332) ?: "",
            bottomButtonText = "",
            cancellable = false
        )
        sheet.setListener(object : MnmiRenewalListener {
            override fun onTopButtonClick() = listener?.navigateToDashboard() ?: Unit
            override fun onBottomButtonClick() = listener?.navigateToDashboard() ?: Unit
            override fun onCancel() {}
        })
        fragmentManager?.let { sheet.show(it, "MnmiBottomSheetFragment") }
    }

    /**
     * Same buttons and actions as the store visit sheet, but with a title and text for exhausted
     * capacity.
     */
    fun showCapacityExhaustedSheet(
        fragment: BaseFragment2?,
        fragmentManager: FragmentManager?,
        listener: ConfirmRenewalFragment.AuthFragmentListener?
    ) {
        val sheet = MnmiRenewalBottomSheet.create(
            dialogTitle = fragment?.getString(R.string.renewal_capacity_exhausted_title) ?: "",
            dialogDesc = fragment?.getString(R.string.renewal_capacity_exhausted_desc) ?: "",
            confirmQuest = "",
            topBtnText = fragment?.getString(R.string.nearest_store) ?: "",
            bottomButtonText = fragment?.getString(R.string.go_to_dashboard) ?: "",
            cancellable = false
        )
        sheet.setListener(object : MnmiRenewalListener {
            override fun onTopButtonClick() = listener?.openStoreLocator() ?: Unit
            override fun onBottomButtonClick() = listener?.navigateToDashboard() ?: Unit
            override fun onCancel() {}
        })
        fragmentManager?.let { sheet.show(it, "MnmiBottomSheetFragment") }
    }

    /**
     * Maps UAE PASS error codes to user-facing messages
     */
    fun getBelmeTraErrorMessage(context: Context, errorKey: String): String {
        // Keys are matched ignoring case. Only USER_REJECTED gets its own message, while
        // USER_EXITED, BELMETRA_ERROR and any unknown key all map to uae_pass_consent_user_error.
        return when {
            errorKey.equals("USER_REJECTED", ignoreCase = true) ->
                context.getString(R.string.uae_pass_consent_user_rejected)
            errorKey.equals("USER_EXITED", ignoreCase = true) ->
                context.getString(R.string.uae_pass_consent_user_error)
            errorKey.equals("BELMETRA_ERROR", ignoreCase = true) ->
                context.getString(R.string.uae_pass_consent_user_error)
            else ->
                context.getString(R.string.uae_pass_consent_user_error)
        }
    }
}
