package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a header block that screens include: a top bar (top_bar_layout_pinkbg, bound by
 * ToolbarBinding, or top_bar_layout_black, bound by TopBarLayoutBlackBinding; both through
 * TopBarBinding) or the empty-data view with its contact-us link (data_empty_view, bound by
 * ContactUsBinding). Each shape has its constructor; the views of the other shape stay null.
 * The screens reach the top bar's views under several names: navigationButton, iconImage,
 * btnBack, backBtn, imgBack and imgToolbarBack are the back button, labelText, title, titleText, titleTextView and toolbarTitle the
 * title, errorView the bar itself; the empty-data view's message is also emptyText.
 */
public abstract class HeaderBinding extends ViewDataBinding {
    public final AppCompatImageView backButton;
    public final ConstraintLayout containerLayout;
    public final AppCompatTextView tvTitle;
    public final AppCompatImageView navigationButton;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView labelText;
    public final AppCompatTextView title;
    public final AppCompatTextView toolbarTitle;
    public final AppCompatTextView titleText;
    public final AppCompatTextView titleTextView;
    public final AppCompatImageView btnBack;
    public final AppCompatImageView backBtn;
    public final AppCompatImageView imgToolbarBack;
    public final AppCompatImageView imgBack;
    public final View errorView;

    public final LinearLayoutCompat contactUs;
    public final AppCompatTextView contactUsLink;
    public final AppCompatImageView image;
    public final AppCompatTextView message;
    public final AppCompatTextView emptyText;
    public final AppCompatTextView tvCantFindServiceLabel;

    public HeaderBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView backButton,
            ConstraintLayout containerLayout, AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.containerLayout = containerLayout;
        this.tvTitle = tvTitle;
        this.navigationButton = backButton;
        this.iconImage = backButton;
        this.labelText = tvTitle;
        this.title = tvTitle;
        this.toolbarTitle = tvTitle;
        this.titleText = tvTitle;
        this.titleTextView = tvTitle;
        this.btnBack = backButton;
        this.backBtn = backButton;
        this.imgToolbarBack = backButton;
        this.imgBack = backButton;
        this.errorView = containerLayout;
        this.contactUs = null;
        this.contactUsLink = null;
        this.image = null;
        this.message = null;
        this.emptyText = null;
        this.tvCantFindServiceLabel = null;
    }

    public HeaderBinding(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat contactUs,
            AppCompatTextView contactUsLink, AppCompatImageView image, AppCompatTextView message,
            AppCompatTextView tvCantFindServiceLabel) {
        super(bindingComponent, root, localFieldCount);
        this.contactUs = contactUs;
        this.contactUsLink = contactUsLink;
        this.image = image;
        this.message = message;
        this.emptyText = message;
        this.tvCantFindServiceLabel = tvCantFindServiceLabel;
        this.backButton = null;
        this.containerLayout = null;
        this.tvTitle = null;
        this.navigationButton = null;
        this.iconImage = null;
        this.labelText = null;
        this.title = null;
        this.toolbarTitle = null;
        this.titleText = null;
        this.titleTextView = null;
        this.imgToolbarBack = null;
        this.imgBack = null;
        this.btnBack = null;
        this.backBtn = null;
        this.errorView = null;
    }

    /** Shows or hides the whole block. */
    public void setVisibility(int visibility) {
        getRoot().setVisibility(visibility);
    }
}
