/*
 * Gives typed access to the two views of the simple_rv_textview_item layout, a leading image and a
 * text view. The static bind and inflate methods pass this layout id to the library's
 * ViewDataBinding helpers. DataBindingUtil's default component is used when none is given. The
 * generated subclass fills both final fields once.
 */
package splash.duapp.lanmetec.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class SimpleRvTextviewItemBinding extends ViewDataBinding {
   public final ImageView startIv;
   public final TextView textString;

   public SimpleRvTextviewItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView startIv, TextView textString) {
      super(bindingComponent, root, localFieldCount);
      this.startIv = startIv;
      this.textString = textString;
   }

   /**
    * Wraps a view already inflated from this layout instead of inflating a new one.
    */
   public static SimpleRvTextviewItemBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static SimpleRvTextviewItemBinding bind(View view, Object bindingComponent) {
      return (SimpleRvTextviewItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.simple_rv_textview_item);
   }

   public static SimpleRvTextviewItemBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Passing the parent with attachToParent false lets the root take the parent's layout params
    * without being added to it. A RecyclerView adapter needs this, since the list adds the view
    * itself.
    */
   public static SimpleRvTextviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static SimpleRvTextviewItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
      return (SimpleRvTextviewItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.simple_rv_textview_item, (ViewGroup)null, false, bindingComponent);
   }

   @Deprecated
   public static SimpleRvTextviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      return (SimpleRvTextviewItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.simple_rv_textview_item, parent, attachToParent, bindingComponent);
   }
}
