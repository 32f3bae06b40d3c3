/*
 * Abstract binding base for a screen with a WebView, a title text, an image, a ProgressBar and a
 * ConstraintLayout. The constructor forwards its first three arguments to ViewDataBinding and
 * keeps the five views in final fields, set once in parameter order.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding2 extends ViewDataBinding {

    public final WebView webView;
    public final AppCompatTextView titleText;
    public final ConstraintLayout container;
    public final AppCompatImageView closeIcon;
    public final ProgressBar progressBar;

    public WebViewBinding2(Object obj, View view, int i, WebView webView, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, ProgressBar progressBar) {
        super(obj, view, i);
        this.webView = webView;
        this.titleText = appCompatTextView;
        this.container = constraintLayout;
        this.closeIcon = appCompatImageView;
        this.progressBar = progressBar;
    }
}
