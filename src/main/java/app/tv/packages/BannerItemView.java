/*
 * Builds one advertisement card for an infinite gallery. The constructor keeps the advertisement
 * and an optional Glide request manager, and bindView inflates the card, fills the title and
 * subtitle in Arabic or the default language, and starts the image load.
 */
package app.tv.packages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import app.locale.LocaleHelper;

import com.fendadex.infinitegallery.BaseInfiniteView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import lanmetec.duapp.datamodels.models.advertisement.AdvertisementModel;
import lanmetec.duapp.splash.R;

/**
 * Gallery item that shows an advertisement banner with its title, subtitle and image.
 */
public class BannerItemView extends BaseInfiniteView {
    public AdvertisementModel advertisement;
    public RequestManager glide;

    public BannerItemView(Context mContext, final RequestManager glide, AdvertisementModel advertisement) {
        super(mContext, advertisement, LayoutInflater.from(mContext));
        this.advertisement = advertisement;
        this.glide = glide;
    }

    @Override
    public View bindView() {
        FrameLayout frameLayout = (FrameLayout) inflateView(R.layout.banner_item_view);
        ImageView image = frameLayout.findViewById(org.xms.R.id.image);
        AppCompatTextView title = frameLayout.findViewById(R.id.header);
        AppCompatTextView subTitle = frameLayout.findViewById(R.id.details);
        // The Arabic title is used when the current language is "ar" in any letter case; any other
        // language gets the default title.
        String titleLocale = LocaleHelper.currentLanguage.equalsIgnoreCase("ar") ? advertisement.getTitleArabic() : advertisement.getTitle();
        title.setText(titleLocale);

        String subTitleLocale = LocaleHelper.currentLanguage.equals("ar") ? advertisement.getSubTitleArabic() : advertisement.getSubTitle();
        // The subtitle is only made visible when its text is not the literal string "null" (any
        // case); otherwise it keeps the visibility set in the layout.
        if(!subTitleLocale.equalsIgnoreCase("null")) {
            subTitle.setText(subTitleLocale);
            subTitle.setVisibility(View.VISIBLE);
        }

        // With no request manager the image view stays as inflated; otherwise the image is
        // center-cropped and the default banner drawable shows until it loads.
        if (glide != null) glide.load(advertisement.getImagePath())
                .apply(RequestOptions.centerCropTransform()
                        .placeholder(R.drawable.ic_banner_default))
                .into(image);
        return frameLayout;
    }
}
