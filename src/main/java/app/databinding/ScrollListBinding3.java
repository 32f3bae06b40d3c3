/*
 * Keeps final references to a scrolling screen's action DuButton, content layout, icon, item
 * LinearLayout, RecyclerView and SwitchCompat. It also holds a NestedScrollView, a header text and
 * four label texts, plus a TopBarBinding under toolbar. After the base ViewDataBinding receives
 * the binding component, root and field count, each of the thirteen remaining arguments is stored
 * once in its final field. No view model field is declared.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ScrollListBinding3 extends ViewDataBinding {
    public final DuButton actionButton;

    public final ConstraintLayout contentLayout;

    public final AppCompatImageView iconImage;

    public final LinearLayout itemsLayout;

    public final RecyclerView recyclerView;

    /**
     * SwitchCompat keeps its own checked state. This field only gives access to the switch;
     * nothing in this class reads or mirrors that state.
     */
    public final SwitchCompat toggleSwitch;

    public final NestedScrollView scrollView;

    public final AppCompatTextView headerText;

    public final TopBarBinding toolbar;

    public final AppCompatTextView label1;

    public final AppCompatTextView label2;

    public final AppCompatTextView label3;

    public final AppCompatTextView label4;

    /**
     * headerText and label1 to label4 are five AppCompatTextView parameters. label1 to label4 sit
     * in a row, so a transposition there compiles unnoticed.
     */
    public ScrollListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        DuButton actionButton, ConstraintLayout contentLayout, AppCompatImageView iconImage,
        LinearLayout itemsLayout, RecyclerView recyclerView, SwitchCompat toggleSwitch,
        NestedScrollView scrollView, AppCompatTextView headerText, TopBarBinding toolbar,
        AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView label3,
        AppCompatTextView label4) {
      // Called first so the base owns the root view and its observed-field table before these
      // fields are set.
      super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.itemsLayout = itemsLayout;
        this.recyclerView = recyclerView;
        this.toggleSwitch = toggleSwitch;
        this.scrollView = scrollView;
        this.headerText = headerText;
        this.toolbar = toolbar;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
  }

}
