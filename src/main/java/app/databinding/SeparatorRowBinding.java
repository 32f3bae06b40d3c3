/*
 * Holds final references to a row LinearLayout, a separator View and three TextViews named left,
 * center and right. The constructor assigns them after ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SeparatorRowBinding extends ViewDataBinding {
    public final LinearLayout rowLayout;

    public final View separator;

    public final TextView leftText;

    public final TextView centerText;

    public final TextView rightText;

    /**
     * The three TextView parameters come last, in left, center, right order. They share a type, so
     * a swap compiles and reorders the row's texts.
     */
    public SeparatorRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rowLayout, View separator, TextView leftText,
        TextView centerText, TextView rightText) {
      super(_bindingComponent, _root, _localFieldCount);
        this.rowLayout = rowLayout;
        this.separator = separator;
        this.leftText = leftText;
        this.centerText = centerText;
        this.rightText = rightText;
  }

}
