/*
 * Offers two ways to get a binding for the detail item's layout: bind wraps views that are already
 * inflated, and inflate creates them. The non-deprecated overloads fill in DataBindingUtil's
 * default component and forward to the deprecated ones, which pass the layout id to
 * ViewDataBinding.
 */
package splash.duapp.lanmetec.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import lanmetec.duapp.splash.R;

/**
 * Binding for voice_spam_policy_detail_item.
 */
public abstract class VoiceSpamPolicyDetailItemBinding extends ViewDataBinding {

   /**
    * localFieldCount tells ViewDataBinding how many observable fields to track; the Impl subclass
    * passes 0.
    */
   protected VoiceSpamPolicyDetailItemBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   public static VoiceSpamPolicyDetailItemBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static VoiceSpamPolicyDetailItemBinding bind(View view, Object bindingComponent) {
      // Builds the binding for this layout id over the given, already inflated view.
      return (VoiceSpamPolicyDetailItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.voice_spam_policy_detail_item);
   }

   public static VoiceSpamPolicyDetailItemBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * With a parent, the root keeps its layout_ attributes from the XML; attachToParent decides
    * whether it is also added to that parent.
    */
   public static VoiceSpamPolicyDetailItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static VoiceSpamPolicyDetailItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
      // With no parent, the root's layout_ attributes are not applied, so this form suits a view
      // that code adds somewhere later.
      return (VoiceSpamPolicyDetailItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.voice_spam_policy_detail_item, (ViewGroup)null, false, bindingComponent);
   }

   @Deprecated
   public static VoiceSpamPolicyDetailItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      return (VoiceSpamPolicyDetailItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.voice_spam_policy_detail_item, parent, attachToParent, bindingComponent);
   }
}
