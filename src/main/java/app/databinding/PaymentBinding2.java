/*
 * Binds a pay-now screen to a PayNowViewModel. The model's amount field drives the price text, and
 * its saved-card flag sets whether the continue button and footnote are enabled. setViewModel
 * stores the model and schedules a rebind. executeBindings then reads both ObservableFields,
 * registers them in observable slots 0 and 1, and writes only the views whose inputs changed.
 * Later field changes return through onFieldChange and set their dirty bit: 0x1 for the saved-card
 * flag, 0x2 for the amount, 0x4 for a new model and 0x8 for a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.payment.PayNowViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.gms.wallet.button.PayButton;

import lanmetec.duapp.splash.R;

import me.zhanghai.android.materialedittext.MaterialTextInputLayout;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuInputBox;

public class PaymentBinding2 extends PaymentBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        // Slots 0 to 4 have no id listed here and are found from layout tags, while the ids fill
        // slots 5 to 22.
        includes = null;        viewIds = new SparseIntArray();        viewIds.put(R.id.samsung_pay_button, 5);        viewIds.put(R.id.glStatusBar, 6);        viewIds.put(R.id.topBar, 7);        viewIds.put(R.id.backButton, 8);        viewIds.put(org.xms.R.id.header_title, 9);        viewIds.put(R.id.leftMargin, 10);        viewIds.put(R.id.logo, 11);        viewIds.put(org.xms.R.id.title, 12);        viewIds.put(org.xms.R.id.info, 13);        viewIds.put(R.id.minimum_pay_holder, 14);        viewIds.put(R.id.minPayLabel, 15);        viewIds.put(R.id.minPay, 16);        viewIds.put(R.id.line, 17);        viewIds.put(R.id.payInputLayout, 18);        viewIds.put(R.id.payInput, 19);        viewIds.put(R.id.googlePayButton, 20);        viewIds.put(R.id.rightMargin, 21);        viewIds.put(R.id.overlayView, 22);    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x8.
     */
    public long dirtyFlags = -1L;
    public final ScrollView scrollView;
    public final ConstraintLayout container;

    public PaymentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 23, includes,
                        viewIds));
    }
    public PaymentBinding2(DataBindingComponent bindingComponent,
                            View root, Object[] bindings) {
        // Two observable slots: 0 for the saved-card field and 1 for the amount field, as routed
        // in onFieldChange.
        super(bindingComponent, root,
                2,
                (AppCompatImageView) bindings[8],

                (Guideline) bindings[6],

                (PayButton) bindings[20],

                (AppCompatTextView) bindings[9],

                (AppCompatTextView) bindings[13],

                (AppCompatTextView) bindings[2],

                (View) bindings[10],

                (View) bindings[17],

                (AppCompatImageView) bindings[11],

                (AppCompatTextView) bindings[16],

                (AppCompatTextView) bindings[15],

                (LinearLayout) bindings[14],

                (View) bindings[22],

                (DuInputBox) bindings[19],

                (MaterialTextInputLayout) bindings[18],

                (DuButton) bindings[3],

                (View) bindings[21],

                (View) bindings[5],

                (AppCompatTextView) bindings[12],

                (ConstraintLayout) bindings[7],

                (AppCompatTextView) bindings[4]);
        this.priceText.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.continueButton.setTag(null);
        this.footnoteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Called for slot 0. fieldId 0 sets 0x1, so the next pass refreshes the enabled state, and
     * other ids are ignored.
     */
    public final boolean onEnabledChanged(ObservableField<Boolean> cardSavedField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 1 counterpart: fieldId 0 sets 0x2, so only the price text is refreshed.
     */
    public final boolean onTextChanged(ObservableField<String> amountField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    public void setViewModel(PayNowViewModel viewModel) {
            this.planViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 sits in both masks 0xd and 0xe, so the next pass re-reads both fields from
            // the new model.
            dirtyFlags |= 0x4L;
        }
        // Announces the change under id 23, the same id that setVariable accepts, before
        // scheduling a rebind.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock. A change arriving during the pass then sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Defaults when the model or a field is null: false disables both views, and a null amount
        // is passed to setText.
        boolean androidXdatabindingViewDatabindingSafeUnboxCardSavedField = false;
        String amountFieldGet = null;
        PayNowViewModel viewModel = this.planViewModel;

        // 0xf is all four bits. 0xd covers saved-card, model and invalidate, and 0xe covers
        // amount, model and invalidate. Example: an amount change alone gives 0x2, so 0x2 & 0xd is
        // 0 and the enabled state is skipped, while 0x2 & 0xe is 2 and the text is updated.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                ObservableField<Boolean> cardSavedField = null;
                if (viewModel != null) {
                    // read viewModel.cardSavedField
                    cardSavedField = viewModel.cardSavedField;
                }
                // Registering a new or null field drops the listener on the previous one, so a
                // replaced model's field stops reporting to slot 0.
                updateRegistration(0, cardSavedField);


                // read viewModel.cardSavedField.get()
                androidXdatabindingViewDatabindingSafeUnboxCardSavedField = ViewDataBinding.safeUnbox(cardSavedField != null ? cardSavedField.get() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                ObservableField<String> amountField = null;
                if (viewModel != null) {
                    // read viewModel.amountField
                    amountField = viewModel.amountField;
                }
                // Same registration for slot 1. A null model or field leaves amountFieldGet null.
                updateRegistration(1, amountField);


                if (amountField != null) {
                    // read viewModel.amountField.get()
                    amountFieldGet = amountField.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter skips the write when the new text equals the current text.
            TextViewBindingAdapter.setText(this.priceText, amountFieldGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turned a null Boolean into false, so both views are disabled when the
            // model or the flag is missing.
            this.continueButton.setEnabled(androidXdatabindingViewDatabindingSafeUnboxCardSavedField);
            this.footnoteText.setEnabled(androidXdatabindingViewDatabindingSafeUnboxCardSavedField);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x8 is inside both masks, so the next pass refreshes
                // everything.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId
    ) {
        switch (localFieldId) {
                case 0 :
                    // The casts match the slot numbers used with updateRegistration in
                    // executeBindings.
                    return onEnabledChanged((ObservableField<Boolean>) observable, fieldId);
                case 1 :
                    return onTextChanged((ObservableField<String>) observable, fieldId);
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell this layout does not take that
        // variable.
        if (23 == variableId) {
            setViewModel((PayNowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
