/*
 * Abstract binding for a panel with an icon, title, subtitle and description texts, an action
 * button, spacers and a guideline. It also has fields for an error-presenting view model, and the
 * constructor stores each view in a public final field for callers.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import app.priraro.ErrorPresenter;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ContentPanelBinding extends ViewDataBinding {
    /**
     * Fields are filled by argument position, not by parameter name. The first text view becomes
     * titleText, the Space after the button becomes topSpacer, and the last Space becomes
     * bottomSpacer.
     */
    public ContentPanelBinding(Object localFieldCount, View view, int guideline, AppCompatTextView layoutId, Guideline position, DuButton button, Space actionButton, AppCompatImageView image, AppCompatTextView topSpacer, Space iconImage, AppCompatTextView middleSpacer, Space titleText) {
        super(localFieldCount, view, guideline);
        this.titleText = layoutId;
        this.guideline = position;
        this.actionButton = button;
        this.topSpacer = actionButton;
        this.iconImage = image;
        this.subtitleText = topSpacer;
        this.middleSpacer = iconImage;
        this.descriptionText = middleSpacer;
        this.bottomSpacer = titleText;
    }

    public final DuButton actionButton;
    public final Space bottomSpacer;
    public final AppCompatTextView descriptionText;
    public final AppCompatImageView iconImage;
    public final Guideline guideline;
    public final Space middleSpacer;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final Space topSpacer;
    public ErrorPresenter viewModel;

    protected app.priraro.ErrorPresenter mViewModel;
}
