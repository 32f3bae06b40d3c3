/*
 * Holds a WebView, its RelativeLayout container and the binding of an included action bar layout,
 * all set once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding5 extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TopBarBinding includedActionBar;

  @NonNull
  public final WebView webView;

  /**
   * includedActionBar is a nested binding whose own fields give access to the included views.
   */
  public WebViewBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, RelativeLayout container, TopBarBinding includedActionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.includedActionBar = includedActionBar;
    this.webView = webView;
  }
}
