/*
 * Holds a row of a switch, a title and a value text with an action button. It also holds a nested
 * TopBarBinding. Each reference is final and set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class SwitchRowBinding extends ViewDataBinding {
    /**
     * Title text comes before the TopBarBinding and value text after it; passing them the other
     * way round compiles but swaps the two.
     */
    public SwitchRowBinding(Object obj, View view, int i, DuButton duButton, LinearLayoutCompat linearLayoutCompat, SwitchCompat switchCompat, AppCompatTextView appCompatTextView, TopBarBinding topBarBinding, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.actionButton = duButton;
        this.rowContainer = linearLayoutCompat;
        this.toggleSwitch = switchCompat;
        this.titleText = appCompatTextView;
        this.innerBinding = topBarBinding;
        this.valueText = appCompatTextView2;
    }

    public final DuButton actionButton;
    public final TopBarBinding innerBinding;
    public final LinearLayoutCompat rowContainer;
    public final SwitchCompat toggleSwitch;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;
}
