/*
 * Shows the national add-on bundles for one contract, filtered into three category tabs
 * (data-and-voice, data, voice), and passes the chosen bundle to the host activity. getViewModel
 * fills the view model from the fragment arguments, and onViewCreated then reads the contract from
 * it and builds the list. Each tab click runs filterBundles, which restyles the tabs, refills the
 * adapter and dims tabs whose category has no bundles. Selecting a bundle goes back through
 * onBundleSelected to the listener captured in onAttach, so the host context must implement that
 * listener before the screen can be used.
 */
package lanmetec.duapp.splash.views.dashboard.postpaid.addonsbundle;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse;
import lanmetec.duapp.datamodels.models.databundle.PostPaidBundleHolder;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.utils.BusinessUtil;
import lanmetec.duapp.splash.views.base.BaseFragment;
import lanmetec.duapp.splash.views.dashboard.postpaid.addbundle.AddDataBundleFragment;

import java.util.ArrayList;
import java.util.List;

import device.BackClickListener;
import app.base2.BaseViewModel;
import device.BundleItemListener;
import device.DataTabClickListener;
import device.DataVoiceTabClickListener;
import device.DrawableHelper;
import device.LearnMoreClickListener;
import app.locale.LocaleHelper;
import device.NationalAddOnsAdapter;
import device.NationalAddOnsFragmentBinding;
import device.NationalAddOnsNavigator;
import device.NationalAddOnsViewModel;
import device.VoiceTabClickListener;

import androidx.lifecycle.ViewModelProvider;

public class NationalAddOnsFragment extends BaseFragment implements NationalAddOnsNavigator, BundleItemListener {
    private NationalAddOnsViewModel viewModel;
    private NationalAddOnsFragmentBinding binding;
    private NationalAddOnsAdapter adapter;

    private List<EligibleDataBundleResponse.PostPaidDataBundle> dataBundles = new ArrayList<>();

    private AddDataBundleFragment.OnLocalDataBundleSummaryListener listener;

    @Override
    public BaseViewModel getViewModel() {
        // One-time bundles are added before recurring ones, so the filtered list keeps that order.
        // The contract and service-active flag stored here are read later by onViewCreated and
        // onBundleSelected.
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(NationalAddOnsViewModel.class);
        final Bundle arguments = getArguments();
        if (arguments != null) {
            PostPaidBundleHolder holder = arguments.getParcelable("bundle_holder");
            viewModel.bundles.clear();
            viewModel.bundles.addAll(holder.mOneTimeBundleList);
            viewModel.bundles.addAll(holder.mRecurringBundleList);
            viewModel.contract = arguments.getParcelable("contract");
            viewModel.isServiceActive = arguments.getBoolean("is_service_active");
        }
        // Navigator is set only after the view model's fields are filled, so navigator callbacks
        // see a complete view model.
        viewModel.setNavigator(this);
        return viewModel;
    }

    /**
     * Arguments are expected to carry "bundle_holder", "contract" and "is_service_active", which
     * getViewModel reads.
     */
    public static NationalAddOnsFragment newInstance(Bundle args) {
        NationalAddOnsFragment fragment = new NationalAddOnsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host context is cast to the summary listener once, here. A host that does not
            // implement it fails at attach time with a clearer message rather than later on bundle
            // selection.
            listener = (AddDataBundleFragment.OnLocalDataBundleSummaryListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement OnLocalDataBundleSummary interface");
        }
    }

    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.national_add_ons_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (NationalAddOnsFragmentBinding) getViewDataBinding();
        binding.headerLayout.backButton.setOnClickListener(new BackClickListener(this));
        binding.headerLayout.titleView.setVisibility(View.VISIBLE);
        binding.headerLayout.msisdnView.setVisibility(View.VISIBLE);
        binding.headerLayout.titleView.setText(getString(R.string.key143));
        // Relies on viewModel.contract having been set from the "contract" argument in
        // getViewModel.
        binding.headerLayout.msisdnView.setText(getString(R.string.speed_check_mobile) + ": " + viewModel.contract.getMSISDN());

        adapter = new NationalAddOnsAdapter(mContext, this);
        binding.recyclerView.setAdapter(adapter);
        binding.dataVoiceTab.setOnClickListener(new DataVoiceTabClickListener(this));
        binding.dataTab.setOnClickListener(new DataTabClickListener(this));
        binding.voiceTab.setOnClickListener(new VoiceTabClickListener(this));
        binding.learnMore.setOnClickListener(new LearnMoreClickListener(this));

        // The data-and-voice tab opens first. If it has no bundles, filterBundles falls back to
        // the data tab.
        filterBundles("DATAVOICE");

    }

    /**
     * Alpha for a tab whose category has no bundles. activeAlpha is used when it has at least one.
     * Both are cast to float when applied.
     */
    private double inactiveAlpha = 0.4;
    private double activeAlpha = 0.9;

    /**
     * Clears the adapter and refills it with bundles whose category matches the filter exactly.
     * Bundles with a null category are never listed. The category flags are computed over all
     * bundles, not just the matching ones, so tab dimming does not depend on which tab is
     * selected.
     */
    private void filterBundles(String filter) {
        updateTabBackgrounds(filter);
        adapter.items.clear();
        adapter.notifyDataSetChanged();
        boolean dataVoice = false;
        boolean voice = false;
        boolean data = false;
        if (viewModel.bundles.size() != 0) {
            for (EligibleDataBundleResponse.PostPaidDataBundle bundle : viewModel.bundles) {
                // Unknown filter strings match no case, so the list stays empty, although the
                // flags are still gathered.
                switch (filter) {
                    case "DATAVOICE":
                        if (bundle.getOfferCate() != null && bundle.getOfferCate().equals("DATAVOICE")) {
                            adapter.items.add(bundle);
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case "DATA":
                        if (bundle.getOfferCate() != null && bundle.getOfferCate().equals("DATA")) {
                            adapter.items.add(bundle);
                            adapter.notifyDataSetChanged();
                        }
                        break;

                    case "VOICE":
                        if (bundle.getOfferCate() != null && bundle.getOfferCate().equals("VOICE")) {
                            adapter.items.add(bundle);
                            adapter.notifyDataSetChanged();
                        }
                        break;
                }

                // Remember which categories have at least one bundle
                if (bundle.getOfferCate() != null) {
                    if (bundle.getOfferCate().equals("DATA")) {
                        data = true;
                    } else if (bundle.getOfferCate().equals("DATAVOICE")) {
                        dataVoice = true;
                    } else if (bundle.getOfferCate().equals("VOICE")) {
                        voice = true;
                    }
                }
            }
        }
        // Fall back to the data tab when the selected category has no bundles
        if (!dataVoice && filter.equals("DATAVOICE")) {
            filterBundles("DATA");
        }
        if (!voice && filter.equals("VOICE")) {
            filterBundles("DATA");
        }

        // After a fallback this runs a second time with the same flags, so the result is
        // unchanged. In the example above, data and voice get 0.9 and data-and-voice gets 0.4.
        updateTabAlphas(data, voice, dataVoice);


    }

    /**
     * Alpha only reflects whether a category has bundles, so an empty tab is dimmed but its click
     * listener stays active.
     */
    private void updateTabAlphas(Boolean data, Boolean voice, Boolean dataVoice) {
        if (!data) {
            binding.dataTab.setAlpha((float) inactiveAlpha);
        } else {
            binding.dataTab.setAlpha((float) activeAlpha);
        }

        if (!voice) {
            binding.voiceTab.setAlpha((float) inactiveAlpha);
        } else {
            binding.voiceTab.setAlpha((float) activeAlpha);
        }

        if (!dataVoice) {
            binding.dataVoiceTab.setAlpha((float) inactiveAlpha);
        } else {
            binding.dataVoiceTab.setAlpha((float) activeAlpha);
        }


    }

    private void updateTabBackgrounds(String selectedTab) {
        // Exactly one tab gets the pink border and the other two get grey. Any string other than
        // "DATA" or "VOICE" falls into the default branch and highlights the data-and-voice tab.
        switch (selectedTab) {
            case "DATAVOICE":
            default:
                binding.dataVoiceTab.setBackground(DrawableHelper.getDrawable(mContext, R.drawable.full_radius_pink_border_small_bg));
                binding.dataTab.setBackground(DrawableHelper.getDrawable(mContext, R.drawable.full_radius_grey_border_small_bg));
                binding.voiceTab.setBackground(DrawableHelper.getDrawable(mContext, R.drawable.full_radius_grey_border_small_bg));
                break;
            case "DATA":
                binding.dataVoiceTab.setBackground(DrawableHelper.getDrawable(mContext, R.drawable.full_radius_grey_border_small_bg));
                binding.dataTab.setBackground(DrawableHelper.getDrawable(mContext, R.drawable.full_radius_pink_border_small_bg));
                binding.voiceTab.setBackground(DrawableHelper.getDrawable(mContext, R.drawable.full_radius_grey_border_small_bg));
                break;

            case "VOICE":
                binding.dataVoiceTab.setBackground(DrawableHelper.getDrawable(mContext, R.drawable.full_radius_grey_border_small_bg));
                binding.dataTab.setBackground(DrawableHelper.getDrawable(mContext, R.drawable.full_radius_grey_border_small_bg));
                binding.voiceTab.setBackground(DrawableHelper.getDrawable(mContext, R.drawable.full_radius_pink_border_small_bg));
                break;
        }

    }

    /**
     * Static helpers take the fragment as an argument so the click listener objects built in
     * onViewCreated can call back into it. The null check avoids a crash when the fragment is
     * detached.
     */
    public static void goBack(NationalAddOnsFragment screen) {
        if (screen.mActivity != null)
            screen.mActivity.onBackPressed();
    }

    public static void openLearnMore(NationalAddOnsFragment screen) {
        String url;
        // The Arabic locale gets its own page path, and every other language uses the default
        // page.
        if ("ar".equalsIgnoreCase(LocaleHelper.getLanguage(screen.getContext()))) {
            url = "https://www.telecom.example/ar/personal/mobile/data/databundles";
        } else {
            url = "https://www.telecom.example/personal/mobile/data/databundles";
        }
        screen.showUrl(url);
    }

    public static void showVoice(NationalAddOnsFragment screen) {
        screen.filterBundles("VOICE");
    }

    public static void showDataVoice(NationalAddOnsFragment screen) {
        screen.filterBundles("DATAVOICE");
    }

    public static void showData(NationalAddOnsFragment screen) {
        screen.filterBundles("DATA");
    }

    @Override
    public void showError(String localizedMsg, String errorDescription, String errorCode) {
        // Loading is hidden first so the error is not shown behind a progress indicator. The three
        // strings are then packed into an ErrorInfo and handed to the inherited showError.
        hideLoading(null);
        ErrorInfo errorInfo = new ErrorInfo(1);
        errorInfo.setCode(localizedMsg);
        errorInfo.setMessage(errorDescription);
        errorInfo.setApiEndPoint(errorCode);
        showError(errorInfo);
    }

    @Override
    public final void onBundleSelected(EligibleDataBundleResponse.PostPaidDataBundle bundle, boolean mIsTempActivated) {
        // The number passed on comes from the session's current user code, formatted by
        // BusinessUtil, rather than from the contract's MSISDN shown in the header. The contract
        // and service-active flag come from the view model filled in getViewModel.
        String mMSISDN = BusinessUtil.formatUserCode(mSessionStorage.getCurrentUserCode());

        listener.showLocalDataBundleSummary(mMSISDN,
                viewModel.contract,
                bundle,
                mIsTempActivated,
                viewModel.isServiceActive);
    }
}
