/*
 * Callback that hands a tapped speed test history entry to its listener.
 */
package speedcheck;

import speedtest2.SpeedTestEntry;

public interface ResultClickListener {
    void onResultClick(SpeedTestEntry result);
}
