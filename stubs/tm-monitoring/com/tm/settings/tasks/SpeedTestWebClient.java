package com.tm.settings.tasks;

import android.os.SystemClock;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/* Stand-in for the not-served com.tm network-monitoring SDK: times the load of the website task's page and hands
 * the time to the engine once the page has finished. */
public class SpeedTestWebClient extends WebViewClient {

    /** Told the page's load time in milliseconds. */
    public interface Listener {
        void onPageLoaded(long durationMs);
    }

    private final Listener listener;
    private long startedAt;
    private boolean done;

    public SpeedTestWebClient(Listener listener) {
        this.listener = listener;
    }

    /** Starts the clock for the next page load. */
    public void prepare() {
        startedAt = SystemClock.elapsedRealtime();
        done = false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!done) {
            done = true;
            listener.onPageLoaded(SystemClock.elapsedRealtime() - startedAt);
        }
    }
}
