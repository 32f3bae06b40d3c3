/*
 * Gives typed access to the views of the voice_spam_black_points_view layout: an info icon plus
 * two title-and-list pairs, named for spam and malicious counts. The static bind and inflate
 * methods pass this layout id to the library's ViewDataBinding helpers. The overloads without a
 * component use DataBindingUtil's default one. The fields are final and set once by the
 * constructor, and filling the two lists is left to the caller.
 */
package splash.duapp.lanmetec.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

public abstract class VoiceSpamBlackPointsViewBinding extends ViewDataBinding {
   public final AppCompatImageView ivInfoIcon;
   /**
    * The two RecyclerViews show nothing until the caller sets a layout manager and an adapter on
    * each, since this binding configures neither.
    */
   public final RecyclerView rvMaliciousCount;
   public final RecyclerView rvSpamCount;
   public final AppCompatTextView tvMaliciousTitle;
   public final AppCompatTextView tvSpamTitle;

   public VoiceSpamBlackPointsViewBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivInfoIcon, RecyclerView rvMaliciousCount, RecyclerView rvSpamCount, AppCompatTextView tvMaliciousTitle, AppCompatTextView tvSpamTitle) {
      super(bindingComponent, root, localFieldCount);
      this.ivInfoIcon = ivInfoIcon;
      this.rvMaliciousCount = rvMaliciousCount;
      this.rvSpamCount = rvSpamCount;
      this.tvMaliciousTitle = tvMaliciousTitle;
      this.tvSpamTitle = tvSpamTitle;
   }

   /**
    * Wraps a view already inflated from this layout instead of inflating it again.
    */
   public static VoiceSpamBlackPointsViewBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static VoiceSpamBlackPointsViewBinding bind(View view, Object bindingComponent) {
      return (VoiceSpamBlackPointsViewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.voice_spam_black_points_view);
   }

   public static VoiceSpamBlackPointsViewBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static VoiceSpamBlackPointsViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static VoiceSpamBlackPointsViewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
      // The detached root comes back without layout params from a parent, so the caller adds it
      // where it is needed.
      return (VoiceSpamBlackPointsViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.voice_spam_black_points_view, (ViewGroup)null, false, bindingComponent);
   }

   @Deprecated
   public static VoiceSpamBlackPointsViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      return (VoiceSpamBlackPointsViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.voice_spam_black_points_view, parent, attachToParent, bindingComponent);
   }
}
