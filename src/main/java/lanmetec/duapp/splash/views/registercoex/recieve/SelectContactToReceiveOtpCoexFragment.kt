/*
 * Shows one checkable row for each contact held by an activity-scoped view model and lets the user
 * pick at most one as the place to receive the OTP. The rows are rebuilt each time the view is
 * created. Every row reports back to onContactCheckedChanged, which unchecks the previous pick and
 * writes the choice into the view model as a flag plus encrypted value. It also toggles the
 * warning and continue-enabled flags. The continue button only goes back through the host
 * navigator, leaving the choice in the shared view model. getViewModel must run before
 * onViewCreated, because onViewCreated reads the lateinit view model field that getViewModel
 * assigns.
 */
package lanmetec.duapp.splash.views.registercoex.recieve

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Space

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import device.BaseViewModel
import device.ContactSelectionView
import device.CoexReceiveBinding
import device.LocaleUtils
import device.RegisterCoexJourneyNavigator
import device.SelectContactToReceiveOtpViewModel
import device.ViewModelNavigator

import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment

class SelectContactToReceiveOtpCoexFragment : BaseFragment(),
    ViewModelNavigator,
    ContactSelectionView.OnContactCheckedChangeListener {


    /**
     * Assigned in onAttach from the host context; goBack fails with an uninitialised-property
     * error if onAttach has not run.
     */
    private lateinit var navigator: RegisterCoexJourneyNavigator
    private lateinit var binding: CoexReceiveBinding
    /**
     * The single currently checked row, or null when nothing is picked.
     */
    private var selectedContactView: ContactSelectionView? = null

    private lateinit var selectContactViewModel: SelectContactToReceiveOtpViewModel

    companion object {
        fun newInstance(bundle: Bundle): SelectContactToReceiveOtpCoexFragment {
            val selectContactToReceiveOtpCoexFragment = SelectContactToReceiveOtpCoexFragment()
            selectContactToReceiveOtpCoexFragment.arguments = bundle
            return selectContactToReceiveOtpCoexFragment
        }

        @JvmStatic
        fun goBack(fragment: SelectContactToReceiveOtpCoexFragment) {
            fragment.navigator.goBack()
        }

        @JvmStatic
        fun backPressed(fragment: SelectContactToReceiveOtpCoexFragment) {
            // A detached fragment has no activity, so the back press is skipped instead of letting
            // requireActivity throw.
            if (fragment.activity != null)
                fragment.requireActivity().onBackPressed()
        }
    }

    override fun getViewModel(): BaseViewModel<*> {
        // Scoping to the activity rather than the fragment keeps the selection alive after this
        // screen goes back, for other screens sharing the activity to read.
        selectContactViewModel = ViewModelProvider(
            requireActivity() as ViewModelStoreOwner,
            viewModelFactory
        )[SelectContactToReceiveOtpViewModel::class.java]
        selectContactViewModel.setNavigator(this)
        return selectContactViewModel
    }

    override fun getBindingVariable(): Int {
        return 23
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_coex_receive
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            navigator = context as RegisterCoexJourneyNavigator
        } catch (e: ClassCastException) {
            // Rethrown with a message naming the interface the host activity must implement.
            throw ClassCastException("Activity should implement RegisterCoexJourneyNavigator interface")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding as CoexReceiveBinding

        val componentList = selectContactViewModel.contacts

        // The choice is cleared on every view creation, so a recreated screen starts unselected
        // even though the view model outlives it.
        selectedContactView = null
        selectContactViewModel.selection = Pair(false, "")

        // Each contact adds two children: its row, then a 40-pixel Space. Three contacts therefore
        // give six children.
        for (bindMSISDN in componentList) {
            val space = Space(baseActivity)
            space.minimumHeight = 40

            val contactSelectionView = ContactSelectionView(baseActivity as Context)
            // The language is compared case-insensitively, so "AR" also picks the Arabic gravity.
            if ("ar".equals(LocaleUtils.getLanguage(context), ignoreCase = true)) {
                contactSelectionView.setGravityForArabic()
            } else {
                contactSelectionView.setTextGravityForEnglish()
            }
            contactSelectionView.label.text = bindMSISDN.name
            contactSelectionView.setNumber(bindMSISDN.number)
            contactSelectionView.setContractCode(bindMSISDN.name)

            contactSelectionView.setEncryptedValueToSend(bindMSISDN.encryptedValue)

            contactSelectionView.label.textSize = 18f

            contactSelectionView.setOnCheckedChangeListener(this)



            binding.contactsContainer.addView(contactSelectionView)
            binding.contactsContainer.addView(space)
        }

        binding.footer.continueButton.setOnClickListener { goBack(this) }
        binding.closeButton.setOnClickListener {
            backPressed(this)
        }

    }

    override fun onContactCheckedChanged(contactView: ContactSelectionView, isChecked: Boolean) {

        if (isChecked) {
            // Uncheck the previously selected checkbox
            if (selectedContactView != null) {
                // The silent flag is set on the old row just before unchecking it, so that only
                // one row stays checked.
                selectedContactView!!.setSilentInteraction(true)
                selectedContactView!!.setChecked(false)
            }// Update the currently selected checkbox
            selectedContactView = contactView
            selectContactViewModel.selection = Pair(
                selectedContactView?.isChecked ?: false,
                selectedContactView?.getEncryptedValueToSend() ?: ""
            )
            selectContactViewModel.selectedValue =
                selectedContactView?.buildEncryptedValue() ?: ""

        } else {
            // Handle the case when no checkbox is selected
            selectedContactView = null
            selectContactViewModel.selection = Pair(false, "")

        }
        // The warning is updated only when an encrypted value exists. After a clear, the value is
        // empty and the warning keeps its last state.
        val isSelected = selectContactViewModel.selection?.first ?: false
        if (!TextUtils.isEmpty(selectContactViewModel.selection?.second)
        ) {
            selectContactViewModel.showWarning.set(!isSelected)
        }
        // Continue depends on the encrypted value, not the checked flag. A checked contact whose
        // encrypted value is empty leaves it disabled.
        selectContactViewModel.continueEnabled.set(!TextUtils.isEmpty(selectContactViewModel.selection?.second))
        // Forces observers to refresh even when the value set above did not change.
        selectContactViewModel.continueEnabled.notifyChange()
    }
}
