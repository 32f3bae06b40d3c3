/*
 * Collects a new installation address (apartment or villa, emirate and area) for a home plan
 * change, checks it on every edit and sends a plan migration request. onViewCreated asks for the
 * in-zone area list and wires a watcher or listener to every input, so each edit runs
 * updateSubmitState. That method writes form validity into the view model's submitEnabled
 * LiveData, which drives the submit button. The apartment or villa choice lives in local flags and
 * is copied into the view model, so it can be restored when the view is rebuilt. submitPlanChange
 * fills the shared RelocationOrderRequest, publishes it, builds a FenriNoMigrationRequest from it
 * and the selected plan, and sends it; results return through MigrationCallback and showError.
 */
package lanmetec.duapp.splash.views.homeplanupgrade.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import com.facebook.react.devsupport.CxxInspectorPackagerConnection

import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.getNortaTorSimCardDetails
import lanmetec.duapp.datamodels.models.customer.isZenreRixContract
import lanmetec.duapp.datamodels.models.dropdown.DropDownModel
import lanmetec.duapp.datamodels.models.homeplanupgrade.uidata.request.FenriNoMigrationRequest
import lanmetec.duapp.datamodels.models.homeplanupgrade.uidata.request.SimDetailsItem
import lanmetec.duapp.datamodels.models.ixnotec.RelocationOrderRequest
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.remote.service.CmsService
import lanmetec.duapp.splash.data.remote.service.ServicesService
import lanmetec.duapp.splash.utils.BusinessUtil
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.renveren.NortaTorManageSimutils

import device.ApiCall
import device.ApiDrawables
import device.BaseViewModel
import device.CmsUseCase
import device.DropDownView
import device.FontLoader
import device.HomeUpgradeRelocationAddressBinding
import device.LocaleHelper
import device.MainSchedulers
import device.MigrationCallback
import device.ServicesUseCase
import device.UpgradeAddressNavigator
import device.UpgradeAddressViewModel
import device.UpgradeHomeActivityListener
import device.ViewModelHost
import device.ViewModelResolver
import device.WorkSchedulers

import java.util.ArrayList

/**
 * The host activity must implement UpgradeHomeActivityListener, which onAttach enforces. The
 * fragment also registers itself as the view model's navigator, the emirate dropdown's listener
 * and the migration callback.
 */
class UpgradeHomeAddressFragment : BaseFragment(), UpgradeAddressNavigator,
    DropDownView.DropDownItemSelectedListener, MigrationCallback {

    lateinit var binding: HomeUpgradeRelocationAddressBinding
    lateinit var upgradeViewModel: UpgradeAddressViewModel
    /**
     * isApartment and isVilla are exclusive after any type button click; onViewCreated starts with
     * apartment before any listener can change them.
     */
    private var isApartment: Boolean=false
    private var isVilla: Boolean=false
    var orderRequest : RelocationOrderRequest = RelocationOrderRequest()
    /**
     * Assigned in onAttach from the host context and used only to show the success dialog after a
     * migration.
     */
    lateinit var activityListener: UpgradeHomeActivityListener
    private var selectedAreaText:String?=null


    /**
     * Resolves UpgradeAddressViewModel through the host activity and the base fragment's factory,
     * then registers this fragment as navigator. upgradeViewModel is lateinit and assigned only
     * here, so every other method depends on this having run first.
     */
    override fun getViewModel(): BaseViewModel {
        upgradeViewModel = ViewModelResolver(
            (requireActivity() as ViewModelHost),
            viewModelFactory as ViewModelResolver.Factory
        ).get(UpgradeAddressViewModel::class.java)
        upgradeViewModel.setNavigator(this)
        return upgradeViewModel
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.home_upgrade_relocation_address
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The double-bang throws if the base fragment has not inflated the binding; the cast
        // assumes home_upgrade_relocation_address produced this binding type.
        binding = viewDataBinding!! as HomeUpgradeRelocationAddressBinding
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        // Request the in-zone areas; the view model handler receives the response
        val otherLabel = getString(R.string.other)
        // The Retrofit call is built from the view model's api provider and handed, with the IO
        // scheduler, to ApiCall.dispatch. The resulting ApiCall is subscribed through the view
        // model's response wrapper, so InzoneAreasResponseHandler receives the result along with
        // the localized other label.
        val areasCall = CmsUseCase(upgradeViewModel.useCaseProvider.apiProvider).apiProvider.retrofit
            .create(CmsService::class.java).getInzoneAreas(false)
        val areaArgs = arrayOf<Any?>(areasCall, WorkSchedulers.io())
        val areaFirstKey = CxxInspectorPackagerConnection.WebSocketDelegate.nextKey()
        val areaSecondKey = CxxInspectorPackagerConnection.WebSocketDelegate.nextKey()
        (ApiCall.dispatch(
            CxxInspectorPackagerConnection.WebSocketDelegate.nextKey(),
            -1812906119,
            areaArgs,
            areaSecondKey,
            areaFirstKey,
            CxxInspectorPackagerConnection.WebSocketDelegate.nextKey(),
            1812906120
        ) as ApiCall).subscribe(
            upgradeViewModel.getResponseWrapper(
                UpgradeAddressViewModel.InzoneAreasResponseHandler(otherLabel, upgradeViewModel)
            )
        )
        // Only the flags are set here, without showApartmentLayout; the restore block at the end
        // of this method applies the layout when the view model already holds a choice.
        isApartment=true
        isVilla=false

        //set plan tool bar
        binding.changePlan.changePlanContainer.setOnClickListener {
            mActivity?.onBackPressed()
        }
        // The toolbar shows the change-plan button and the contract's MSISDN after the localized
        // mobile label.
        binding.changePlan.changePlanButton.visibility = View.VISIBLE
        binding.changePlan.changePlanButton.setText(
            requireContext().resources.getString(R.string.change_my_plan)
        )
        binding.changePlan.msisdnText.text = getString(R.string.mobile_colun)+" "+upgradeViewModel.contract?.msisdn
        binding.changePlan.msisdnText.visibility = View.VISIBLE

        // Every address field re-runs updateSubmitState after each edit, so the submit button
        // always reflects the current text without a separate validate step.
        binding.villaNumberInput.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                updateSubmitState()
            }
        })
        binding.areaInput.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                updateSubmitState()
            }

        })

        binding.buildingInput.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                updateSubmitState()
            }

        })
        binding.floorInput.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                updateSubmitState()
            }

        })
        binding.apartmentNumberInput.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                updateSubmitState()
            }

        })
        binding.streetInput.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                updateSubmitState()
            }
        })
        binding.subAreaInput.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                updateSubmitState()
            }
        })

        // updateSubmitState never checks landmarkInput, so this watcher only re-evaluates the
        // other fields.
        binding.landmarkInput.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                updateSubmitState()
            }

        })

       // Selecting an emirate calls onDropDownItemSelected, which also marks the dropdown as
       // selected; updateSubmitState reads that mark.
       binding.emirateDropdown.setDropDownModelList(BusinessUtil.getEmirateDropDownList(context))
        binding.emirateDropdown.setDropDownItemSelectedListener(this)

        // The flags are set before showApartmentLayout because that method copies them into the
        // view model; the submit state is then recomputed against the apartment fields.
        binding.apartmentButton.setOnClickListener {
            isApartment=true
            isVilla=false
            showApartmentLayout()
            updateSubmitState()
        }
        // Mirror of the apartment button: the villa flags are set first, then the villa layout is
        // shown and validation re-runs against the villa fields.
        binding.villaButton.setOnClickListener {
            isApartment=false
            isVilla=true
            showVillaLayout()
            updateSubmitState()
        }

        binding.submitButton.setOnClickListener {
            submitPlanChange()
        }

        // setOnClickListener replaces the listener set earlier on the same container, so a click
        // runs requireActivity().onBackPressed.
        binding.changePlan.changePlanContainer.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Observing with viewLifecycleOwner ties the button's enabled state to the view's
        // lifetime, while the value itself stays in the view model.
        upgradeViewModel.submitEnabled.observe(viewLifecycleOwner) {
            binding.submitButton.isEnabled = it
        }

        // Each new area list rebuilds the spinner adapter and listener. Setting an adapter makes
        // the spinner select its first item, which fires onItemSelected; for Dubai it shows the
        // free-text area layout only on the other entry, and it re-validates the form.
        upgradeViewModel.areaListLiveData.observe(viewLifecycleOwner) {
            val areaSpinner = binding.areaSpinner
            val adapter = ArrayAdapter(mActivity, R.layout.bill_spinner_selected, it)
            adapter.setDropDownViewResource(R.layout.bill_spinner_dropdown)
            areaSpinner.adapter = adapter
            areaSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (binding.emirateDropdown.selectedItemName.equals(getString(R.string.dubai), ignoreCase = true))
                        binding.otherAreaLayout.visibility = if ((parent?.getItemAtPosition(position)?.toString() ?: "").equals(getString(R.string.other), ignoreCase = true)) View.VISIBLE else View.GONE
                    updateSubmitState()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    updateSubmitState()
                }


            }
        }

        // Restores a type choice the view model kept from an earlier view of this fragment. The
        // fragment's flags are set first so the show method copies the same values back rather
        // than stale ones.
        if(upgradeViewModel.isApartment){
            isApartment = true
            isVilla = false
            showApartmentLayout()
            updateSubmitState()
        }
        if(upgradeViewModel.isVilla){
            isApartment = false
            isVilla = true
            showVillaLayout()
            updateSubmitState()
        }
    }

    /**
     * Copies the flags into the view model, tags the order request as Villa, and swaps the visible
     * field groups. It then marks the villa button with a tick and bold font, resets the apartment
     * button, and hides the keyboard.
     */
    private fun showVillaLayout() {
        upgradeViewModel.apply {
            isApartment=this@UpgradeHomeAddressFragment.isApartment
            isVilla = this@UpgradeHomeAddressFragment.isVilla
        }
        // submitPlanChange sets the address type again from the flags, so this value is only
        // provisional.
        orderRequest.setAddressType("Villa")

        binding.apartmentFields.visibility = View.GONE
        binding.villaFields.visibility = View.VISIBLE

        binding.villaButton.isSelected = true
        binding.apartmentButton.isSelected = false

        binding.villaButton.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ApiDrawables.getTickMark(
                requireContext(),
                R.drawable.ic_tick_mark_gradient
            ),
            null
        )
        binding.villaButton.setTypeface(
            FontLoader.getFont(
                requireContext(),
                R.font.proximanova_bold
            )
        )

        binding.apartmentButton.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            null,
            null
        )
        binding.apartmentButton.setTypeface(
            FontLoader.getFont(
                requireContext(),
                R.font.proximanova_regular
            )
        )

        hideKeyboard()

    }

    /**
     * Mirror of showVillaLayout: it stores the flags, tags the request as Apartment, shows the
     * apartment fields, and moves the tick and bold font to the apartment button.
     */
    private fun showApartmentLayout() {
        upgradeViewModel.apply {
            isApartment=this@UpgradeHomeAddressFragment.isApartment
            isVilla = this@UpgradeHomeAddressFragment.isVilla
        }
        orderRequest.setAddressType("Apartment")
        binding.apartmentFields.visibility = View.VISIBLE
        binding.villaFields.visibility = View.GONE

        binding.apartmentButton.isSelected = true
        binding.villaButton.isSelected = false

        binding.apartmentButton.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ApiDrawables.getTickMark(
                requireContext(),
                R.drawable.ic_tick_mark_gradient
            ),
            null
        )
        binding.apartmentButton.setTypeface(
            FontLoader.getFont(
                requireContext(),
                R.font.proximanova_bold
            )
        )

        binding.villaButton.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            null,
            null
        )
        binding.villaButton.setTypeface(
            FontLoader.getFont(
                requireContext(),
                R.font.proximanova_regular
            )
        )

        hideKeyboard()
    }

    /**
     * The form starts valid and each failed rule clears it. Villa needs villa number, street and
     * sub area; apartment needs apartment number, floor and building, with blank-only text
     * counting as empty. For example, a villa with number 12, street 5 and a blank sub area
     * disables submit.
     */
    private fun updateSubmitState() {
        var isFormValid = true

        if (isVilla) {
            if (binding.villaNumberInput.text.toString().trim().isEmpty()) {
                isFormValid = false
            }
            if (binding.streetInput.text.toString().trim().isEmpty()) {
                isFormValid = false
            }
            if (binding.subAreaInput.text.toString().trim().isEmpty()) {
                isFormValid = false
            }


        }
        if (isApartment) {
            if (binding.apartmentNumberInput.text.toString().trim().isEmpty()) {
                isFormValid = false
            }
            if ( binding.floorInput.text.toString().trim().isEmpty()) {
                isFormValid = false
            }
            run {
                if (binding.buildingInput.text.toString().trim().isEmpty()) {
                    isFormValid = false
                }
            }
        }

        // The dropdown's isSelected flag is used as the "an emirate has been chosen" marker. It is
        // only set in onDropDownItemSelected, so the form stays invalid until the user picks an
        // emirate.
        if( binding.emirateDropdown.isSelected){
            // For Dubai the area comes from the spinner and must be present and non-blank, and its
            // other entry also needs the free-text areaInput; for any other emirate the free-text
            // areaInput must be non-blank.
            if(binding.emirateDropdown.selectedItemName.equals(getString(R.string.dubai),true))
            {
                if(binding.areaSpinner.selectedItem!=null) {
                    if (binding.areaSpinner.selectedItem.toString().trim().isEmpty()) {
                        isFormValid = false
                    }
                    if (binding.areaSpinner.selectedItem.toString().equals(getString(R.string.other),true) && binding.areaInput.text.toString().trim().isEmpty()) {
                        isFormValid = false
                    }
                }else{
                    isFormValid = false
                }
            }else{
                if( binding.areaInput.text.toString().trim().isEmpty()){
                    isFormValid = false
                }

            }

        }else{
            isFormValid=false
        }


        // Writing to the LiveData, rather than to the button, lets the observer set in
        // onViewCreated apply the result.
        upgradeViewModel.submitEnabled.value = isFormValid
    }

    /**
     * The order of steps matters: the zone is decided, orderRequest is filled and published to
     * orderRequestLiveData, and only then is the migration request built, because its address
     * fields are read back from that LiveData.
     */
    fun submitPlanChange() {
        hideKeyboard()
        var isOutZone = false

        // Zone rule: Dubai with the other area, or any non-Dubai emirate, is outzone; Dubai with a
        // listed area is Inzone. A null spinner item becomes the text null, which does not match
        // other.
        if (binding.emirateDropdown.selectedValue.equals(getString(R.string.dubai),true) && binding.areaSpinner.selectedItem.toString().equals(getString(R.string.other),true))
        {
            isOutZone = true
        }
        else if (!binding.emirateDropdown.selectedValue.equals(getString(R.string.dubai),true))
        {
            isOutZone = true
        }

        orderRequest.apply {
            setChannel("Duapp")
            setApplicationId("Duapp")
            setCustomerId(upgradeViewModel.customerAccount.value?.customerId)
            setCustomerCode(upgradeViewModel.customerAccount.value?.customerCode)
            setContractId(upgradeViewModel.contract?.contractCode)
            setDestAddZoneType(if (isOutZone) "outzone" else "Inzone")

        }


        // Only the chosen type's fields are written onto the request; the other type's setters are
        // not called.
        if (isApartment) {
            orderRequest.apply{
                setAddressType("Apartment")
                setBuildingName(binding.buildingInput.text.toString())
                setFloor(binding.floorInput.text.toString())
                setApartmentNumber(binding.apartmentNumberInput.text.toString())

            }
        } else if (isVilla) {
            orderRequest.apply {
                setAddressType("Villa")
                setSubArea(binding.subAreaInput.text.toString())
                setStName(binding.streetInput.text.toString())
                setVillaNumber(binding.villaNumberInput.text.toString())
                setLandmark(binding.landmarkInput.text.toString())

            }

        }

        // The area comes from the spinner for a listed Dubai area, and from the free-text input
        // for Dubai's other entry or any other emirate.
        orderRequest.apply {
            setTimeSlot("NA")
            setEmirate(binding.emirateDropdown.selectedValue)
            if (binding.emirateDropdown.selectedItemName.equals(getString(R.string.dubai), ignoreCase = true)) {
                if (binding.areaSpinner.selectedItem.toString().equals(getString(R.string.other), ignoreCase = true)) {
                    setArea(binding.areaInput.text.toString())
                } else {
                    setArea(binding.areaSpinner.selectedItem.toString())
                }
            } else {
                setArea(binding.areaInput.text.toString())
            }

            setCurrentAddZoneType("Inzone")
            setAlternativeContactNumber(upgradeViewModel.customerAccount.value?.contactNumber)
        }


        // Publishing here both shares the order with observers of the view model and supplies the
        // values read by the request fields below.
        upgradeViewModel.orderRequestLiveData.value = orderRequest

        // The loading indicator stays up until onMigrationSuccess, onPlanError or showError hides
        // it.
        showStrictColoredLoading()

        // Build the plan migration request from the contract, the selected plan and the entered address
        val callback: MigrationCallback = this
        val request = FenriNoMigrationRequest()
        // Missing contract or plan values fall back to empty strings, so the request never carries
        // null for these fields.
        request.msisdn = upgradeViewModel.contract?.msisdn ?: ""
        request.customerId = upgradeViewModel.userSession.currentUserId
        request.newRatePlan = upgradeViewModel.selectedPlan?.newRatePlan ?: ""
        request.operation = "CHANGERATEPLAN"
        request.favouriteID = upgradeViewModel.selectedPlan?.favouriteID ?: ""
        request.currentPlanName = upgradeViewModel.contract?.rateplan ?: ""
        request.targetPlanName = upgradeViewModel.selectedPlan?.planNameEN ?: ""
        request.targetPlanId = upgradeViewModel.selectedPlan?.planId ?: ""
        request.currentPlanID = upgradeViewModel.contract?.rateplanId ?: ""
        request.clientId = "Duapp"
        request.emirate = upgradeViewModel.orderRequestLiveData.value?.emirate ?: ""
        request.area = upgradeViewModel.orderRequestLiveData.value?.area ?: ""
        request.flatType = upgradeViewModel.orderRequestLiveData.value?.addressType ?: ""
        request.buildingName = upgradeViewModel.orderRequestLiveData.value?.buildingName ?: ""
        request.buildingVillaNumber = upgradeViewModel.orderRequestLiveData.value?.villaNumber ?: ""
        request.flatNumber = upgradeViewModel.orderRequestLiveData.value?.apartmentNumber ?: ""
        request.villaStreetNo = upgradeViewModel.orderRequestLiveData.value?.stName ?: ""
        request.villaSubArea = upgradeViewModel.orderRequestLiveData.value?.subArea ?: ""
        request.floorNumber = upgradeViewModel.orderRequestLiveData.value?.floor ?: ""
        request.timeSlot = "NA"
        // The area field is replaced with a comma-joined address. For an apartment, area Marina,
        // building Tower A, floor 3 and flat 301 give "Marina,Tower A,3,301". A villa joins area,
        // sub area, street and villa number in that order.
        request.area = if (request.flatType.equals("Apartment", ignoreCase = true)) {
            "${request.area},${request.buildingName},${request.floorNumber},${request.flatNumber}"
        } else {
            "${request.area},${request.villaSubArea},${request.villaStreetNo},${request.buildingVillaNumber}"
        }

        // Home wireless contracts carry the migration item code after the emirate
        val contract = upgradeViewModel.contract
        // For home wireless contracts, the first migration item code whose new rate plan and
        // source plan both match, ignoring case, is appended. Emirate E with item code C becomes
        // "E, C"; with no match the template inserts null.
        if (contract != null && contract.isZenreRixContract()) {
            val itemCode = upgradeViewModel.hwMigrationItemCodes.firstOrNull {
                it.newRatePlan.equals(request.newRatePlan, ignoreCase = true) &&
                    it.sourcePlanID.equals(request.currentPlanID, ignoreCase = true)
            }
            request.emirate = "${request.emirate}, ${itemCode?.itemCode}"
        }

        // Plans that need a SIM type check switch the SIM from 4G to 5G
        if (upgradeViewModel.selectedPlan?.simTypeCheck.equals("y", ignoreCase = true)) {
            val simData = NortaTorManageSimutils.getSimData(upgradeViewModel.contract?.getNortaTorSimCardDetails())
            val simDetails = ArrayList<SimDetailsItem>()
            val simItem = SimDetailsItem()
            simItem.primary = "Y"
            simItem.typeOld = simData.simType
            simItem.portNumberOld = simData.portNumber
            simItem.imsiOld = simData.imsi
            simItem.action = "Update"
            simItem.type = upgradeViewModel.selectedPlan?.targetSimType
            simItem.storageMediumNumberOld = simData.simNumber
            simItem.storageMediumIdOld = simData.simNumberId
            simDetails.add(simItem)
            request.operation = "HW_NSA_TO_SA"
            request.simSwapType = "4GTO5G"
            request.changeReason = "Replacement"
            request.dealerId = "DG104"
            request.numActiveSims = "1"
            request.gender = ""
            request.contractCode = upgradeViewModel.contract?.contractCode ?: ""
            request.ratePlanType = upgradeViewModel.contract?.contractType ?: ""
            request.simDetails = simDetails
        }

        // The monthly charge uses the discounted price only when it parses to a number above zero.
        // For example, 150.5 is used as is, while 0, a non-numeric string or null fall back to the
        // original price.
        request.duration = upgradeViewModel.selectedPlan?.ottDuration ?: ""
        val discountedPrice = upgradeViewModel.selectedPlan?.discountedPrice?.toDoubleOrNull() ?: 0.0
        request.mrc = if (discountedPrice > 0.0) {
            upgradeViewModel.selectedPlan?.discountedPrice ?: ""
        } else {
            upgradeViewModel.selectedPlan?.originalPrice ?: ""
        }

        // Built and dispatched the same way as the area call. Results are moved to the main thread
        // before MigrationResponseHandler calls back into this fragment's UI methods.
        val migrationCall = ServicesUseCase(upgradeViewModel.useCaseProvider.apiProvider).apiProvider.retrofit
            .create(ServicesService::class.java).zenreRixPlanMigrationPlan(request, true)
        val migrationArgs = arrayOf<Any?>(migrationCall, WorkSchedulers.io())
        val migrationFirstKey = CxxInspectorPackagerConnection.WebSocketDelegate.nextKey()
        val migrationSecondKey = CxxInspectorPackagerConnection.WebSocketDelegate.nextKey()
        (ApiCall.dispatch(
            CxxInspectorPackagerConnection.WebSocketDelegate.nextKey(),
            -1812906119,
            migrationArgs,
            migrationSecondKey,
            migrationFirstKey,
            CxxInspectorPackagerConnection.WebSocketDelegate.nextKey(),
            1812906120
        ) as ApiCall)
            .observeOn(MainSchedulers.mainThread())
            .subscribe(
                upgradeViewModel.getResponseWrapper(
                    UpgradeAddressViewModel.MigrationResponseHandler(callback, upgradeViewModel)
                )
            )
    }

    /**
     * Takes no arguments; all state comes from the shared view model.
     */
    companion object {
        @JvmStatic
        fun newInstance(): UpgradeHomeAddressFragment {
            return UpgradeHomeAddressFragment()
        }
    }


    /**
     * The Dubai area layout is shown only for Dubai. The free-text area layout is shown for every
     * other emirate, or for Dubai only while the spinner is on the other entry. The final
     * isSelected line is the marker that updateSubmitState requires before submit can be enabled;
     * the form is then re-validated, so fields filled before the emirate count at once.
     */
    override fun onDropDownItemSelected(dropDownModel: DropDownModel?) {
        binding.dubaiLayout.visibility = if (dropDownModel?.itemName.equals(getString(R.string.dubai), ignoreCase = true)) View.VISIBLE else View.GONE
        if(dropDownModel?.itemName.equals(getString(R.string.dubai), ignoreCase = true))
            binding.otherAreaLayout.visibility = if ((binding.areaSpinner.selectedItem?.toString() ?: "").equals(getString(R.string.other), ignoreCase = true)) View.VISIBLE else View.GONE
        else
            binding.otherAreaLayout.visibility = View.VISIBLE
        binding.emirateDropdown.isSelected =
            true
        updateSubmitState()
    }

    /**
     * Fails early with a clear message when the host activity does not implement the listener,
     * instead of failing later at the success dialog.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityListener = try {
            context as UpgradeHomeActivityListener
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity should implement UpgradeHomeActivityListener interface")
        }
    }

    /**
     * Passes hideLoading a block that wraps the code, message and endpoint in an ErrorInfo and
     * shows it through the base fragment.
     */
    override fun showError(errorCode: String?, errorMessage: String?, apiEndPoint: String?) =
        hideLoading {
            val info = ErrorInfo(1)
            info.code = errorCode
            info.message = errorMessage
            info.apiEndPoint = apiEndPoint
            showError(info)
        }

    /**
     * Builds the success dialog rows: the plan name in Arabic when the app language is ar and in
     * English otherwise, then the transaction type. The reference number row is added only when an
     * order id is returned.
     */
    override fun onMigrationSuccess(orderId: String?) {
        hideLoading(null)
        val list = ArrayList<Pair<String,String>>()
        val plan = if ("ar".equals(
                LocaleHelper.getLanguage(requireContext()),
                ignoreCase = true
            )
        ) {
            upgradeViewModel.selectedPlan?.planNameAR
        } else {
            upgradeViewModel.selectedPlan?.planNameEN
        }
        list.add(getString(R.string.plan_title) to (plan ?: ""))
        list.add(getString(R.string.transaction) to getString(R.string.plan_change))
        orderId?.let {
            list.add(getString(R.string.ref_no) to it)
        }

        activityListener.showSuccessDialog(list,getString(R.string.key161),getString(R.string.plan_successfully_changes_order_change),R.drawable.ic_delivery_truck)
    }

    /**
     * Clears the loading indicator shown by submitPlanChange; the status code is not consulted.
     */
    override fun onPlanError(statusCode: Int?) {
        hideLoading(null)
    }
}
