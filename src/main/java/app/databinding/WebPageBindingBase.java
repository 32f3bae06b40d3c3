/*
 * Holds the views of a web page screen for a subclass that finds them and passes them in. The
 * constructor stores each view once in a final field, and callers then reach the views directly on
 * the binding, for example webView or loadingBar. The @NonNull marks tell callers they need not
 * null-check these fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_web layout: a top bar with a back button and a title, the web view, and
 * a loading view holding a progress bar and a message.
 */
public abstract class WebPageBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final Guideline glStatusBar;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final AppCompatTextView loadingMessage;

    @NonNull
    public final ConstraintLayout loadingView;

    @NonNull
    public final ConstraintLayout topBar;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final WebView webView;

    /**
     * Arguments bind by position. loadingView and topBar are both ConstraintLayout, and
     * loadingMessage and titleText are both AppCompatTextView. A subclass that swaps either pair
     * still compiles, but the fields then point at the wrong views.
     */
    public WebPageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatImageView backButton, Guideline glStatusBar, ProgressBar loadingBar,
                              AppCompatTextView loadingMessage, ConstraintLayout loadingView,
                              ConstraintLayout topBar, AppCompatTextView titleText, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.glStatusBar = glStatusBar;
        this.loadingBar = loadingBar;
        this.loadingMessage = loadingMessage;
        this.loadingView = loadingView;
        this.topBar = topBar;
        this.titleText = titleText;
        this.webView = webView;
    }
}
