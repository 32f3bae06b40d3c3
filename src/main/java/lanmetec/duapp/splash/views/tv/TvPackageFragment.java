/*
 * Shows one TV package in detail: banner, name, genre and language, description, price, channel
 * list and last update date. It also sets the main button to either subscribe or pick an entry
 * package first. getViewModel copies the argument values into the view model, and onViewCreated
 * reads them to fill the views. The eligibility check compares the package's comma-separated
 * dependency codes with the subscribed packages in listTvPackages, and its result chooses which
 * click listener the button gets. Every navigation step goes through the host activity as
 * TvPackageFlowListener.
 */
package lanmetec.duapp.splash.views.tv;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.bumptech.glide.Glide;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.tv.ManageTvModel;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.TvPackageLocal;
import lanmetec.duapp.splash.views.base.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import device.AppUtils;
import device.BannerImageOptions;
import device.BaseViewModel;
import device.FragmentTvPackageBinding;
import device.LocaleUtils;
import device.SelectEntryTvPackageClickListener;
import device.SubscribeTvPackageClickListener;
import device.TvPackageFlowListener;
import device.TvPackageNavigator;
import device.TvPackageViewModel;
import device.ViewModelLookup;

public class TvPackageFragment extends BaseFragment implements TvPackageNavigator {

    private FragmentTvPackageBinding binding;
    private TvPackageViewModel viewModel;
    private TvPackageFlowListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tv_package;
    }

    @Override
    public BaseViewModel getViewModel() {
        viewModel = new ViewModelLookup(getViewModelStore(), viewModelFactory).get(TvPackageViewModel.class);
        viewModel.setNavigator(this);

        // getArguments() is used without a null check, so the fragment needs a bundle (see
        // newInstance). getParcelable returns null for absent keys, but tv_package_model must be
        // present because onViewCreated dereferences it.
        viewModel.listTvPackages = getArguments().getParcelableArrayList("list_tv_packages");
        viewModel.tvPackageModel = (TvPackageLocal) getArguments().getParcelable("tv_package_model");
        viewModel.selectedAddonPackage = (TvPackageLocal) getArguments().getParcelable("tv_package_add_on_model");
        viewModel.selectedContract = (ManageTvModel) getArguments().getParcelable("selected_contract_details");

        return viewModel;
    }

    // Data binding id of the view model variable
    @Override
    public int getBindingVariable() {
        return 23;
    }

    public static TvPackageFragment newInstance(Bundle args) {
        TvPackageFragment selectEntryTvPackageFragment = new TvPackageFragment();
        selectEntryTvPackageFragment.setArguments(args);
        return selectEntryTvPackageFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.listener = (TvPackageFlowListener) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);
        binding = (FragmentTvPackageBinding) getViewDataBinding();

        // Only a getIsSubscribed value of 1 counts as subscribed; any other value takes the
        // not-yet-subscribed branch here and in the click handlers.
        if(viewModel.tvPackageModel.getIsSubscribed() != 1) {
            trackScreenName("Added TV Info");
        } else {
            trackScreenName("Subscribed List Info");
        }

        // Loads the locale's banner image (Arabic for "ar", English otherwise), showing
        // ic_banner_default until it arrives.
        Glide.with(getContext()).load("ar".equalsIgnoreCase(LocaleUtils.getLanguage(getContext())) ? viewModel.tvPackageModel.getImageAr() : viewModel.tvPackageModel.getImageEn())
                .apply((new BannerImageOptions())
                        .placeholder(R.drawable.ic_banner_default)
                        .applyDefaults())
                .into(binding.bannerImage);

        // Eligible when a dependency is "-" or one of the dependency packages is already subscribed
        boolean isContractEligibleForSubscribingTvPackage = true;
        // A null or empty dependency skips the check, so the package stays eligible.
        if(!TextUtils.isEmpty(viewModel.tvPackageModel.getDependency())){
            List<String> oneDependencyPackages = new ArrayList<>();
            // Splits on commas and trims the whitespace around them, so "A , B" gives the codes A
            // and B.
            oneDependencyPackages.addAll(Arrays.asList(viewModel.tvPackageModel.getDependency().split("\\s*,\\s*")));

            if(!oneDependencyPackages.isEmpty()) {
                // With no package list the check is skipped and eligibility stays true. With a
                // list, it starts false and must be earned by a match.
                if(viewModel.listTvPackages != null){
                    isContractEligibleForSubscribingTvPackage = false;
                    outerloop:
                    for (String depTvPackage : oneDependencyPackages) {
                        // A "-" entry means no real dependency and makes the package eligible at
                        // once.
                        if(depTvPackage.equalsIgnoreCase("-")){
                            isContractEligibleForSubscribingTvPackage = true;
                            break outerloop;
                        }

                        for (TvPackageLocal tvPackageModel : viewModel.listTvPackages) {
                            // A code matches a package by getShdes, case-insensitively, and only a
                            // subscribed one counts. For dependency "A,B" where B is subscribed
                            // and A is not, A finds nothing, B matches, and the package becomes
                            // eligible.
                            if (depTvPackage.equalsIgnoreCase(tvPackageModel.getShdes()) && tvPackageModel.getIsSubscribed() == 1) {
                                isContractEligibleForSubscribingTvPackage = true;
                                break outerloop;
                            }
                        }
                    }
                }
            }
        }

        // Eligible packages get the subscribe label and listener. Others get the select-entry
        // label and listener, which lead to subscribePackage and selectEntryPackage respectively.
        if(isContractEligibleForSubscribingTvPackage) {
            binding.subscribeButton.setText(getString(R.string.subscribe_tv_package));
            binding.subscribeButton.setOnClickListener(new SubscribeTvPackageClickListener(this));
        } else {
            binding.subscribeButton.setText(getString(R.string.select_entry_tv_package));
            binding.subscribeButton.setOnClickListener(new SelectEntryTvPackageClickListener(this));
        }

        binding.nameText.setText("ar".equalsIgnoreCase(LocaleUtils.getLanguage(getContext())) ? viewModel.tvPackageModel.getName_ar() : viewModel.tvPackageModel.getName_en());

        binding.genreLanguageText.setText("ar".equalsIgnoreCase(LocaleUtils.getLanguage(getContext())) ? viewModel.tvPackageModel.getGenreAr() + ", " + viewModel.tvPackageModel.getLanguageAr() : viewModel.tvPackageModel.getGenreEn() + ", " + viewModel.tvPackageModel.getLanguageEn());
        binding.descriptionText.setText("ar".equalsIgnoreCase(LocaleUtils.getLanguage(getContext())) ? viewModel.tvPackageModel.getDescriptionAr() : viewModel.tvPackageModel.getDescriptionEn());

        String pricePattern = "";
        // Compares case-insensitively with "Monthly"; any other value, including an empty one,
        // uses the one-time price string. Both strings receive the cost and "5%".
        if (viewModel.tvPackageModel.getMonthlyOneTime().equalsIgnoreCase("Monthly")) {
            pricePattern = getContext().getString(R.string.tv_package_price_monthly, viewModel.tvPackageModel.getCost(), "5%");
        } else {
            pricePattern = getContext().getString(R.string.tv_package_price_one_time, viewModel.tvPackageModel.getCost(), "5%");
        }

        SpannableString price = new SpannableString(pricePattern);
        StyleSpan monthlySpan = new StyleSpan(android.graphics.Typeface.BOLD);
        RelativeSizeSpan largeText = new RelativeSizeSpan(1.2f);
        // Bolds and enlarges the text from the start up to the first "/". The formatted string
        // must contain "/", because indexOf returns -1 otherwise and setSpan rejects that end.
        price.setSpan(monthlySpan, 0, pricePattern.indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        price.setSpan(largeText, 0, pricePattern.indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.priceText.setText(price);

        binding.channelsIncludedText.setText(getContext().getString(R.string.channels_included, viewModel.tvPackageModel.getChannelList()));
        // The last update date is formatted as dd/MM/yyyy.
        binding.lastUpdatedText.setText(getContext().getString(R.string.channels_list_last_updated, AppUtils.formatDate(viewModel.tvPackageModel.getLastUpdated(), "dd/MM/yyyy")));
    }

    /**
     * Always returns "Subscribed List Info", whatever the subscription state used for
     * trackScreenName in onViewCreated.
     */
    @Override
    public String currentScreenName() {
        return "Subscribed List Info";
    }

    @Override
    public final void onSeeAllChannelsClick() {
        // Not-subscribed packages log the English package name with the event; subscribed ones log
        // a fixed label.
        if(viewModel.tvPackageModel.getIsSubscribed() != 1) {
            trackForAnalytics("TV Packages", "Added TV Info", "See all channels \u2013 " + viewModel.tvPackageModel.getName_en());
        } else {
            trackForAnalytics("TV Packages", "Subscribed List Info", "See all channels included");
        }
        // Hands the current package to the host activity to open its channel list.
        listener.openTvChannels(viewModel.tvPackageModel);
    }

    @Override
    public final void onCancelClick() {
        if(viewModel.tvPackageModel.getIsSubscribed() != 1) {
            trackForAnalytics("TV Packages", "Added TV Info", "Cancel Click \u2013 " + viewModel.tvPackageModel.getName_en());
        } else {
            trackForAnalytics("TV Packages", "Subscribed List Info", "Cancel Click");
        }
        // Leaves this screen through the activity's back handling after logging the cancel.
        mActivity.onBackPressed();
    }

    /**
     * Path for a package whose dependency is not met. It passes the package list, the package and
     * the contract to the host so an entry package can be chosen first.
     */
    public static void selectEntryPackage(TvPackageFragment fragment) {
        DuLogs.v("TvPackageFragment", "Select Entry TV Package");
        fragment.trackForAnalytics("TV Packages", "Added TV Info", "Select entry TV package \u2013 " + fragment.viewModel.tvPackageModel.getName_en());
        fragment.listener.openSelectEntryTvPackage(fragment.viewModel.listTvPackages,
                fragment.viewModel.tvPackageModel,
                fragment.viewModel.selectedContract);
    }

    /**
     * Unlike selectEntryPackage, this also passes selectedAddonPackage, which is null when
     * tv_package_add_on_model was not in the arguments.
     */
    public static void subscribePackage(TvPackageFragment fragment) {

        DuLogs.v("TvPackageFragment", "Subscribe Package");
        fragment.trackForAnalytics("TV Packages", "Added TV Info", "Subscribe click \u2013 " + fragment.viewModel.tvPackageModel.getName_en());
        fragment.listener.openSubscribeTvPackage(fragment.viewModel.listTvPackages,
                fragment.viewModel.tvPackageModel,
                fragment.viewModel.selectedAddonPackage,
                fragment.viewModel.selectedContract);
    }
}
