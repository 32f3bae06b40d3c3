package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.dorvevia.bot.ui.widgets.input.BotInputWidget;

import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding for the person-info form: three input widgets and a submit button. The field order
 * follows the constructor arguments.
 */
public abstract class PersonInfoBinding extends ViewDataBinding {

    // views
    public final BotInputWidget firstInput;
    public final BotInputWidget secondInput;
    public final BotInputWidget thirdInput;
    public final DuButton submitButton;

    public PersonInfoBinding(Object _bindingComponent
        , View _root
        , int localFieldCount
        , BotInputWidget firstInput
        , BotInputWidget secondInput
        , BotInputWidget thirdInput
        , DuButton submitButton
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.submitButton = submitButton;
    }

    public static PersonInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PersonInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates bot_widget_person_info and returns its binding.
        return ViewDataBinding.<PersonInfoBinding>inflateInternal(inflater, LayoutIds.bot_widget_person_info, root, attachToRoot, component);
    }
}
