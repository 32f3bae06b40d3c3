/*
 * Builds one banner page for the infinite gallery. BannerViewHolder creates one per advertisement,
 * and the gallery calls bindView to get its layout. That layout is filled with the header and
 * optional details text in the current language, and the banner image is loaded through the Glide
 * RequestManager passed in.
 */
package app.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.RequestManager;
import com.fendadex.infinitegallery.BaseInfiniteView;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.AdvertisementModelLocal;

import app.locale.LocaleHelper;

import com.bumptech.glide.request.RequestOptions;

public class BannerItemView extends BaseInfiniteView {

    public RequestManager requestManager;
    public AdvertisementModelLocal banner;

    public BannerItemView(Context context, RequestManager requestManager, AdvertisementModelLocal banner) {
        super(context, banner, LayoutInflater.from(context));
        this.banner = banner;
        this.requestManager = requestManager;
    }

    public AdvertisementModelLocal getBanner() {
        return banner;
    }

    @Override
    public View bindView() {
        FrameLayout view = (FrameLayout) inflateView(R.layout.banner_item_view);
        ImageView imageView = view.findViewById(org.xms.R.id.image);
        AppCompatTextView header = view.findViewById(R.id.header);
        AppCompatTextView details = view.findViewById(R.id.details);


        // Arabic is chosen when LocaleHelper.currentLanguage is "ar" in any letter case; every
        // other language gets the English title.
        header.setText(LocaleHelper.currentLanguage.equalsIgnoreCase("ar") ? banner.titleArabic : banner.title);

        String description = LocaleHelper.currentLanguage.equals("ar") ? banner.subTitleArabic : banner.subTitle;

        // The details row is made visible only when the localized subtitle is not the text "null"
        // (ignoring case); otherwise it keeps the visibility set in the layout.
        if(!description.equalsIgnoreCase("null")) {
            details.setText(description);
            details.setVisibility(View.VISIBLE);
        }

        DuLogs.v("IMAGEPATH:", banner.imagePath);

        // With no RequestManager no load starts, and the image view keeps whatever the layout
        // gives it.
        if (requestManager != null) {
            requestManager.load(banner.imagePath)
                    .apply(RequestOptions.placeholderOf(R.drawable.ic_banner_default))
                    .into(imageView);
        }
        return view;
    }
}
