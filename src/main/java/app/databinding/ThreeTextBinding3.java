/*
 * Holds three DuTextView references, final and set once in the constructor. An
 * MnmiBottomSheetViewModel can be kept in the public viewModel field or the protected mDialogModel
 * field; these are separate, and neither is set here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mnmi.renewal.MnmiBottomSheetViewModel;

import splash.duapp.lanmetec.customviews.DuTextView;

public abstract class ThreeTextBinding3 extends ViewDataBinding {
    public final DuTextView firstText;

    public final DuTextView secondText;

    public final DuTextView thirdText;

    @Nullable
    public MnmiBottomSheetViewModel viewModel;

    public ThreeTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            DuTextView firstText, DuTextView secondText, DuTextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * Separate from viewModel; assigning one leaves the other null.
     */
    protected mnmi.renewal.MnmiBottomSheetViewModel mDialogModel;
}
