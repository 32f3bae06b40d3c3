/*
 * Keeps the three views of the download sheet in final fields. The static inflate method builds
 * the view tree and its binding in one step, so callers never construct the binding themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of bottomsheet_du_pay_download: the banner image that closes the sheet, the
 * download button and the terms text with its link.
 */
public abstract class BottomsheetDuPayDownloadBinding extends ViewDataBinding {
  public final DuButton actionButton;

  public final ImageView bannerImage;

  public final TextView termsText;

  public BottomsheetDuPayDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DuButton actionButton, ImageView bannerImage, TextView termsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.bannerImage = bannerImage;
    this.termsText = termsText;
  }

  /**
   * Inflates the fixed layout with the default binding component. If attachToRoot is true, the new
   * view is added to root, and the returned binding is cast to this type.
   */
  public static BottomsheetDuPayDownloadBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BottomsheetDuPayDownloadBinding>inflateInternal(inflater,
        R.layout.bottomsheet_du_pay_download, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
