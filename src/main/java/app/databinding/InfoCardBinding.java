/*
 * Holds final references to a card's three AppCompatTextView fields and its ConstraintLayout. The
 * constructor assigns them after the base ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InfoCardBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView valueText;

    public final AppCompatTextView subtitleText;

    /**
     * titleText, valueText and subtitleText share one type and are not adjacent in the list.
     * Callers must match positions exactly, since the compiler cannot catch a mix-up.
     */
    public InfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView titleText, ConstraintLayout contentLayout,
        AppCompatTextView valueText, AppCompatTextView subtitleText) {
      super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
  }

}
