package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_webview, the web page screen: the same views and included top bar as
 * fragment_wallet_webview.
 */
public class WebViewBinding4 extends WebViewProgressBinding {

    public WebViewBinding4(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
