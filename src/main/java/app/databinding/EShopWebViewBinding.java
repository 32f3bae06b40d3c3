/*
 * Keeps typed references to a web page screen's views: the WebView, a top bar with a title, an up
 * button and cancel and close texts, and a progress bar. The constructor passes the binding
 * component, root and field count to ViewDataBinding and stores each view once in a final field;
 * no view is configured here.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the fragment_eshop_webview layout. The fields are set once, in the order
 * EshopWebViewBindingImpl passes them.
 */
public abstract class EShopWebViewBinding extends ViewDataBinding {

    /**
     * Only the reference is held; this class sets no client, settings or URL on the WebView.
     */
    public final WebView eshopWebView;
    public final AppCompatTextView eshopWebViewCancelText;
    public final AppCompatTextView eshopWebViewCloseText;
    public final AppCompatTextView eshopWebViewTitle;
    public final ConstraintLayout eshopWebViewTopBar;
    public final AppCompatImageView eshopWebViewUpButton;
    public final ProgressBar progressBar;

    /**
     * The three AppCompatTextView parameters are the only ones sharing a type, so they are where a
     * swapped argument order would compile yet bind the wrong view.
     */
    public EShopWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WebView eshopWebView,
            AppCompatTextView eshopWebViewCancelText,
            AppCompatTextView eshopWebViewCloseText,
            AppCompatTextView eshopWebViewTitle,
            ConstraintLayout eshopWebViewTopBar,
            AppCompatImageView eshopWebViewUpButton,
            ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eshopWebView = eshopWebView;
        this.eshopWebViewCancelText = eshopWebViewCancelText;
        this.eshopWebViewCloseText = eshopWebViewCloseText;
        this.eshopWebViewTitle = eshopWebViewTitle;
        this.eshopWebViewTopBar = eshopWebViewTopBar;
        this.eshopWebViewUpButton = eshopWebViewUpButton;
        this.progressBar = progressBar;
    }
}
