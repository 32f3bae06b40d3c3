/*
 * Abstract binding for a screen built around an endless image gallery inside a custom scroll view.
 * It also has a footer area, primary and secondary buttons, a further BelmeTraButton, and fields
 * for a presenter. The constructor only stores views, and no inflate helper or binding logic is
 * declared here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.fendadex.infinitegallery.CustomScrollView;
import com.fendadex.infinitegallery.InfiniteGallery;

import app.welcome.WelcomePresenter;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.BelmeTraButton;

public abstract class GalleryScreenBinding extends ViewDataBinding {
    /**
     * Fields take arguments by position, and most parameter names belong to other fields.
     * guideline is the title text, button is the content layout and titleText is the gallery.
     * footerLayout and layoutId are the primary and secondary buttons, and downloadButton is the
     * divider. secondaryButton is the BelmeTraButton and buttonContainer is the Guideline.
     */
    public GalleryScreenBinding(Object component, View contentLayout, int boundView, AppCompatTextView guideline, ConstraintLayout button, AppCompatTextView iconImage, ConstraintLayout belmeTraButton, Guideline buttonContainer, InfiniteGallery titleText, DuButton footerLayout, DuButton layoutId, AppCompatImageView layoutId2, View downloadButton, CustomScrollView customScrollView, BelmeTraButton secondaryButton, LinearLayoutCompat linearLayout) {
        super(component, contentLayout, boundView);
        this.titleText = guideline;
        this.contentLayout = button;
        this.footerText = iconImage;
        this.footerLayout = belmeTraButton;
        this.guideline = buttonContainer;
        this.gallery = titleText;
        this.primaryButton = footerLayout;
        this.secondaryButton = layoutId;
        this.iconImage = layoutId2;
        this.divider = downloadButton;
        this.scrollView = customScrollView;
        this.belmeTraButton = secondaryButton;
        this.buttonContainer = linearLayout;
    }

    public final LinearLayoutCompat buttonContainer;
    public final InfiniteGallery gallery;
    public final Guideline guideline;
    public final View divider;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView footerText;
    public final BelmeTraButton belmeTraButton;
    public final ConstraintLayout footerLayout;
    public final CustomScrollView scrollView;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;
    public final DuButton primaryButton;
    public final DuButton secondaryButton;
    public WelcomePresenter sliderViewModel;

    protected app.welcome.WelcomePresenter mSliderViewModel;
}
