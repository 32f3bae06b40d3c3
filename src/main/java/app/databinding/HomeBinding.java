/*
 * Binds a layout with no referenced views, holding only a DisneySubscriptionViewModel in a mutable
 * field. The constructor leaves that field null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import disney.DisneySubscriptionViewModel;

public abstract class HomeBinding extends ViewDataBinding {
    public DisneySubscriptionViewModel homeViewModel;

    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
  }

}
