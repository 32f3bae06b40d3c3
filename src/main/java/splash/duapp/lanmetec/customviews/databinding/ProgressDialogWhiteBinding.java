/*
 * Gives typed access to the views of the progress_dialog_white layout: a top bar holding a back
 * button, a progress bar, a message text and the background container. The static bind and inflate
 * methods pass this layout id to the library's ViewDataBinding helpers. The overloads without a
 * component supply DataBindingUtil's default one. The generated subclass sets each final field
 * once from its constructor.
 */
package splash.duapp.lanmetec.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class ProgressDialogWhiteBinding extends ViewDataBinding {
   public final ImageView backButtonLoading;
   /**
    * This is the root container of the layout; the subclass passes its root slot here rather than
    * a separate view.
    */
   public final ConstraintLayout clBackground;
   public final ProgressBar loading;
   public final AppCompatTextView message;
   public final ConstraintLayout topBarLoading;

   public ProgressDialogWhiteBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButtonLoading, ConstraintLayout clBackground, ProgressBar loading, AppCompatTextView message, ConstraintLayout topBarLoading) {
      super(bindingComponent, root, localFieldCount);
      this.backButtonLoading = backButtonLoading;
      this.clBackground = clBackground;
      this.loading = loading;
      this.message = message;
      this.topBarLoading = topBarLoading;
   }

   /**
    * Binds an existing view tree from this layout without inflating it, using the default
    * component.
    */
   public static ProgressDialogWhiteBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ProgressDialogWhiteBinding bind(View view, Object bindingComponent) {
      return (ProgressDialogWhiteBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.progress_dialog_white);
   }

   public static ProgressDialogWhiteBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static ProgressDialogWhiteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ProgressDialogWhiteBinding inflate(LayoutInflater inflater, Object bindingComponent) {
      // With no parent and no attach, the returned root stands alone and the caller must add it to
      // a window or container.
      return (ProgressDialogWhiteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.progress_dialog_white, (ViewGroup)null, false, bindingComponent);
   }

   @Deprecated
   public static ProgressDialogWhiteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      return (ProgressDialogWhiteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.progress_dialog_white, parent, attachToParent, bindingComponent);
   }
}
