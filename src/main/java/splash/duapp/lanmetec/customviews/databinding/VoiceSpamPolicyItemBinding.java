/*
 * Exposes the item's title view as tvTitle and offers static bind and inflate factories. The
 * non-deprecated factories fill in DataBindingUtil's default component and delegate; the
 * deprecated ones pass the layout id to ViewDataBinding, which builds the Impl subclass.
 */
package splash.duapp.lanmetec.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import lanmetec.duapp.splash.R;

/**
 * Binding for voice_spam_policy_item.
 */
public abstract class VoiceSpamPolicyItemBinding extends ViewDataBinding {
   /**
    * Set once by the constructor from slot 1 of the mapped views; the layout binds no variables,
    * so callers set its text directly.
    */
   public final AppCompatTextView tvTitle;

   protected VoiceSpamPolicyItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView tvTitle) {
      super(bindingComponent, root, localFieldCount);
      this.tvTitle = tvTitle;
   }

   /**
    * Wraps a view already inflated from this layout, using the default component.
    */
   public static VoiceSpamPolicyItemBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static VoiceSpamPolicyItemBinding bind(View view, Object bindingComponent) {
      return (VoiceSpamPolicyItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.voice_spam_policy_item);
   }

   /**
    * Creates a tree with no parent, so the root's layout_ attributes from the XML are dropped.
    */
   public static VoiceSpamPolicyItemBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * With a parent, the root keeps its layout_ attributes; attachToParent decides whether it is
    * also added to that parent.
    */
   public static VoiceSpamPolicyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static VoiceSpamPolicyItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
      return (VoiceSpamPolicyItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.voice_spam_policy_item, (ViewGroup)null, false, bindingComponent);
   }

   @Deprecated
   public static VoiceSpamPolicyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      return (VoiceSpamPolicyItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.voice_spam_policy_item, parent, attachToParent, bindingComponent);
   }
}
