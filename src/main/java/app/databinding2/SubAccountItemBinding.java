/*
 * Abstract binding for the bot_item_sub_account layout. It keeps an avatar image plus title and
 * subtitle text views, and holds the model, click callback and position that subclass setters
 * fill. Static inflate methods build the concrete binding for that layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import subaccounts.BotSubAccountModel;
import subaccounts.ItemClickListener;

public abstract class SubAccountItemBinding extends ViewDataBinding {
  public final ShapeableImageView avatarView;

  public final MaterialTextView titleView;

  public final MaterialTextView subtitleView;

  /**
   * These three fields are public and are written only through the abstract setters below; none is
   * read in this class.
   */
  public BotSubAccountModel mModel;

  public ItemClickListener mCallback;

  public Integer mPosition;

  public SubAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarView, MaterialTextView titleView, MaterialTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setModel(BotSubAccountModel Model);

  public abstract void setCallback(ItemClickListener Callback);

  public abstract void setPosition(Integer Position);

  public static SubAccountItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubAccountItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflation goes through inflateInternal with the layout id and returns the bound instance.
    return ViewDataBinding.<SubAccountItemBinding>inflateInternal(inflater, LayoutIds.bot_item_sub_account, root, attachToRoot, component);
  }
}
