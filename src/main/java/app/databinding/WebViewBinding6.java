/*
 * Holds a WebView, two ProgressBars, a title, a root container and a nested top bar as final
 * fields. The constructor sets each field once, after ViewDataBinding's own constructor runs.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding6 extends ViewDataBinding {
  /**
   * progress and loader are both ProgressBars, so swapping them in the constructor call still
   * compiles. Check the layout to know which is which.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TopBarBinding toolbar;

  public WebViewBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, WebView webView, ConstraintLayout root, ProgressBar loader,
      AppCompatTextView title, TopBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.webView = webView;
    this.root = root;
    this.loader = loader;
    this.title = title;
    this.toolbar = toolbar;
  }
}
