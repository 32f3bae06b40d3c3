package lanmetec.duapp.splash.views;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import app.databinding.WebViewBinding;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;

/**
 * Shows the page at the URL_KEY extra under a top bar titled with TITLE_KEY. With a POST_DATA_KEY
 * extra the page is requested by POST with that data as the body.
 */
public class WebviewActivity extends BaseActivity {
    public static final String URL_KEY = "urlString";
    public static final String TITLE_KEY = "title";
    public static final String POST_DATA_KEY = "postDataWebView";

    public WebViewBinding binding;

    public static WebViewBinding getBinding(WebviewActivity activity) {
        return activity.binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        Intent intent = getIntent();
        String url = intent.getStringExtra(URL_KEY);
        String postData = intent.getStringExtra(POST_DATA_KEY);

        binding.includedToolbar.tvTitle.setText(intent.getStringExtra(TITLE_KEY));
        binding.includedToolbar.backButton.setOnClickListener(view -> onBackPressed());

        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A client of its own keeps links inside this screen instead of the browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebviewActivity$5(this));
        if (TextUtils.isEmpty(postData)) {
            binding.webView.loadUrl(url);
        } else {
            binding.webView.postUrl(url, postData.getBytes());
        }
    }

    @Override
    public void onBackPressed() {
        if (binding != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
