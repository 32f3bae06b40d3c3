/*
 * Declares an input widget's two views, a DuInputBox and a MaterialTextInputLayout, and factories
 * that inflate its layout. inflate passes the default component to inflateWithComponent, which
 * inflates the layout named by LayoutIds.bot_widget_input and casts the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.zhanghai.android.materialedittext.MaterialTextInputLayout;

import splash.duapp.lanmetec.customviews.DuInputBox;

import app.resources.LayoutIds;

public abstract class BotWidgetInputBinding extends ViewDataBinding {

    /**
     * The box and the layout arrive in that order and fill duEt and duLayout; the count goes to
     * ViewDataBinding.
     */
    public BotWidgetInputBinding(Object bindingComponent, View root, int localFieldCount, DuInputBox inputBox, MaterialTextInputLayout inputLayout) {
        super(bindingComponent, root, localFieldCount);
        this.duEt = inputBox;
        this.duLayout = inputLayout;
    }

    @NonNull
    public final DuInputBox duEt;
    @NonNull
    public final MaterialTextInputLayout duLayout;

    @NonNull
    public static BotWidgetInputBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static BotWidgetInputBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.bot_widget_input, root, attachToRoot, bindingComponent);
    }

}
