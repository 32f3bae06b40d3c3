/*
 * Shows a bill stored as a local HTML file in a WebView and lets the user share that file or
 * download content the page offers. The file's path arrives as the "htmlString" extra of the
 * launching Intent. Downloads raised by the page go through startDownload, which keeps the URL in
 * blobUrl and calls loadBill. When storage permission is held, loadBill hands that URL back to the
 * page; otherwise it requests the permission. The ListResultCallback methods receive the
 * permission outcome and call requestStoragePermission, which either runs loadBill again or shows
 * a prompt.
 */
package lanmetec.duapp.splash.views.interactiveBill;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import app.listeners.ListResultCallback;
import app.permissions.PermissionConfig;
import app.util2.AlertDialogs;
import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;
import webbridge.JavascriptBridge;
import permissions2.PermissionManager;

import java.io.File;
import java.util.List;

public class InteractiveBillWebViewActivity extends BaseActivity implements ListResultCallback {

    public static final String TAG = "InteractiveBillWebViewActivity";
    public WebView webView;
    /**
     * Read in onPageFinished; while it is false, every finished page load hides the loading
     * dialog.
     */
    public boolean pageLoaded = false;
    /**
     * Last URL passed to the download listener; it stays empty until a download starts, and
     * loadBill reads it again when it runs after a permission result.
     */
    public String blobUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Now get Intent
        Intent intent = getIntent();
        String htmlString = intent.getExtras().getString("htmlString");
        File htmlFile = new File(htmlString);
        setContentView(R.layout.activity_webview);
        //Initializing the WebView

        setupTopBar();
        webView = findViewById(R.id.main_webview);
        // onPageStarted and onPageFinished show and hide a transparent loading dialog around each
        // navigation, and whatsapp: links are handed to the system instead of the WebView.
        webView.setWebViewClient(new WebViewClient() {
            public void onLoadResource(WebView webview, String str) {
                super.onLoadResource(webview, str);
            }

            public void onPageFinished(WebView wview, String url) {
                // isFinishing keeps dialog calls from running once the activity is closing.
                if (!isFinishing() && !pageLoaded) {
                    hideLoading(null);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (!isFinishing()) {
                    showTransparentLoadingDialog();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Only URLs that begin with whatsapp: leave the WebView; returning true stops the
                // WebView loading them itself, and false lets every other URL load in place.
                if (request.getUrl() != null && !request.getUrl().toString().isEmpty() && request.getUrl().toString().startsWith("whatsapp:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(request.getUrl().toString()));
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });

        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // File access lets the WebView read the local HTML file loaded at the end of onCreate.
        webSettings.setAllowFileAccess(true);


        // Scripts in the page reach this bridge as the JavaScript object named Android.
        webView.addJavascriptInterface(new JavascriptBridge(getApplicationContext()), "Android");
        webView.setVerticalScrollBarEnabled(true);

        // Every download the page starts is routed to startDownload.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            startDownload(url, userAgent, contentDisposition, mimeType, contentLength);
        });

        webView.loadUrl("file:///" + htmlFile);
    }

    /**
     * Of the listener's arguments only the URL is used. It is logged and stored in blobUrl so that
     * loadBill, and any retry after a permission result, can read it.
     */
    private void startDownload(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        DuLogs.v(TAG, "Downloading File...");
        DuLogs.v(TAG, "Blob URL: " + url);

        blobUrl = url;
        loadBill();
    }

    @Override
    public void onBackPressed() {
        // Steps back through the WebView's history first; the activity closes only when there is
        // no page to go back to.
        if (webView.canGoBack())
            webView.goBack();
        else
            super.onBackPressed();
    }


    /**
     * The top bar's info button is reused as a share button with a share icon, and both buttons
     * are wired to this activity's handlers.
     */
    public final void setupTopBar() {
        View topBar = findViewById(R.id.topBar);
        topBar.setVisibility(View.VISIBLE);
        TextView title = topBar.findViewById(R.id.tvTitle);
        ImageView backButton = topBar.findViewById(R.id.backButton);
        ImageView shareButton = topBar.findViewById(R.id.infoButton);
        shareButton.setImageResource(R.drawable.ic_share_icon);
        shareButton.setVisibility(View.VISIBLE);
        title.setVisibility(View.VISIBLE);
        title.setText("Interactive Bill");
        backButton.setOnClickListener(this::onBackClicked);
        shareButton.setOnClickListener(this::onShareClicked);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Reads the path again from the launching Intent rather than from a field, so it has the same
     * requirement as onCreate that the extra be present.
     */
    private void onShareClicked(View view) {
        //Now get Intent
        Intent intent = getIntent();
        String htmlString = intent.getExtras().getString("htmlString");
        shareHtmlFile(new File(htmlString));
    }

    public final void loadBill() {
        // Without the permission nothing is loaded. A request is built with this activity as its
        // listener and passed to configStore, and loadBill runs again only through
        // requestStoragePermission.
        if (PermissionManager.checkPermissions(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            // The blob is read through the JavaScript bridge
            webView.loadUrl(JavascriptBridge.blobToJavascriptUrl(blobUrl));
        } else {
            configStore.requestPermissions(buildStoragePermissionRequest());
        }
    }

    public final PermissionConfig buildStoragePermissionRequest() {
        // Marks storage as mandatory, sets this activity as the listener and turns off the
        // rationale dialog.
        PermissionConfig config = PermissionConfig.create(InteractiveBillWebViewActivity.this)
                .setMandatoryPermissionsList("android.permission.WRITE_EXTERNAL_STORAGE")
                .build();
        config.setPermissionManagerListener(InteractiveBillWebViewActivity.this);
        config.setShouldShowRationaleDialog(false);
        return config;
    }

    public final void shareHtmlFile(File htmlFile) {
        // The authority is the package name plus .fileprovider, so a FileProvider with that
        // authority must be declared with a path that covers the file, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", htmlFile);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/html");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the receiving app open the content URI.
        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Nothing happens if no installed app accepts a text/html send.
        if (shareIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(shareIntent);
        }
    }

    /**
     * Updated and failed results both re-check the permission, so a grant leads to loadBill and a
     * refusal shows the prompt.
     */
    @Override
    public void onItemsUpdated(List<String> list) {
        requestStoragePermission();
    }

    @Override
    public void onItemsFailed(List<String> list) {
        requestStoragePermission();
    }

    @Override
    public void onItemsLoaded(List<String> list) {
    }

    /**
     * When the permission is granted, loadBill runs. Otherwise a message dialog is shown whose
     * button only dismisses it, and no new request is made.
     */
    public final void requestStoragePermission() {
        if (PermissionManager.checkPermissions(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            loadBill();
        } else {
            AlertDialogs.showMessage(InteractiveBillWebViewActivity.this, "Kindly provide the Storage Permissions to download your bill.",
                    (dialog, which) -> dismissDialog(dialog, which));
        }
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
