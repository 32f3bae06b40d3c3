/*
 * Base binding for a feedback widget layout that holds six views: an edit text, a label, a
 * guideline, an included text-receive binding, a BotBtnTxtWidget and a DuButton. A subclass
 * constructor supplies all six, so the references are fixed after construction. inflate delegates
 * to inflateWithComponent with DataBindingUtil's default component. That method inflates
 * LayoutIds.bot_widget_feedback and returns the binding the library builds for it.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class FeedbackWidgetBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputEditText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView labelView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final BotTxtReceiveBinding includedTxtReceive;
    @NonNull
    public final com.dorvevia.bot.ui.widgets.txt.BotBtnTxtWidget btnTxtWidget;
    @NonNull
    public final splash.duapp.lanmetec.customviews.DuButton confirmButton;

    public FeedbackWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText inputEditText
        , com.google.android.material.textview.MaterialTextView labelView
        , androidx.constraintlayout.widget.Guideline guideline
        , BotTxtReceiveBinding includedTxtReceive
        , com.dorvevia.bot.ui.widgets.txt.BotBtnTxtWidget btnTxtWidget
        , splash.duapp.lanmetec.customviews.DuButton confirmButton
    ) {
        // The base class must be constructed before the view fields are assigned. The field count
        // tells it how many observed fields a subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEditText = inputEditText;
        this.labelView = labelView;
        this.guideline = guideline;
        this.includedTxtReceive = includedTxtReceive;
        this.btnTxtWidget = btnTxtWidget;
        this.confirmButton = confirmButton;
    }

    /**
     * With _attachToRoot false, the inflated view gets its layout params from _root but is not
     * added to it.
     */
    public static FeedbackWidgetBinding inflate(@NonNull LayoutInflater _inflater, @NonNull ViewGroup _root, boolean _attachToRoot) {
        return inflateWithComponent(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FeedbackWidgetBinding inflateWithComponent(@NonNull LayoutInflater _inflater, @NonNull ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {
        // The cast succeeds only if the binding built for bot_widget_feedback is this class or a
        // subclass; any other type throws ClassCastException.
        return (FeedbackWidgetBinding) androidx.databinding.ViewDataBinding.inflateInternal(_inflater, LayoutIds.bot_widget_feedback, _root, _attachToRoot, _bindingComponent);
    }
}
