/*
 * Abstract data-binding base for an about screen: a close button, a title, header and text pairs
 * for description, connection speed, download, upload, ping and Wi-Fi speed testing, five
 * separators and an included table binding. A generated subclass passes the views to the
 * constructor, which stores them and gives two of them a second name; an AboutViewModel goes in
 * through the abstract setViewModel and comes back from getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import app.speedcheck.AboutViewModel;

/**
 * Binding of the speed check's about screen, speed_check_about_fragment (bound by SpeedTestResultBinding).
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
    public final AppCompatImageView closeButton;
    /**
     * Same image view as closeButton, so both names reach one view.
     */
    public final AppCompatImageView actionButton;
    public final TextView connectionSpeedHeader;
    public final TextView downloadHeader;
    public final TextView downloadText;
    public final TextView generalDescription;
    /**
     * Same TextView as generalDescription.
     */
    public final TextView descriptionText;
    public final TextView performingWifiSpeedTestHeader;
    public final TextView performingWifiSpeedTestText;
    public final TextView pingHeader;
    public final TextView pingText;
    public final View separator0;
    public final View separator1;
    public final View separator2;
    public final View separator3;
    public final View separator4;
    /**
     * An included layout's binding, not a View.
     */
    public final SpeedCheckerTableBinding speedCheckerTable;
    public final TextView title;
    public final TextView uploadHeader;
    public final TextView uploadText;

    protected AboutViewModel viewModel;

    /**
     * 18 views fill 20 fields because closeButton and generalDescription are each stored under two
     * names; the order must match the subclass's call, since most neighbours are TextViews and a
     * swap would still compile.
     */
    public FragmentAboutBinding(Object bindingComponent, View rootView, int localFieldCount,
            AppCompatImageView closeButton,
            TextView connectionSpeedHeader,
            TextView downloadHeader,
            TextView downloadText,
            TextView generalDescription,
            TextView performingWifiSpeedTestHeader,
            TextView performingWifiSpeedTestText,
            TextView pingHeader,
            TextView pingText,
            View separator0,
            View separator1,
            View separator2,
            View separator3,
            View separator4,
            SpeedCheckerTableBinding speedCheckerTable,
            TextView title,
            TextView uploadHeader,
            TextView uploadText) {
        super(bindingComponent, rootView, localFieldCount);
        this.closeButton = closeButton;
        this.actionButton = closeButton;
        this.connectionSpeedHeader = connectionSpeedHeader;
        this.downloadHeader = downloadHeader;
        this.downloadText = downloadText;
        this.generalDescription = generalDescription;
        this.descriptionText = generalDescription;
        this.performingWifiSpeedTestHeader = performingWifiSpeedTestHeader;
        this.performingWifiSpeedTestText = performingWifiSpeedTestText;
        this.pingHeader = pingHeader;
        this.pingText = pingText;
        this.separator0 = separator0;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.separator4 = separator4;
        this.speedCheckerTable = speedCheckerTable;
        this.title = title;
        this.uploadHeader = uploadHeader;
        this.uploadText = uploadText;
    }

    public abstract void setViewModel(AboutViewModel viewModel);

    /**
     * Returns the protected field, which stays null until the concrete setViewModel assigns it.
     */
    public AboutViewModel getViewModel() {
        return viewModel;
    }
}
