/*
 * Runs a non-cancelable bottom sheet with two pairs of toggles, one for minutes type and one for
 * contract duration, and reports the outcome through a listener. setupRadios pushes the stored
 * selections into the radios. After that, the click handlers treat the radios as the only state.
 * onConfirmClicked reads the radios back into the two enum fields before calling onConfirm.
 * updateSelections may run before or after the view exists; before, it only stores the values, and
 * onViewCreated applies them later.
 */
package app.telnenor.sheet;

import android.os.Bundle;
import android.view.View;

import app.databinding.FilterBindingBase;

import app.base2.BaseBottomSheetFragment;
import app.base2.BaseViewModel;

import postpaid.sorting.PlanFilters;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuContactRadio;

/**
 * Lets the user pick a minutes type and a contract duration. Each pair of radios is an optional
 * single choice, and the result reaches the caller only through TelneNorListener.
 */
public class TelneNorBottomSheet extends BaseBottomSheetFragment implements DuContactRadio.OnCheckedChangeListener {

    public interface TelneNorListener {
        void onConfirm(PlanFilters.MinutesType selectedNetwork, PlanFilters.ContractDurationType selectedContract);
        void onSkip();
        void close();
    }

    public FilterBindingBase binding;

    /**
     * These hold the selections shown on open and the values sent on confirm. Both must be
     * non-null once the binding exists, because setupRadios switches on them.
     */
    public PlanFilters.ContractDurationType selectedContract;
    public PlanFilters.MinutesType selectedNetwork;

    /**
     * Must be set before any button is tapped, because the close, skip and confirm handlers call
     * it without a null check.
     */
    public TelneNorListener listener;

    public static TelneNorBottomSheet newInstance() {
        TelneNorBottomSheet instance = new TelneNorBottomSheet();
        return instance;
    }

    /**
     * If the view already exists, the new values reach the radios at once; otherwise setupRadios
     * returns early and onViewCreated applies them.
     */
    public void updateSelections(PlanFilters.MinutesType selectedNetwork, PlanFilters.ContractDurationType selectedContract) {
        this.selectedNetwork = selectedNetwork;
        this.selectedContract = selectedContract;
        setupRadios();
    }
    public void setListener(TelneNorListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pre_post_migration_bottom_sheet_fragment;
    }

    /**
     * The base fragment gets variable id 0 and no view model, and this sheet drives its views only
     * through the binding.
     */
    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With cancel disabled, back presses and outside taps do not dismiss the sheet. None of
        // the close, skip or confirm handlers dismisses it either, so closing it is left to the
        // listener.
        setCancelable(false);

        // The layout's generated binding must be a FilterBindingBase, which provides the row
        // layouts, radios and buttons used below.
        binding = (FilterBindingBase)getBinding();
        setupRadios();
        setupButtons();
    }

    /**
     * Returns early until onViewCreated has set the binding. Otherwise it reattaches the row click
     * handlers and sets both radio pairs from the stored enums.
     */
    public final void setupRadios() {

        if (binding == null) return;

        binding.layoutOneYear
                .setOnClickListener(view -> {
                    onOneYearClicked(view);
                });

        binding.layoutTwoYear
                .setOnClickListener(view -> {
                    onTwoYearClicked(view);
                });

        binding.layoutNational
                .setOnClickListener(view -> {
                    onNationalClicked(view);
                });

        binding.layoutFlexi
                .setOnClickListener(view -> {
                    onFlexiClicked(view);
                });

        // The radios are set directly, so a selection that is already checked is kept.
        // Any other value, such as NONE, clears both radios.
        switch (selectedNetwork) {
            case NATIONAL: {
                binding.radioNational.setChecked(true);
                binding.radioFlexi.setChecked(false);
                break;
            }
            case FLEXI: {
                binding.radioFlexi.setChecked(true);
                binding.radioNational.setChecked(false);
                break;
            }
            default: {
                binding.radioNational.setChecked(false);
                binding.radioFlexi.setChecked(false);
                break;
            }
        }

        switch (selectedContract) {
            case ONE_YEAR_CONTRACT: {
                binding.radioOneYear.setChecked(true);
                binding.radioTwoYear.setChecked(false);
                break;
            }
            case TWO_YEAR_CONTRACT: {
                binding.radioTwoYear.setChecked(true);
                binding.radioOneYear.setChecked(false);
                break;
            }
            default: {
                binding.radioTwoYear.setChecked(false);
                binding.radioOneYear.setChecked(false);
                break;
            }
        }
    }

    public final void setupButtons() {
        binding.btnClose
                .setOnClickListener(view -> {
                    onCloseClicked(view);
                });

        binding.btnSkip
                .setOnClickListener(view -> {
                    onSkipClicked(view);
                });

        binding.btnConfirm
                .setOnClickListener(view -> {
                    onConfirmClicked(view);
                });
    }

    /**
     * Each pair acts as an optional single choice. Tapping a checked option clears it and leaves
     * the pair empty. Tapping an unchecked option checks it and clears its sibling, so at most one
     * of the pair is checked after any tap.
     */
    private void onOneYearClicked(View view) {
        if (binding.radioOneYear.isChecked()) {
            binding.radioOneYear.setChecked(false);
        } else {
            binding.radioOneYear.setChecked(true);
            binding.radioTwoYear.setChecked(false);
        }
    }

    private void onTwoYearClicked(View view) {
        if (binding.radioTwoYear.isChecked()) {
            binding.radioTwoYear.setChecked(false);
        } else {
            binding.radioTwoYear.setChecked(true);
            binding.radioOneYear.setChecked(false);
        }
    }

    private void onNationalClicked(View view) {
        if (binding.radioNational.isChecked()) {
            binding.radioNational.setChecked(false);
        } else {
            binding.radioNational.setChecked(true);
            binding.radioFlexi.setChecked(false);
        }
    }

    private void onFlexiClicked(View view) {
        if (binding.radioFlexi.isChecked()) {
            binding.radioFlexi.setChecked(false);
        } else {
            binding.radioFlexi.setChecked(true);
            binding.radioNational.setChecked(false);
        }
    }

    private void onCloseClicked(View view) {
        listener.close();
    }

    private void onSkipClicked(View view) {
        listener.onSkip();
    }

    /**
     * The radios, not the stored fields, are the source here, and a pair with nothing checked
     * gives NONE. One-year is tested before two-year and Flexi before National, so that order
     * decides the result if both of a pair were ever checked.
     */
    private void onConfirmClicked(View view) {
        if (binding.radioOneYear.isChecked()) {
            selectedContract = PlanFilters.ContractDurationType.ONE_YEAR_CONTRACT;
        } else if (binding.radioTwoYear.isChecked()) {
            selectedContract = PlanFilters.ContractDurationType.TWO_YEAR_CONTRACT;
        } else {
            selectedContract = PlanFilters.ContractDurationType.NONE;
        }

        if (binding.radioFlexi.isChecked()) {
            selectedNetwork = PlanFilters.MinutesType.FLEXI;
        } else if (binding.radioNational.isChecked()) {
            selectedNetwork = PlanFilters.MinutesType.NATIONAL;
        } else {
            selectedNetwork = PlanFilters.MinutesType.NONE;
        }

        listener.onConfirm(selectedNetwork, selectedContract);
    }

    @Override
    public void onCheckedChanged(DuContactRadio duContactRadio, boolean isChecked) {
        // do nothing..
    }
}
