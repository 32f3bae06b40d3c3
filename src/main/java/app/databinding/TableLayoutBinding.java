/*
 * Holds a single TableLayout from its layout in a public final field, passing the binding
 * arguments on to ViewDataBinding first.
 */
package app.databinding;

import android.view.View;
import android.widget.TableLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TableLayoutBinding extends ViewDataBinding {
  public final TableLayout mainTableLayout;

  public TableLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TableLayout mainTableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTableLayout = mainTableLayout;
  }
}
