/*
 * Shows one TV package in detail: its banner, name, description, price, channel count,
 * last-updated date and terms. The Arabic or English field is picked by the current locale.
 * createViewModel fills the view model from the fragment arguments, and onViewCreated reads those
 * values back, so the view model must be filled before the view is built. The main button either
 * subscribes or asks the user to pick an entry package, depending on canSubscribe. Each click is
 * recorded with sendRequest and then forwarded to the host activity, which is cast to
 * TvPackageNavigator in onAttach.
 */
package app.tv.packages;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import com.bumptech.glide.Glide;
import databinding.FragmentTvPackageBinding;
import app.locale.LocaleHelper;
import app.util2.AppUtils3;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.tv.ManageTvModel;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.TvPackageLocal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TvPackageDetailFragment extends BaseFragment2 implements TvPackageDetailView {
    /**
     * Set in onViewCreated; it is not usable before the view exists.
     */
    public FragmentTvPackageBinding binding;
    public TvPackageDetailViewModel viewModel;
    /**
     * The host activity, cast in onAttach; a host that does not implement TvPackageNavigator fails
     * there with a ClassCastException.
     */
    public TvPackageNavigator listener;


    private void onSubscribeClick(View view) {
        subscribe();
    }

    private void onSelectEntryClick(View view) {
        selectEntryPackage();
    }

    /**
     * The bundle should carry the keys that createViewModel reads, above all "tv_package_model",
     * which onViewCreated dereferences.
     */
    public static TvPackageDetailFragment newInstance(Bundle args) {
        TvPackageDetailFragment fragment = new TvPackageDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fills the monthly or the one-time price string with the price and "5%", then makes the text
     * before the first "/" bold and 1.2 times larger. For a formatted text such as "50/month",
     * only "50" is emphasised.
     */
    public final SpannableString buildPriceText() {
        String priceText;
        // The comparison ignores case; any payment type other than "Monthly" takes the one-time
        // wording.
        if (viewModel.getTvPackage().getPaymentType().equalsIgnoreCase("Monthly")) {
            priceText = getContext().getString(R.string.tv_package_price_monthly, viewModel.getTvPackage().getPrice(), "5%");
        } else {
            priceText = getContext().getString(R.string.tv_package_price_one_time, viewModel.getTvPackage().getPrice(), "5%");
        }
        SpannableString priceString = new SpannableString(priceText);

        StyleSpan styleSpanBold = new StyleSpan(Typeface.BOLD);

        RelativeSizeSpan relativeSizeSpan_12 = new RelativeSizeSpan(1.2f);

        priceString.setSpan(styleSpanBold, 0, priceText.indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceString.setSpan(relativeSizeSpan_12, 0, priceText.indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return priceString;
    }


    // True when the package needs no entry package, or one of its entry packages is already subscribed.
    public boolean canSubscribe() {

        if (TextUtils.isEmpty(viewModel.getTvPackage().getEntryOfferCodes())) {
            return true;
        }
        List<String> entryPackages = new ArrayList<>();
        // Splits on commas and drops the spaces around them, so "A , B" gives ["A", "B"].
        entryPackages.addAll(Arrays.asList(viewModel.getTvPackage().getEntryOfferCodes().split("\\s*,\\s*")));

        // Catches input made only of commas: "," splits into an empty array because trailing empty
        // strings are removed.
        if (entryPackages.isEmpty()) {
            return true;
        }
        // A null entry list is treated as no requirement, so subscribing stays open.
        if (viewModel.getEntryPackages() == null) {
            return true;
        }
        for (String entryOfferCode : entryPackages) {
            // A "-" code, in any position, means the package needs no entry package.
            if (entryOfferCode.equalsIgnoreCase("-")) {
                return true;
            }

            for (TvPackageLocal addedEntryPackage : viewModel.getEntryPackages()) {
                // Codes match without regard to case, and the entry package also needs a
                // subscribed flag of exactly 1.
                if (entryOfferCode.equalsIgnoreCase(addedEntryPackage.getOfferCode()) && addedEntryPackage.getSubscribed() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    public void selectEntryPackage() {
        DuLogs.v(TvPackageDetailFragment.class.getSimpleName(), "Select Entry TV Package");
        sendRequest("TV Packages", "Added TV Info", "Select entry TV package \u2013 " + viewModel.getTitleAr());
        // The add-on slot is passed as null here, while subscribe passes the view model's add-on
        // package.
        listener.onChannelsChosen(viewModel.getEntryPackages(), viewModel.getTvPackage(), null, viewModel.getContractDetails());
    }

    public void subscribe() {
        DuLogs.v(TvPackageDetailFragment.class.getSimpleName(), "Subscribe Package");
        sendRequest("TV Packages", "Added TV Info", "Subscribe click \u2013 " + viewModel.getTitleAr());
        listener.onPackageSwitched(viewModel.getEntryPackages(), viewModel.getTvPackage(), viewModel.getAddOnPackage(), viewModel.getContractDetails());
    }

    @Override
    public void onCancelClick() {
        // The event label depends on whether the package is already subscribed; the cancel then
        // acts as a back press on the host.
        if (viewModel.isSubscribed()) {
            sendRequest("TV Packages", "Subscribed List Info", "Cancel Click");
        } else {
            sendRequest("TV Packages", "Added TV Info", "Cancel Click \u2013 " + viewModel.getTitleAr());
        }
        hostActivity.onBackPressed();
    }

    @Override
    public void onSeeAllChannelsClick() {
        if (viewModel.isSubscribed()) {
            sendRequest("TV Packages", "Subscribed List Info", "See all channels included");
        } else {
            sendRequest("TV Packages", "Added TV Info", "See all channels \u2013 " + viewModel.getTitleAr());
        }
        // Hands the package to the host so that it can show the package's channels.
        listener.onPackageDetail(viewModel.getTvPackage());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (TvPackageNavigator) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The base class owns the inflated binding; it is cast here to reach this layout's views.
        binding = (FragmentTvPackageBinding) getBinding();
        if (viewModel.isSubscribed()) {
            logScreenView("Subscribed List Info");
        } else {
            logScreenView("Added TV Info");
        }
        // Loads the banner for the current locale, showing the default banner while loading, and
        // crops it to fill the image view.
        Glide.with(getContext())
                .load(LocaleHelper.isArabic(getContext()) ? viewModel.getBannerUrlAr() : viewModel.getBannerUrl())
                .apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ic_banner_default).centerCrop())
                .into(binding.bannerImage);

        // The button's label and its click handler are chosen together, so the label always
        // matches the action.
        if (canSubscribe()) {
            binding.subscribeButton.setText(getString(R.string.subscribe_tv_package));
            binding.subscribeButton.setOnClickListener(v -> onSubscribeClick(v));
        } else {
            binding.subscribeButton.setText(getString(R.string.select_entry_tv_package));
            binding.subscribeButton.setOnClickListener(v -> onSelectEntryClick(v));
        }
        binding.nameText.setText(LocaleHelper.isArabic(getContext()) ? viewModel.getTitleAr() : viewModel.getTitle());
        binding.descriptionText.setText(LocaleHelper.isArabic(getContext()) ? viewModel.getDescriptionAr() : viewModel.getDescription());
        binding.priceText.setText(buildPriceText());
        binding.seeAllChannelsText.setText(getContext().getString(R.string.channels_included, viewModel.getTvPackage().getChannelsCount()));
        // The package's last-updated value passes through AppUtils3.reformatDate with the pattern
        // "yyyy-MM-dd" before it is put into the string.
        binding.lastUpdatedText.setText(getContext().getString(R.string.channels_list_last_updated, AppUtils3.reformatDate(viewModel.getTvPackage().getLastUpdated(), "yyyy-MM-dd")));
        binding.genreLanguageText.setText(LocaleHelper.isArabic(getContext()) ? viewModel.getTvPackage().getTermsAr() : viewModel.getTvPackage().getTerms());
    }

    @Override
    public BaseViewModel createViewModel() {
        // Taken from the fragment's own ViewModelStore through the component factory, so the same
        // instance is returned for as long as that store lives.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(TvPackageDetailViewModel.class);
        // Registers this fragment as the view, so the view model's onCancel and onSeeAllChannels
        // reach it.
        viewModel.setView(this);
        // This can replace the view model's default empty list with null when the key is absent;
        // canSubscribe handles a null list.
        viewModel.setEntryPackages(getArguments().getParcelableArrayList("list_tv_packages"));
        viewModel.setTvPackage((TvPackageLocal) getArguments().getParcelable("tv_package_model"));
        viewModel.setAddOnPackage((TvPackageLocal) getArguments().getParcelable("tv_package_add_on_model"));
        viewModel.setContractDetails((ManageTvModel) getArguments().getParcelable("selected_contract_details"));
        return viewModel;
    }

    @Override
    public String getScreenName() {
        return "Subscribed List Info";
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tv_package;
    }
}
