/*
 * Gives typed access to the two images of the voice_spam_black_point_view_layout_item layout, one
 * filled and one unfilled. The static bind and inflate methods pass this layout id to the
 * library's ViewDataBinding helpers. The overloads without a component use DataBindingUtil's
 * default one. The generated subclass sets both final fields once from its constructor. Which
 * image shows is left to the caller, since the class holds no variables.
 */
package splash.duapp.lanmetec.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class VoiceSpamBlackPointViewLayoutItemBinding extends ViewDataBinding {
   public final AppCompatImageView ivFilled;
   public final AppCompatImageView ivUnFilled;

   public VoiceSpamBlackPointViewLayoutItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivFilled, AppCompatImageView ivUnFilled) {
      super(bindingComponent, root, localFieldCount);
      this.ivFilled = ivFilled;
      this.ivUnFilled = ivUnFilled;
   }

   /**
    * Wraps a view already inflated from this layout, using the default component.
    */
   public static VoiceSpamBlackPointViewLayoutItemBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static VoiceSpamBlackPointViewLayoutItemBinding bind(View view, Object bindingComponent) {
      return (VoiceSpamBlackPointViewLayoutItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.voice_spam_black_point_view_layout_item);
   }

   public static VoiceSpamBlackPointViewLayoutItemBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static VoiceSpamBlackPointViewLayoutItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing the parent lets the root use its layout params; attachToParent decides whether the
      // view is also added to that parent now.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static VoiceSpamBlackPointViewLayoutItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
      // With no parent, the root is returned detached and without layout params from a parent.
      return (VoiceSpamBlackPointViewLayoutItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.voice_spam_black_point_view_layout_item, (ViewGroup)null, false, bindingComponent);
   }

   @Deprecated
   public static VoiceSpamBlackPointViewLayoutItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      return (VoiceSpamBlackPointViewLayoutItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.voice_spam_black_point_view_layout_item, parent, attachToParent, bindingComponent);
   }
}
