/*
 * Binds a layout whose one referenced view, an AppCompatTextView, is stored in the final
 * messageText field once the ViewDataBinding base is set up.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class MessageBinding extends ViewDataBinding {
    public final AppCompatTextView messageText;

    public MessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView messageText) {
      super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
  }

}
