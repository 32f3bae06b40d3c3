/*
 * Pairs a WebView with a ProgressBar and a nested top bar, storing each as a final field after
 * ViewDataBinding has taken the root, component and field count. The class loads no page and
 * drives no progress itself.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebProgressBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TopBarBinding toolbar;

  public WebProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, ProgressBar progress, TopBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.progress = progress;
    this.toolbar = toolbar;
  }
}
