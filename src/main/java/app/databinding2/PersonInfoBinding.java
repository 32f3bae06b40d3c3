/*
 * Typed binding for the bot_widget_person_info layout. It exposes three input widgets for name,
 * email and contact, plus a submit button, as final fields and declares no binding variables.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.dorvevia.bot.ui.widgets.input.BotInputWidget;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class PersonInfoBinding extends ViewDataBinding {

    // views
    public final BotInputWidget nameInput;
    public final BotInputWidget emailInput;
    public final BotInputWidget contactInput;
    public final DuButton submitBtn;

    /**
     * Stores the four views it is given and hands the root and local field count to
     * ViewDataBinding.
     */
    public PersonInfoBinding(Object _bindingComponent
        , View _root
        , int localFieldCount
        , BotInputWidget nameInput
        , BotInputWidget emailInput
        , BotInputWidget contactInput
        , DuButton submitBtn
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.contactInput = contactInput;
        this.submitBtn = submitBtn;
    }

    /**
     * Uses the default component from DataBindingUtil; the deprecated overload lets a caller pass
     * its own component. The view is attached to root only when attachToRoot is true.
     */
    public static PersonInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PersonInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<PersonInfoBinding>inflateInternal(inflater, LayoutIds.bot_widget_person_info, root, attachToRoot, component);
    }
}
