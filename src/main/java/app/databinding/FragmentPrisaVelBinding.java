/*
 * Binds a simple screen layout holding a linear root and one RecyclerView, and inflates it through
 * two static methods. The shorter method passes the library's default binding component on to the
 * longer one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPrisaVelBinding extends ViewDataBinding {
  public final LinearLayoutCompat rootLayout;

  public final RecyclerView itemsList;

  public FragmentPrisaVelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat rootLayout, RecyclerView itemsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.itemsList = itemsList;
  }

  public static FragmentPrisaVelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrisaVelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<FragmentPrisaVelBinding>inflateInternal(inflater, lanmetec.duapp.splash.R.layout.fragment_voice_of_du, root, attachToRoot, component);
  }
}
