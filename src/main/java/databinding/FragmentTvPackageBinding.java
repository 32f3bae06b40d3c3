/*
 * Holds the views of a TV package detail screen in final fields that the protected constructor
 * sets once. A concrete binding must look them all up before calling super. The public viewModel
 * field is separate from the views and is set from outside.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.tv.packages.TvPackageDetailViewModel;

import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Views of fragment_tv_package: the package's banner, name, genre, price, description and channel
 * texts, the subscribe button, and the subscribed label with its cancel button; viewModel decides
 * which of the last two shows.
 */
public abstract class FragmentTvPackageBinding extends ViewDataBinding {
    @NonNull
    public final DuButton subscribeButton;
    @NonNull
    public final AppCompatImageView cancelButton;
    @NonNull
    public final AppCompatImageView bannerImage;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final AppCompatTextView lastUpdatedText;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatTextView genreLanguageText;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView seeAllChannelsText;
    @NonNull
    public final AppCompatTextView subscribedLayout;
    /**
     * The separators are typed as plain View, so any view class in the layout can fill them.
     */
    @NonNull
    public final View separatorOne;
    @NonNull
    public final View separatorTwo;

    /**
     * This field is neither final nor set by the constructor, so it stays null until other code
     * assigns it.
     */
    public TvPackageDetailViewModel viewModel;

    /**
     * Arguments are positional and most of them share the AppCompatTextView type. subscribedLayout
     * comes before seeAllChannelsText here, although the fields list them the other way round, so
     * a subclass that swaps the two puts each text on the other's field with no compile error.
     */
    protected FragmentTvPackageBinding(Object bindingComponent, View root, int localFieldCount,
                                       DuButton subscribeButton, AppCompatImageView cancelButton,
                                       AppCompatImageView bannerImage, LinearLayout linearLayout,
                                       ScrollView scrollView, AppCompatTextView lastUpdatedText,
                                       AppCompatTextView descriptionText, AppCompatTextView genreLanguageText,
                                       AppCompatTextView nameText, AppCompatTextView priceText,
                                       AppCompatTextView subscribedLayout, AppCompatTextView seeAllChannelsText,
                                       View separatorOne, View separatorTwo) {
        // ViewDataBinding sizes its table of observed fields from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.subscribeButton = subscribeButton;
        this.cancelButton = cancelButton;
        this.bannerImage = bannerImage;
        this.linearLayout = linearLayout;
        this.scrollView = scrollView;
        this.lastUpdatedText = lastUpdatedText;
        this.descriptionText = descriptionText;
        this.genreLanguageText = genreLanguageText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.seeAllChannelsText = seeAllChannelsText;
        this.subscribedLayout = subscribedLayout;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
    }
}
