/*
 * Holds a web page screen's views: a WebView, two progress bars, an error text, a content
 * container and an included toolbar. Each is final and set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressBar pageProgressBar;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final TopBarBinding includedToolbar;

  /**
   * loadingBar comes first and pageProgressBar fourth; both are ProgressBars, so swapping them
   * compiles and each field then drives the other bar.
   */
  public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ProgressBar loadingBar, WebView webView, ConstraintLayout contentLayout,
                              ProgressBar pageProgressBar, AppCompatTextView errorText,
                              TopBarBinding includedToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingBar = loadingBar;
    this.webView = webView;
    this.contentLayout = contentLayout;
    this.pageProgressBar = pageProgressBar;
    this.errorText = errorText;
    this.includedToolbar = includedToolbar;
  }
}
