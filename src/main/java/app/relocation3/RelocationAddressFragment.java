/*
 * Drives a relocation address form: the user picks an apartment or villa address type and an
 * emirate, fills the matching fields, optionally picks a visit date, and moves on to a
 * confirmation screen. Setup happens in two stages: onViewCreated reads the contract code and
 * current zone from the arguments, binds the layout and asks the RelocationViewModel for in-zone
 * areas; each account selection then runs initViews to wire listeners and restore earlier choices
 * from the view model. Every edit, emirate pick or area pick runs validateForm, which writes the
 * form's completeness into the view model's isLoading LiveData that enables the submit button.
 * Next copies the inputs into the view model's relocation request through populateRequest. It then
 * calls submitRequest, which picks the in-zone or out-zone confirmation through the host
 * activity's RelocationNavigator.
 */
package app.relocation3;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import androidx.core.content.res.ResourcesCompat;
import app.databinding.DetailsFormBinding;
import app.relocation.RelocationViewModel;
import app.ui.theme.ThemeResources;
import app.util2.AppUtils2;

import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.dropdown.DropDownModel;
import lanmetec.duapp.datamodels.models.ixnotec.FileInformationList;
import lanmetec.duapp.splash.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import splash.duapp.lanmetec.customviews.custominput.DropDownTextInput;
import splash.duapp.lanmetec.customviews.util.UiUtils;

public class RelocationAddressFragment extends BaseFragment2 implements DropDownTextInput.DropDownItemSelectedListener {
    /**
     * Host activity's navigator, set in onAttach and cleared in onDetach; submitRequest uses it to
     * leave this screen.
     */
    public RelocationNavigator navigator;
    /**
     * Address-type flags, kept opposite to each other by selectApartment and selectVilla;
     * validateForm and populateRequest branch on them.
     */
    public boolean apartmentSelected, villaSelected;
    public RelocationViewModel viewModel;
    public CustomerAccount customerAccount;
    public DetailsFormBinding binding;
    /**
     * Both start empty and are replaced from the arguments in onViewCreated; Bundle.getString
     * yields null for an absent key, and populateRequest treats a null zone differently from an
     * empty one.
     */
    public String contractCode = "";
    public String currentAddressZone = "";

    public static RelocationAddressFragment newInstance(Bundle args) {
        RelocationAddressFragment fragment = new RelocationAddressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public String getScreenName() {
        return "Home Relocation Address";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_relocation_moving;
    }

    @Override
    public BaseViewModel createViewModel() {
        // ViewModelProvider returns the same RelocationViewModel for this store on every call, so
        // onPause and onResume can call this method again to reach the existing instance; each
        // call also re-attaches this fragment as its view.
        viewModel = new ViewModelProvider(getViewModelStore(), getViewModelFactory()).get(RelocationViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    @Override
    public void onAccountSelected2(CustomerAccount account) {
        super.onAccountSelected2(account);
        this.customerAccount = account;
        // initViews runs on every account selection and relies on binding already being set by
        // onViewCreated.
        initViews();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            contractCode = bundle.getString("ContractCode");
            currentAddressZone = bundle.getString("CurrentAddressZone");
        }

        binding = (DetailsFormBinding) getBinding();
        // The loaded areas arrive through the inzoneAreas LiveData, which initViews observes to
        // fill the area spinner.
        viewModel.loadInzoneAreas();
    }

    public final void initViews() {
        // Out-of-zone requests hide the visit-date field and its confirm text; populateRequest
        // likewise skips the installation date for them.
        if (!(viewModel.isInZone()))
        {
            binding.stateLayout.setVisibility(View.GONE);
            binding.confirmText.setVisibility(View.GONE);
        }
        // Defaults to apartment; the slot flags below may switch it to villa.
        apartmentSelected = true;
        villaSelected = false;
        binding.toolbar.titleText.setVisibility(View.VISIBLE);
        binding.toolbar.titleText.setText(getContext().getResources().getString(R.string.key951));
        // The first stored address, if any, is shown as the current address; an empty list leaves
        // the label blank.
        if (customerAccount.getAddress() != null) {
            viewModel.setAccount(customerAccount);
            String addressLabel = "";
            if (customerAccount.getAddress().size() > 0) {
                addressLabel = customerAccount.getAddress().get(0).getAddress();
            }
            binding.label1.setText(addressLabel);
        }
        // All type-specific and Dubai-specific sections start hidden; selectApartment,
        // selectVilla, the emirate check below and the area spinner reveal the ones that apply.
        binding.countryLayout.setVisibility(View.GONE);
        binding.addressLayout.setVisibility(View.GONE);
        binding.phoneLayout.setVisibility(View.GONE);
        binding.extraLayout.setVisibility(View.GONE);
        binding.formLayout.setVisibility(View.GONE);

        binding.label3.setOnClickListener(this::onApartmentClicked);
        binding.cancelText.setOnClickListener(this::onVillaClicked);
        // isLoading carries form validity here: validateForm writes TRUE only when every required
        // field is filled, and that enables the submit button.
        viewModel.isLoading.observe(this, this::onNextEnabledChanged);
        viewModel.inzoneAreas.observe(this, this::onAreaListChanged);
        binding.submitButton.setOnClickListener(this::onNextClicked);
        binding.dropDown.setDropDownModelList(AppUtils2.getCityDropDownList(getContext()));
        binding.dropDown.setDropDownItemSelectedListener(this);
        // Restores an emirate already stored in the request; a code must match it ignoring case,
        // because findFirst().get() throws NoSuchElementException when none does.
        if (!TextUtils.isEmpty(viewModel.getRelocationRequest().getEmirate())) {
            DropDownModel emirateDropDownModel = binding.dropDown.getDropDownModelList()
                    .stream().filter(this::isEmirateMatch).findFirst().get();
            binding.dropDown.setSelectedItemName(emirateDropDownModel.getItemName());
            binding.dropDown.setSelectedItemCode(emirateDropDownModel.getCode());
            binding.dropDown.setSelectedPosition(emirateDropDownModel.getPosition());
        }
        addTextWatchers();
        binding.toolbar.backButton.setOnClickListener(this::onBackClicked);
        // Restores the address type saved by selectApartment or selectVilla; if both slots are
        // enabled, villa wins because it runs last.
        if (viewModel.slot1Enabled) {
            selectApartment();
        }
        if (viewModel.slot2Enabled) {
            selectVilla();
        }

        // For a stored Dubai emirate, the saved area is reselected in the spinner by its text, and
        // formLayout is shown in place of nameLayout.
        if (viewModel.getRelocationRequest().getEmirate().equals("Dubai")) {
            ArrayAdapter myAdap = (ArrayAdapter) binding.spinner.getAdapter(); //cast to an ArrayAdapter

            int spinnerPosition = myAdap.getPosition(viewModel.getRelocationRequest().getArea());

            binding.spinner.setSelection(spinnerPosition);

            binding.formLayout.setVisibility(View.VISIBLE);
            binding.nameLayout.setVisibility(View.GONE);

        } else {
            binding.formLayout.setVisibility(View.GONE);
            binding.nameLayout.setVisibility(View.VISIBLE);
        }
        setupDatePicker();
    }

    /**
     * Ignores case, unlike the exact Dubai checks elsewhere.
     */
    private boolean isEmirateMatch(DropDownModel drop) {
        return drop.getCode().equalsIgnoreCase(viewModel.getRelocationRequest().getEmirate());
    }

    /**
     * Null values are ignored, so the button keeps its last state.
     */
    private void onNextEnabledChanged(Boolean isNextEnabled) {
        if (isNextEnabled != null) {
            binding.submitButton.setEnabled(isNextEnabled);
        }
    }

    private void onAreaListChanged(ArrayList<String> areas) {
        if (areas != null) {
            setupAreaSpinner(areas);
        }
    }

    private void onApartmentClicked(View view) {
        // Passes the section and the tapped option label to the three-argument submitRequest
        // before switching the form to that address type.
        submitRequest("Home Relocation Services", "Customer Details", "Apartment");
        selectApartment();
    }

    private void onVillaClicked(View view) {
        submitRequest("Home Relocation Services", "Customer Details", "Villa");
        selectVilla();
    }

    public final void setupDatePicker() {
        // One Calendar is shared by every date set through this picker, so each selection
        // overwrites the previous one before updateDateField formats it.
        final Calendar myCalendar = Calendar.getInstance();

        DatePickerDialog.OnDateSetListener date = (view, year, month, day) -> onDateSet(myCalendar, view, year, month, day);
        binding.stateInput.setOnClickListener(v -> showDatePicker(date, v));
    }

    private void onDateSet(Calendar myCalendar, DatePicker view, int year, int month, int day) {
        // DatePicker reports a zero-based month, the same convention as Calendar.MONTH, so it is
        // stored unchanged.
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, month);
        myCalendar.set(Calendar.DAY_OF_MONTH, day);
        updateDateField(myCalendar);
    }

    private void showDatePicker(DatePickerDialog.OnDateSetListener date, View v) {
        submitRequest("Home Relocation Services", "Customer Details", "Date of Visit");
        reload();
        Calendar myCalendar = Calendar.getInstance();
        // Both the initial day and the earliest selectable day are three days after today: opened
        // on the 10th, the picker starts on the 13th and disables earlier days.
        myCalendar.add(Calendar.DAY_OF_MONTH, 3);
        DatePickerDialog pick = new DatePickerDialog(hostActivity, date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));

        pick.getDatePicker().setMinDate(myCalendar.getTimeInMillis());

        pick.show();
    }

    private void onBackClicked(View view) {
        // Does nothing when there is no host activity.
        if (hostActivity != null) {
            hostActivity.onBackPressed();
        }
    }

    @Override
    public void itemSelected(DropDownModel cityDropDownModel) {
        // Marks the dropdown as chosen; validateForm fails the form until this flag is set.
        this.binding.dropDown.setSelected(true);
        // Dubai is matched by code here and in validateForm, and by localized name in
        // populateRequest. All three must agree for the Dubai layout and request fields to line
        // up.
        if (cityDropDownModel.getCode().equals("Dubai")) {
            binding.formLayout.setVisibility(View.VISIBLE);
            binding.nameLayout.setVisibility(View.GONE);
        } else {
            binding.formLayout.setVisibility(View.GONE);
            binding.nameLayout.setVisibility(View.VISIBLE);
        }
        // Switching emirate changes which area field is required, so the form is checked again.
        validateForm();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        navigator = (RelocationNavigator) context;
    }

    @Override
    public void onPause() {
        super.onPause();
        // createViewModel returns the existing view model, so this cancels its pending requests
        // whenever the screen pauses.
        createViewModel().cancelAllRequests();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        navigator = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the accounts again every time the screen resumes.
        createViewModel().fetchAccounts();
    }

    private void onNextClicked(View view) {
        // populateRequest must run before the no-argument submitRequest, which reads the
        // destination zone type that populateRequest sets in order to choose the confirmation
        // screen.
        submitRequest("Home Relocation Services", "Customer Details", "Next");
        reload();
        populateRequest();
        submitRequest();
    }

    public final void addTextWatchers() {
        // Ten inputs each rerun validateForm after every edit, including fields hidden for the
        // current address type; validateForm decides which ones count, and it checks neither
        // streetInput nor stateInput.
        binding.regionInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                RelocationAddressFragment.this.validateForm();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });


        binding.countryInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                validateForm();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        binding.cityInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                validateForm();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        binding.districtInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                validateForm();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        binding.emailInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                validateForm();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        binding.addressInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                validateForm();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        binding.phoneInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                validateForm();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        binding.extraInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                validateForm();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        binding.streetInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                validateForm();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        binding.stateInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                validateForm();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    public final void updateDateField(Calendar myCalendar) {
        // Locale.ENGLISH keeps Latin digits whatever the device language; day 5 of the month at
        // index 2, in a year ending 25, becomes 05-03-25. Setting the text also fires stateInput's
        // watcher.
        String myFormat = "dd-MM-yy";
        SimpleDateFormat dateFormat = new SimpleDateFormat(myFormat, Locale.ENGLISH);
        binding.stateInput.setText(dateFormat.format(myCalendar.getTime()));
    }

    public final void validateForm() {
        boolean validationFailed = false;

        // Villa needs addressInput, phoneInput and extraInput; apartment needs cityInput,
        // districtInput and emailInput. Only the flag that is set adds its checks.
        if (villaSelected) {
            if (binding.addressInput.getText().toString().trim().length() == 0) {
                validationFailed = true;
            }
            if (binding.phoneInput.getText().toString().trim().length() == 0) {
                validationFailed = true;
            }
            if (binding.extraInput.getText().toString().trim().length() == 0) {
                validationFailed = true;
            }
        }
        if (apartmentSelected) {
            if (binding.cityInput.getText().toString().trim().length() == 0) {
                validationFailed = true;
            }
            if (binding.districtInput.getText().toString().trim().length() == 0) {
                validationFailed = true;
            }
            if (binding.emailInput.getText().toString().trim().length() == 0) {
                validationFailed = true;
            }
        }

        // With no emirate chosen, the form fails. Dubai needs a non-blank spinner area, plus
        // countryInput text when that area is Other; any other emirate needs regionInput. Example:
        // Dubai with Other and an empty countryInput fails, so Next stays disabled.
        if (binding.dropDown.isSelected()) {
            if (binding.dropDown.getSelectedItemCode().equals("Dubai")) {
                if (binding.spinner.getSelectedItem()!=null) {
                    if (binding.spinner.getSelectedItem().toString().trim().length() == 0) {
                        validationFailed = true;
                    }
                    if (binding.spinner.getSelectedItem().toString().equals("Other") && binding.countryInput.getText().toString().trim().length() == 0)
                        validationFailed = true;
                } else {
                    validationFailed = true;
                }
            } else {
                if (binding.regionInput.getText().toString().trim().length() == 0) {
                    validationFailed = true;
                }
            }
        } else {
            validationFailed = true;
        }

        // The Next button is enabled only for a complete form
        if (validationFailed) {
            viewModel.isLoading.setValue(Boolean.FALSE);
        } else {
            viewModel.isLoading.setValue(Boolean.TRUE);
        }
    }

    public final void selectVilla() {
        // The flags, the view-model slots and the request's address type are set together, so a
        // later initViews restores this same choice.
        apartmentSelected = false;
        villaSelected = true;
        viewModel.setSlotEnabled(false, true);
        viewModel.getRelocationRequest().setAddressType("Villa");
        binding.addressLayout.setVisibility(View.VISIBLE);
        binding.phoneLayout.setVisibility(View.VISIBLE);
        binding.extraLayout.setVisibility(View.VISIBLE);
        binding.cityLayout.setVisibility(View.GONE);
        binding.regionLayout.setVisibility(View.GONE);
        binding.emailLayout.setVisibility(View.GONE);
        highlightVillaTab();
    }

    public final void selectApartment() {
        // Mirror of selectVilla: shows the city, region and email sections and hides the villa
        // ones.
        apartmentSelected = true;
        villaSelected = false;
        viewModel.setSlotEnabled(true, false);
        viewModel.getRelocationRequest().setAddressType("Apartment");
        binding.addressLayout.setVisibility(View.GONE);
        binding.phoneLayout.setVisibility(View.GONE);
        binding.extraLayout.setVisibility(View.GONE);
        binding.cityLayout.setVisibility(View.VISIBLE);
        binding.regionLayout.setVisibility(View.VISIBLE);
        binding.emailLayout.setVisibility(View.VISIBLE);
        highlightApartmentTab();
    }

    public final void highlightVillaTab() {
        // cancelText acts as the villa tab and label3 as the apartment tab, as wired in initViews.
        // The chosen tab gets the selected state, a right-hand tick drawable and a bold font; the
        // other tab has all three cleared.
        binding.cancelText.setSelected(true);
        binding.cancelText.setCompoundDrawablesWithIntrinsicBounds(null, null, ThemeResources.getDrawable(getContext(), R.drawable.ic_tick_mark_gradient), null);
        binding.cancelText.setTypeface(ResourcesCompat.getFont(getContext(), R.font.proximanova_bold));
        binding.label3.setSelected(false);
        binding.label3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        binding.label3.setTypeface(ResourcesCompat.getFont(getContext(), R.font.proximanova_regular));
        reload();

    }

    public final void highlightApartmentTab() {
        binding.label3.setSelected(true);
        binding.label3.setCompoundDrawablesWithIntrinsicBounds(null, null, ThemeResources.getDrawable(getContext(), R.drawable.ic_tick_mark_gradient), null);
        binding.label3.setTypeface(ResourcesCompat.getFont(getContext(), R.font.proximanova_bold));
        binding.cancelText.setSelected(false);
        binding.cancelText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        binding.cancelText.setTypeface(ResourcesCompat.getFont(getContext(), R.font.proximanova_regular));
        reload();

    }

    public final void setupAreaSpinner(ArrayList<String> areas) {
        AppCompatSpinner areaSpinner = binding.spinner;

        // A fresh adapter is built each time the area list is emitted, replacing any earlier one
        // along with its selection.
        ArrayAdapter adapter = new ArrayAdapter<>(hostActivity, R.layout.bill_spinner_selected, areas);
        adapter.setDropDownViewResource(R.layout.bill_spinner_dropdown);
        areaSpinner.setAdapter(adapter);
        areaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Other reveals countryLayout, whose countryInput then holds a typed area;
                // validateForm and populateRequest both test for the literal Other.
                if (parent.getItemAtPosition(position).toString().equals("Other"))
                    binding.countryLayout.setVisibility(View.VISIBLE);
                else
                    binding.countryLayout.setVisibility(View.GONE);
                validateForm();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public final void submitRequest() {
        java.util.List<FileInformationList> requestFileList = new ArrayList<>();
        // The request carries exactly one attachment, named default_app_icon.png: the launcher
        // icon, decoded from resources and Base64-encoded.
        FileInformationList fileInformationList = new FileInformationList();
        fileInformationList.setFileName("default_app_icon.png");
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        String encodedString = UiUtils.convertBitmapToBase64(bm);
        fileInformationList.setFileData(encodedString);
        requestFileList.add(fileInformationList);
        viewModel.isSubmitted.setValue(true);
        viewModel.getRelocationRequest().setFileInformationList(requestFileList);
        // The in-zone confirmation is used only when networkReady is true and the destination zone
        // type equals Inzone ignoring case. Every other case goes to out-zone, including the
        // lowercase outzone that populateRequest sets.
        if (viewModel.networkReady && viewModel.getRelocationRequest().getDestAddZoneType().equalsIgnoreCase("Inzone")) {
            navigator.navigateToInzoneConfirm(viewModel);
        } else {

            navigator.navigateToOutzoneConfirm(viewModel);
        }
    }

    public void populateRequest() {
        // The visit date is only shown for in-zone requests, so only then is it copied.
        if (viewModel.isInZone())
            viewModel.getRelocationRequest().setInstallationDate(binding.stateInput.getText().toString());
        viewModel.getRelocationRequest().setChannel("Duapp");
        viewModel.getRelocationRequest().setCustomerId(customerAccount.getCustomerId());
        viewModel.getRelocationRequest().setCustomerCode(customerAccount.getCustomerCode());
        viewModel.getRelocationRequest().setContractId(contractCode);
        viewModel.getRelocationRequest().setApplicationId("Duapp");
        // Out-of-zone when the emirate is not Dubai, or is Dubai with area Other; a listed Dubai
        // area gives Inzone. Example: code Dubai with spinner item Other yields outzone.
        boolean customDestZoneCondition = !binding.dropDown.getSelectedItemCode().equalsIgnoreCase("Dubai") ||
                (binding.dropDown.getSelectedItemCode().equalsIgnoreCase("Dubai") && binding.spinner.getSelectedItem().toString().equalsIgnoreCase("Other"));
        if (customDestZoneCondition) {
            viewModel.getRelocationRequest().setDestAddZoneType("outzone");
        } else {
            viewModel.getRelocationRequest().setDestAddZoneType("Inzone");
        }

        if (apartmentSelected) {
            viewModel.getRelocationRequest().setAddressType("Apartment");
        } else {
            // With neither flag set, the address type already stored by selectApartment or
            // selectVilla is kept.
            if (villaSelected) {
                viewModel.getRelocationRequest().setAddressType("Villa");
            }
        }
        viewModel.getRelocationRequest().setEmirate(binding.dropDown.getSelectedItemCode());
        // These branches compare the emirate against the localized resource and the area against
        // the literal list item.
        // Area stays unchanged if no branch matches.
        if (binding.dropDown.getSelectedItemName().equals(getString(R.string.dubai)) && binding.spinner.getSelectedItem().toString().equals("Other"))
            viewModel.getRelocationRequest().setArea(binding.countryInput.getText().toString());
        else if (binding.dropDown.getSelectedItemName().equals(getString(R.string.dubai)) && !binding.spinner.getSelectedItem().toString().equals("Other")) {
            viewModel.getRelocationRequest().setArea(binding.spinner.getSelectedItem().toString());
        } else if (!binding.dropDown.getSelectedItemName().toString().equals(getString(R.string.dubai))) {
            viewModel.getRelocationRequest().setArea(binding.regionInput.getText().toString());
        }

        // Each request field is filled from an input whose id differs from the field name:
        // sub-area from extraInput, villa number from addressInput, apartment number from
        // cityInput, street name from phoneInput, landmark from streetInput, floor from
        // districtInput and building name from emailInput. Both types' fields are copied whatever
        // the type.
        viewModel.getRelocationRequest().setSubArea(binding.extraInput.getText().toString());
        viewModel.getRelocationRequest().setVillaNumber(binding.addressInput.getText().toString());
        viewModel.getRelocationRequest().setApartmentNumber(binding.cityInput.getText().toString());
        viewModel.getRelocationRequest().setStName(binding.phoneInput.getText().toString());
        viewModel.getRelocationRequest().setLandmark(binding.streetInput.getText().toString());
        viewModel.getRelocationRequest().setFloor(binding.districtInput.getText().toString());
        viewModel.getRelocationRequest().setBuildingName(binding.emailInput.getText().toString());
        String currentZone;
        // LTE is kept, In-Zone or Inzone becomes Inzone, any other string becomes Outzone, and
        // null becomes Inzone. No arguments leaves the empty default and gives Outzone; arguments
        // without the key give null and so Inzone.
        if ((currentAddressZone != null)) {
            if (currentAddressZone.equals("LTE"))
            {
                currentZone = "LTE";
            }
            else
                if (currentAddressZone.equals("In-Zone") || currentAddressZone.equals("Inzone")) {
                currentZone = "Inzone";
            } else {
                currentZone = "Outzone";
            }

        } else
            currentZone = "Inzone";
        viewModel.getRelocationRequest().setCurrentAddZoneType(currentZone);
        viewModel.getRelocationRequest().setAlternativeContactNumber(customerAccount.getContactNumber());
    }

    /**
     * Implemented by the host activity, as the cast in onAttach requires; each method receives the
     * view model holding the finished request.
     */
    public interface RelocationNavigator {
        void navigateToInzoneConfirm(RelocationViewModel viewModel);

        void navigateToOutzoneConfirm(RelocationViewModel viewModel);
    }
}
