/*
 * Collects a destination address for a relocation order. The user toggles between an apartment
 * form and a villa form, picks a city and, for Dubai, an area from a spinner fed by the shared
 * view model. Every text field, spinner pick and city selection runs enableDisableSubmit, which
 * writes dialogVisible on the activity-scoped view model, and an observer on that LiveData enables
 * the submit button. On submit, buildOrderRequest copies form and account data into one
 * RelocationOrderRequest and publishes it on relocationOrder before submitFenriNoMigration is
 * called. Results return through onMessage, which hands a success summary to the host activity,
 * and onResultIgnored, which shows an error.
 */
package app.fenrino

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.dornefen.PlanCountListener
import app.dornefen.PlanSuccessListener as UpgradeHomeActivityListener
import app.dornefen.UpgradeFenriNoViewModel
import app.locale.LocaleHelper
import ui.planupgrade.success.PlanSuccessCallback
import viewext.visible
import app.util2.AppUtils2
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.dropdown.DropDownModel
import lanmetec.duapp.datamodels.models.ixnotec.RelocationOrderRequest
import lanmetec.duapp.splash.R
import app.databinding.AddressDetailsBinding as HomeUpgradeRelocationAddressBinding
import splash.duapp.lanmetec.customviews.custominput.DropDownTextInput

/**
 * Implements the count, city-dropdown and plan-success callbacks so the view model and the city
 * input can call back into it; the fragment registers itself with the view model through setView
 * in createViewModel.
 */
class RelocationAddressFragment : BaseFragment2(), PlanCountListener, DropDownTextInput.DropDownItemSelectedListener, PlanSuccessCallback {

    /**
     * Obtained from the activity's ViewModelProvider in createViewModel, so it is shared with the
     * host activity and anything else using that provider.
     */
    lateinit var mViewModel: UpgradeFenriNoViewModel
    /**
     * Set in onAttach from the host context; onMessage uses it to hand off the success screen.
     */
    lateinit var upgradeHomeActivityListener: UpgradeHomeActivityListener
    lateinit var viewBinding: HomeUpgradeRelocationAddressBinding
    /**
     * isApartment and isVilla choose which fields are validated and copied; selectApartment and
     * selectVilla each set exactly one of them true.
     */
    private var isApartment = false
    private var isVilla = false
    /**
     * One instance lives for the fragment's lifetime; buildOrderRequest overwrites its fields on
     * each submit rather than creating a new request.
     */
    private var orderRequest: RelocationOrderRequest = RelocationOrderRequest()
    private var mAddZoneType: String? = null

    /**
     * Each watcher acts only in onTextChanged, re-running the full validation on every keystroke
     * in any address field, including landmarkInput, which no rule in enableDisableSubmit
     * requires.
     */
    private fun addAddressTextWatchers() {
        viewBinding.enterAreaInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                enableDisableSubmit()
            }
        })
        viewBinding.buildingNameInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                enableDisableSubmit()
            }
        })
        viewBinding.floorNumberInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                enableDisableSubmit()
            }
        })
        viewBinding.apartmentNumberInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                enableDisableSubmit()
            }
        })
        viewBinding.villaNumberInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                enableDisableSubmit()
            }
        })
        viewBinding.streetNumberInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                enableDisableSubmit()
            }
        })
        viewBinding.subAreaInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                enableDisableSubmit()
            }
        })
        viewBinding.landmarkInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                enableDisableSubmit()
            }
        })
    }

    /**
     * Decides whether submit is allowed and publishes it through dialogVisible instead of touching
     * the button. Example: villa mode with villa number "12" and an empty street stops at the
     * street check with disable true; with every field filled but no city picked yet, disable is
     * still true through the isSelected check.
     */
    private fun enableDisableSubmit() {
        var disable = false
        if (isVilla) {
            if (viewBinding.villaNumberInput.text.toString().trim().isEmpty()) {
                disable = true
            } else if (viewBinding.streetNumberInput.text.toString().trim().isEmpty()) {
                disable = true
            } else if (viewBinding.subAreaInput.text.toString().trim().isEmpty()) {
                disable = true
            }
        }
        if (isApartment) {
            if (viewBinding.apartmentNumberInput.text.toString().trim().isEmpty()) {
                disable = true
            } else if (viewBinding.floorNumberInput.text.toString().trim().isEmpty()) {
                disable = true
            } else if (viewBinding.buildingNameInput.text.toString().trim().isEmpty()) {
                disable = true
            }
        }
        // phoneDisable carries only the area rule; the address-type rules above use disable.
        var phoneDisable = false
        // For Dubai the area comes from the spinner, so a non-blank selection is enough, except
        // "Other", which also needs typed area text; any other city needs typed area text.
        if (isDubai(viewBinding.countryInput.selectedItemName)) {
            if (viewBinding.AreaInputSpinner.selectedItem == null || viewBinding.AreaInputSpinner.selectedItem.toString().trim().isEmpty()) {
                phoneDisable = true
            } else if (isOther(viewBinding.AreaInputSpinner.selectedItem.toString()) && viewBinding.enterAreaInput.text.toString().trim().isEmpty()) {
                phoneDisable = true
            }
        } else if (viewBinding.enterAreaInput.text.toString().trim().isEmpty()) {
            phoneDisable = true
        }
        // countryInput.isSelected is set true only in itemSelected, so submit stays disabled until
        // a city has been picked at least once.
        if (!viewBinding.countryInput.isSelected || phoneDisable) {
            disable = true
        }
        mViewModel.dialogVisible.value = !disable
    }

    /**
     * A count update only clears the progress state.
     */
    override fun onCountChanged(count: Int?) {
        resetProgress(null)
    }

    /**
     * Expects isVilla already true, as selectVilla sets it first, because the flags go to
     * setLoadFlags. container is hidden and footerRow shown; errorText, the villa toggle here,
     * gets the tick and bold font while subtitleText is reset.
     */
    private fun showVillaFields() {
        mViewModel.setLoadFlags(isApartment, isVilla)
        orderRequest.addressType = "Villa"
        viewBinding.container.visibility = View.GONE
        viewBinding.footerRow.visibility = View.VISIBLE
        viewBinding.errorText.isSelected = true
        viewBinding.subtitleText.isSelected = false
        viewBinding.errorText.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_tick_mark_gradient), null
        )
        viewBinding.errorText.typeface =
            ResourcesCompat.getFont(requireContext(), R.font.proximanova_bold)
        viewBinding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            null,
            null
        )
        viewBinding.subtitleText.typeface =
            ResourcesCompat.getFont(requireContext(), R.font.proximanova_regular)
        reload()
    }

    /**
     * Mirror of showVillaFields: container shown, footerRow hidden, and the tick and bold font
     * moved to subtitleText, the apartment toggle.
     */
    private fun showApartmentFields() {
        mViewModel.setLoadFlags(isApartment, isVilla)
        orderRequest.addressType = "Apartment"
        viewBinding.container.visibility = View.VISIBLE
        viewBinding.footerRow.visibility = View.GONE
        viewBinding.subtitleText.isSelected = true
        viewBinding.errorText.isSelected = false
        viewBinding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_tick_mark_gradient), null
        )
        viewBinding.subtitleText.typeface =
            ResourcesCompat.getFont(requireContext(), R.font.proximanova_bold)
        viewBinding.errorText.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            null,
            null
        )
        viewBinding.errorText.typeface =
            ResourcesCompat.getFont(requireContext(), R.font.proximanova_regular)
        reload()
    }

    /**
     * Success callback. The plan name follows the app locale and falls back to an empty string
     * when no plan is selected; the reference row is added only for a non-null message, so the
     * list holds two or three pairs.
     */
    override fun onMessage(message: String?) {
        resetProgress(null)
        var planImageName = ""
        val paramsList = ArrayList<Pair<String, String>>()
        if (LocaleHelper.isArabic(requireContext())) {
            planImageName = mViewModel.selectedPlan?.planNameAR ?: ""
        } else {
            planImageName = mViewModel.selectedPlan?.planNameEN ?: ""
        }
        paramsList.add(Pair(getString(R.string.plan_title), planImageName))
        paramsList.add(Pair(getString(R.string.transaction), getString(R.string.plan_change)))

        message?.let { paramsList.add(Pair(getString(R.string.ref_no), it)) }
        upgradeHomeActivityListener.callFenriNoSuccess(
            paramsList,
            getString(R.string.key161),
            getString(R.string.plan_successfully_changes_order_change),
            R.drawable.ic_delivery_truck
        )
    }

    /**
     * Flags must be set before showApartmentFields because it passes them on; validation then
     * re-runs for the newly required fields.
     */
    private fun selectApartment() {
        isApartment = true
        isVilla = false
        showApartmentFields()
        enableDisableSubmit()
    }

    private fun selectVilla() {
        isApartment = false
        isVilla = true
        showVillaFields()
        enableDisableSubmit()
    }

    /**
     * The ErrorInfo is built and shown inside the resetProgress block, so the progress state is
     * reset first.
     */
    override fun onResultIgnored(errorCode: String?, errorMsg: String?, serviceName: String?) {
        resetProgress {
            var errorInfo = ErrorInfo(ErrorInfo.TYPE_ERR)
            errorInfo.code = errorCode
            errorInfo.message = errorMsg
            errorInfo.apiEndPoint = serviceName
            showError2(errorInfo)
        }
    }

    /**
     * The back listener set here is replaced later in initViews, since setOnClickListener keeps
     * only the last listener. The subtitle shows the contract's msisdn after the localized label.
     */
    private fun setupToolbar() {
        viewBinding.toolbarBinding.apply {
            imgBack.setOnClickListener { requireActivity().onBackPressed() }
            tvTitle.apply {
                visible()
                text = requireContext().resources.getString(R.string.change_my_plan)
            }
            tvSubTitle.apply {
                text =
                    "${getString(R.string.mobile_colun)} ${mViewModel.contract?.msisdn}"
                visible()
            }
        }
    }

    /**
     * Runs each time inzoneAreas emits, so a new list replaces both adapter and listener. Picking
     * the "Other" entry shows enterAreaHint for typed input, and any other entry hides it;
     * validation re-runs either way because the area rule depends on the selection.
     */
    private fun setupAreaSpinner(areas: ArrayList<String>) {
        viewBinding.AreaInputSpinner.apply {
            val arrayAdapter = ArrayAdapter(
                hostActivity,
                R.layout.bill_spinner_selected,
                areas
            )
            arrayAdapter.setDropDownViewResource(R.layout.bill_spinner_dropdown)
            adapter = arrayAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val selectedItemText = parent.getItemAtPosition(position).toString()
                    if (isOther(selectedItemText)) {
                        viewBinding.enterAreaHint.visibility = View.VISIBLE
                    } else {
                        viewBinding.enterAreaHint.visibility = View.GONE
                    }
                    enableDisableSubmit()
                }

            }
        }

    }

    /**
     * Case-insensitive match against the localized "other" string, the same string onViewCreated
     * passes to loadInzoneAreas.
     */
    fun isOther(selectedItemText: String): Boolean {
        return selectedItemText.equals(
            getString(R.string.other),
            ignoreCase = true
        )
    }

    /**
     * Fills orderRequest from the form and the loaded account. Dubai with a listed area gives
     * destAddZoneType "Inzone" and area from the spinner; Dubai with Other, or any other city,
     * gives "outzone" and area from the typed text. Account and contract fields stay null when
     * those are not loaded.
     */
    fun buildOrderRequest() {
        var showDestAddressField = false
        if (isDubai(viewBinding.countryInput.selectedItemName) && isOther(viewBinding.AreaInputSpinner.selectedItem.toString())) {
            showDestAddressField = true
        } else if (!isDubai(viewBinding.countryInput.selectedItemName)) {
            showDestAddressField = true
        }
        // For Dubai this copies showDestAddressField; outside Dubai both flags are already true,
        // so they always end equal.
        var currentAddField = false
        if (isDubai(viewBinding.countryInput.selectedItemName)) {
            currentAddField = showDestAddressField
        } else {
            currentAddField = true
        }
        orderRequest.channel = "Duapp"
        orderRequest.applicationId = "Duapp"
        orderRequest.customerId = mViewModel.customerAccount.value?.customerId
        orderRequest.customerCode = mViewModel.customerAccount.value?.customerCode
        orderRequest.contractId = mViewModel.contract?.contractCode
        orderRequest.destAddZoneType = if (!currentAddField) "Inzone" else "outzone"
        // Only the chosen address type's fields are written; the other type's fields keep whatever
        // they held before.
        if (isApartment) {
            orderRequest.addressType = "Apartment"
            orderRequest.buildingName = viewBinding.buildingNameInput.text.toString()
            orderRequest.floor = viewBinding.floorNumberInput.text.toString()
            orderRequest.apartmentNumber = viewBinding.apartmentNumberInput.text.toString()
        } else if (isVilla) {
            orderRequest.addressType = "Villa"
            orderRequest.subArea = viewBinding.subAreaInput.text.toString()
            orderRequest.stName = viewBinding.streetNumberInput.text.toString()
            orderRequest.villaNumber = viewBinding.villaNumberInput.text.toString()
            orderRequest.landmark = viewBinding.landmarkInput.text.toString()
        }
        orderRequest.timeSlot = "NA"
        orderRequest.emirate = viewBinding.countryInput.selectedItemCode
        if (isDubai(viewBinding.countryInput.selectedItemName) && isOther(viewBinding.AreaInputSpinner.selectedItem.toString())) {
            orderRequest.area = viewBinding.enterAreaInput.text.toString()
        } else if (isDubai(viewBinding.countryInput.selectedItemName) && !isOther(viewBinding.AreaInputSpinner.selectedItem.toString())) {
            orderRequest.area = viewBinding.AreaInputSpinner.selectedItem.toString()
        } else if (!isDubai(viewBinding.countryInput.selectedItemName)) {
            orderRequest.area = viewBinding.enterAreaInput.text.toString()
        }
        // No known zone type counts as in-zone, an unrecognised one as out-of-zone
        orderRequest.currentAddZoneType = when (mAddZoneType) {
            null, "Inzone", "In-Zone" -> "Inzone"
            "LTE" -> "LTE"
            else -> "Outzone"
        }
        orderRequest.alternativeContactNumber =
            mViewModel.customerAccount.value?.contactNumber
        // The same request instance is published on every submit. submitFenriNoMigration is
        // called right after this, so this must run first.
        mViewModel.relocationOrder.value = orderRequest
    }

    /**
     * A null name gives false, because String?.equals with a null receiver matches only a null
     * argument.
     */
    private fun isDubai(selectedItemName: String?): Boolean {
        return (selectedItemName.equals(
            getString(R.string.dubai),
            ignoreCase = true
        ))
    }

    /**
     * Scoped to the activity rather than the fragment; setView registers this fragment for the
     * view model's callbacks.
     */
    override fun createViewModel(): UpgradeFenriNoViewModel {
        mViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(
                UpgradeFenriNoViewModel::class.java
            )
        mViewModel.setView(this)
        return mViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.home_upgrade_relocation_address
    }

    override fun getBindingVariableId(): Int {
        return 0;
    }

    /**
     * Starts in apartment mode before wiring listeners. Observers use viewLifecycleOwner so they
     * stop with the view. The firstLoad and planChangeAllowed checks run in that order, so when
     * both are true the form ends in villa mode.
     */
    private fun initViews() {
        isApartment = true
        isVilla = false
        setupToolbar()
        addAddressTextWatchers()
        viewBinding.countryInput.setDropDownModelList(AppUtils2.getCityDropDownList(context))
        viewBinding.countryInput.setDropDownItemSelectedListener(this)
        viewBinding.subtitleText.setOnClickListener { selectApartment() }
        viewBinding.errorText.setOnClickListener { selectVilla() }
        // Submit runs reload, buildOrderRequest, clearSession, then submitFenriNoMigration, in
        // that order.
        viewBinding.submitButton.setOnClickListener {
            reload()
            buildOrderRequest()
            clearSession()
            mViewModel.submitFenriNoMigration(this@RelocationAddressFragment)
        }
        viewBinding.toolbarBinding.apply {
            imgBack.setOnClickListener {
                hostActivity?.onBackPressed()
            }

        }
        // The only place the button's enabled state is set; enableDisableSubmit supplies the
        // value.
        mViewModel.dialogVisible.observe(viewLifecycleOwner, Observer {
            viewBinding.submitButton.isEnabled = it
        })
        mViewModel.inzoneAreas.observe(viewLifecycleOwner, Observer {
            setupAreaSpinner(it)
        })
        if (mViewModel.firstLoad) {
            selectApartment()
        }
        if (mViewModel.planChangeAllowed) {
            selectVilla()
        }
    }

    /**
     * The area spinner is shown only for Dubai; every other city always uses the typed area. This
     * re-runs enableDisableSubmit once the city is marked selected.
     */
    override fun itemSelected(selectedModel: DropDownModel?) {
        viewBinding.llAreaInput.visibility = if (isDubai(selectedModel?.itemName)) View.VISIBLE else View.GONE
        if (!isDubai(selectedModel?.itemName)) {
            viewBinding.enterAreaHint.visibility = View.VISIBLE
        } else {
            // A null spinner selection is read as empty text, so the hint stays hidden until
            // "Other" is picked.
            viewBinding.enterAreaHint.visibility =
                if (isOther(viewBinding.AreaInputSpinner.selectedItem?.toString() ?: "")) View.VISIBLE else View.GONE
        }
        viewBinding.countryInput.isSelected = true
        enableDisableSubmit()
    }

    /**
     * When the host does not implement the success listener, this fails at attach time with a
     * ClassCastException carrying a clearer message.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        upgradeHomeActivityListener = try {
            context as UpgradeHomeActivityListener
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity should implement UpgradeHomeActivityListener interface")
        }
    }

    /**
     * The binding must be assigned before initViews, which reads every view through it. Area
     * loading starts first with the localized "Other" label, and the spinner is built once
     * inzoneAreas emits.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = getBinding() as HomeUpgradeRelocationAddressBinding
        viewBinding.lifecycleOwner = this
        viewBinding.executePendingBindings()
        mViewModel.loadInzoneAreas(getString(R.string.other))
        initViews()
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            RelocationAddressFragment()
    }
}
