/*
 * The delivery step of the replace-SIM flow, added by NortaTorReplaceSimFragment when the
 * confirmation step posts Delivery: where the new SIM is to be delivered (an apartment or a villa)
 * and the number and email to reach the customer on. Continue, once the address is given and the
 * contact number is a UAE mobile number, puts them in the shared view model's swap request and
 * posts Summary, which the parent answers by adding the summary step.
 */
package lanmetec.duapp.splash.views.renveren.replacesim

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseViewModel
import app.databinding.RenveRenFormBinding
import device.ReplaceSimEvent
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.renveren.ManageNortaTorSimViewModel
import lanmetec.duapp.splash.views.renveren.NortaTorManageSimutils
import lanmetec.duapp.splash.views.renveren.NortaTorManageSimutils.Companion.HomeType

/**
 * Reuses the generic RenveRenFormBinding form: onViewCreated gives its numbered inputs and labels
 * their delivery meaning, and both selectHomeType and onContinue rely on that mapping.
 */
class NortaTorReplaceSimDeliveryFragment : BaseFragment() {

    /**
     * Taken from the activity's ViewModelProvider, so it is the same instance the summary step
     * reads swapRequest and orderReference from.
     */
    private lateinit var replaceSimViewModel: ManageNortaTorSimViewModel
    /**
     * Set in onViewCreated; selectHomeType and onContinue use it, so neither may run before the
     * view exists.
     */
    private lateinit var binding: RenveRenFormBinding
    /**
     * Starts as APARTMENT, and onViewCreated applies it before the customer taps either choice.
     */
    private var homeType = HomeType.APARTMENT

    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_home_l_t_e_replace_sim_delivery

    override fun getViewModel(): BaseViewModel<*> {
        replaceSimViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(ManageNortaTorSimViewModel::class.java)
        return replaceSimViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Mapping used below: firstLabel and thirdHint are the apartment and villa choices,
        // secondInput building, firstInput apartment number, sixthInput area, tenthInput street,
        // twelfthInput villa number, seventhInput contact number, fourthInput email.
        binding = viewDataBinding as RenveRenFormBinding
        binding.sideLabel.setText(R.string.replace_sim_delivery_title)
        binding.firstHint.setText(R.string.replace_sim_delivery_subtitle)
        binding.firstLabel.setText(R.string.replace_sim_apartment)
        binding.thirdHint.setText(R.string.replace_sim_villa)
        binding.firstLabel.setOnClickListener { selectHomeType(HomeType.APARTMENT) }
        binding.thirdHint.setOnClickListener { selectHomeType(HomeType.VILLA) }
        binding.secondInput.setHint(R.string.replace_sim_building)
        binding.firstInput.setHint(R.string.replace_sim_apartment_number)
        binding.sixthInput.setHint(R.string.replace_sim_area)
        binding.tenthInput.setHint(R.string.replace_sim_street)
        binding.twelfthInput.setHint(R.string.replace_sim_villa_number)
        binding.seventhInput.setHint(R.string.replace_sim_contact_number)
        binding.secondHint.setText(R.string.replace_sim_contact_note)
        binding.fourthInput.setHint(R.string.replace_sim_email)
        binding.submitButton.setText(R.string.replace_sim_continue)
        binding.submitButton.setOnClickListener { onContinue() }
        // Without this call all inputs would stay visible until a choice is tapped.
        selectHomeType(homeType)
    }

    /** An apartment is asked for its building and number, a villa for its street and number. */
    private fun selectHomeType(type: HomeType) {
        homeType = type
        // The area input (sixthInput), the contact number and the email are left visible for both
        // types.
        val apartment = if (type == HomeType.APARTMENT) View.VISIBLE else View.GONE
        val villa = if (type == HomeType.VILLA) View.VISIBLE else View.GONE
        binding.firstLabel.isSelected = type == HomeType.APARTMENT
        binding.thirdHint.isSelected = type == HomeType.VILLA
        binding.secondInput.visibility = apartment
        binding.firstInput.visibility = apartment
        binding.tenthInput.visibility = villa
        binding.twelfthInput.visibility = villa
    }

    /**
     * Every missing field and a bad contact number are flagged before returning, so the customer
     * sees all errors at once; swapRequest is changed only when everything passes.
     */
    private fun onContinue() {
        // Only the visible type's inputs are required; text left in the other type's hidden inputs
        // is neither checked nor saved.
        val required = if (homeType == HomeType.APARTMENT) listOf(binding.secondInput, binding.firstInput, binding.sixthInput)
        else listOf(binding.tenthInput, binding.twelfthInput, binding.sixthInput)
        val missing = required.filter { text(it).isEmpty() }
        missing.forEach { it.error = getString(R.string.replace_sim_required) }
        val contact = text(binding.seventhInput)
        if (!NortaTorManageSimutils.isValidSimNumber(contact)) binding.seventhInput.error = getString(R.string.replace_sim_invalid_number)
        if (missing.isNotEmpty() || !NortaTorManageSimutils.isValidSimNumber(contact)) return

        replaceSimViewModel.swapRequest.apply {
            // The enum's name, "APARTMENT" or "VILLA".
            flatType = homeType.name
            area = text(binding.sixthInput)
            if (homeType == HomeType.APARTMENT) {
                buildingName = text(binding.secondInput)
                flatNumber = text(binding.firstInput)
                // Example: number "12", building "Tower A", area "Marina" gives "12, Tower A,
                // Marina".
                address = "$flatNumber, $buildingName, $area"
            } else {
                street = text(binding.tenthInput)
                buildingVillaNumber = text(binding.twelfthInput)
                // Example: villa "7", street "Street 5", area "Jumeirah" gives "7, Street 5,
                // Jumeirah".
                address = "$buildingVillaNumber, $street, $area"
            }
            customerContactNumber = contact
            email = text(binding.fourthInput)
        }
        // Posted only once swapRequest is complete, because the summary step sends that request as
        // soon as its view is created.
        replaceSimViewModel.onEvent(ReplaceSimEvent.Final.Summary)
    }

    /**
     * Trimmed, with null text read as "", so an input holding only spaces counts as missing.
     */
    private fun text(input: EditText) = input.text?.toString()?.trim() ?: ""

    companion object {

        @JvmStatic
        fun newInstance(): NortaTorReplaceSimDeliveryFragment = NortaTorReplaceSimDeliveryFragment()
    }
}
