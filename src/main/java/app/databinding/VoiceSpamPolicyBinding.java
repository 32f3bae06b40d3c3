/*
 * Holds a policy screen's title, continue button and nested TopBarBinding, plus four
 * SwitchTextBinding options. Each option is a binding object whose own fields give its switch and
 * text views. A VoiceSpamPolicyViewModel slot stays null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.views.voicespampolicy.VoiceSpamPolicyViewModel;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuTextView;

public abstract class VoiceSpamPolicyBinding extends ViewDataBinding {
    /**
     * The four SwitchTextBinding arguments share one type, so position alone maps them to
     * optionOne, optionTwo, optionThree and optionFour. Reordering them compiles silently.
     */
    public VoiceSpamPolicyBinding(Object obj, View view, int i, DuTextView duTextView, SwitchTextBinding switchTextBinding, SwitchTextBinding switchTextBinding2, SwitchTextBinding switchTextBinding3, SwitchTextBinding switchTextBinding4, TopBarBinding topBarBinding, DuButton duButton) {
        super(obj, view, i);
        this.titleText = duTextView;
        this.optionOne = switchTextBinding;
        this.optionTwo = switchTextBinding2;
        this.optionThree = switchTextBinding3;
        this.optionFour = switchTextBinding4;
        this.innerBinding = topBarBinding;
        this.continueButton = duButton;
    }

    public final DuButton continueButton;
    public final TopBarBinding innerBinding;
    public final SwitchTextBinding optionFour;
    public final SwitchTextBinding optionOne;
    public final SwitchTextBinding optionThree;
    public final SwitchTextBinding optionTwo;
    public final DuTextView titleText;
    /**
     * Not final and not set in the constructor; null until assigned.
     */
    public VoiceSpamPolicyViewModel viewModelHolder;
}
