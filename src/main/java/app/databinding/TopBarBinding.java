package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of a top bar that screens include, the pink one (top_bar_layout_pinkbg, bound by
 * ToolbarBinding) or the black one (top_bar_layout_black, bound by TopBarLayoutBlackBinding):
 * the including bindings hold it, observe it and hand on their lifecycle owner and rebinds to it.
 * The pink bar also has a subtitle and an action button at its end (null on the black bar); the
 * screens reach the subtitle as subtitleText, subtitleTextView, toolbarSubtitle, tvSubtitle, headerSubtitle, subtitle or details,
 * and the action button as refreshButton or telbeRenButton too; the title is headerTitle or titleView too, the back
 * button headerClose too.
 */
public abstract class TopBarBinding extends HeaderBinding {
    public final AppCompatTextView headerTitle;
    public final AppCompatTextView titleView;
    public final AppCompatTextView tvSubTitle;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView subtitleTextView;
    public final AppCompatTextView toolbarSubtitle;
    public final AppCompatTextView tvSubtitle;
    public final AppCompatTextView details;
    public final AppCompatTextView headerSubtitle;
    public final AppCompatTextView subtitle;
    public final AppCompatImageView headerClose;
    public final AppCompatImageView actionButton;
    public final AppCompatImageView refreshButton;
    public final AppCompatImageView telbeRenButton;

    public TopBarBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView backButton,
            ConstraintLayout containerLayout, AppCompatTextView tvTitle) {
        this(bindingComponent, root, localFieldCount, null, backButton, containerLayout, null, tvTitle);
    }

    public TopBarBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView actionButton,
            AppCompatImageView backButton, ConstraintLayout containerLayout, AppCompatTextView tvSubTitle,
            AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount, backButton, containerLayout, tvTitle);
        this.headerTitle = tvTitle;
        this.titleView = tvTitle;
        this.tvSubTitle = tvSubTitle;
        this.subtitleText = tvSubTitle;
        this.subtitleTextView = tvSubTitle;
        this.toolbarSubtitle = tvSubTitle;
        this.tvSubtitle = tvSubTitle;
        this.details = tvSubTitle;
        this.headerSubtitle = tvSubTitle;
        this.subtitle = tvSubTitle;
        this.headerClose = backButton;
        this.actionButton = actionButton;
        this.refreshButton = actionButton;
        this.telbeRenButton = actionButton;
    }

}
