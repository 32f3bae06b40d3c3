/*
 * Keeps final references to the views of a list screen with a switch, a RecyclerView and a
 * DuButton. It also holds two members that are not views: inputBinding, a TextInputBinding, and
 * toolbar, a TopBarBinding. The constructor passes the base arguments on to ViewDataBinding and
 * then assigns each argument to its field in parameter order. No view model field is declared
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ContactListBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public final DuButton actionButton;

    public final ConstraintLayout contentLayout;

    public final AppCompatImageView iconImage;

    /**
     * This field holds a whole TextInputBinding rather than a single view. Its textInput,
     * inputLayout and labelText are reached through it.
     */
    public final TextInputBinding inputBinding;

    public final LinearLayout itemsLayout;

    public final RecyclerView recyclerView;

    public final SwitchCompat toggleSwitch;

    public final AppCompatTextView label1;

    public final AppCompatTextView label2;

    public final TopBarBinding toolbar;

    public final AppCompatTextView label3;

    public final AppCompatTextView label4;

    /**
     * Five parameters are AppCompatTextView (titleText and label1 to label4). Callers must keep
     * their order, because a swap compiles and silently relabels the wrong view.
     */
    public ContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView titleText, DuButton actionButton,
        ConstraintLayout contentLayout, AppCompatImageView iconImage,
        TextInputBinding inputBinding, LinearLayout itemsLayout,
        RecyclerView recyclerView, SwitchCompat toggleSwitch, AppCompatTextView label1,
        AppCompatTextView label2, TopBarBinding toolbar, AppCompatTextView label3,
        AppCompatTextView label4) {
      // Runs first, as Java requires. It hands the root view and the observed-field count to
      // ViewDataBinding before any field is set.
      super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.inputBinding = inputBinding;
        this.itemsLayout = itemsLayout;
        this.recyclerView = recyclerView;
        this.toggleSwitch = toggleSwitch;
        this.label1 = label1;
        this.label2 = label2;
        this.toolbar = toolbar;
        this.label3 = label3;
        this.label4 = label4;
  }

}
