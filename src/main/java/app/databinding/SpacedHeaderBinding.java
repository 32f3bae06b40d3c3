/*
 * Holds typed references for a header laid out with two guidelines and two legacy Space views,
 * plus a close icon, an end icon, title and subtitle texts and a ConstraintLayout. The constructor
 * stores each argument as passed and forwards the component, root view and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

public abstract class SpacedHeaderBinding extends ViewDataBinding {

	public final AppCompatImageView closeIcon;
    public final Guideline startGuideline;
	public final AppCompatImageView endIcon;
    public final Space spacer;
	/**
	 * A view field separate from the _root argument that ViewDataBinding keeps, so the two need
	 * not be the same view.
	 */
	public final ConstraintLayout root;
	public final AppCompatTextView titleText;
	public final AppCompatTextView subtitleText;
    public final Guideline endGuideline;
    public final Space bottomSpacer;

	public SpacedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
								  AppCompatImageView closeIcon, Guideline startGuideline, AppCompatImageView endIcon, Space spacer, ConstraintLayout root, AppCompatTextView titleText, AppCompatTextView subtitleText, Guideline endGuideline, Space bottomSpacer
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.closeIcon = closeIcon;
        this.startGuideline = startGuideline;
		this.endIcon = endIcon;
        this.spacer = spacer;
		this.root = root;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
        this.endGuideline = endGuideline;
        this.bottomSpacer = bottomSpacer;
	}
}
