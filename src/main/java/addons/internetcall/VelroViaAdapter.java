/*
 * Renders a list of VelroVia offers as RecyclerView rows, filling each row's price, validity text
 * and name into a data-bound layout and passing buy-button taps to a listener. The contract picks
 * one of two formatting branches. Within each branch, the parsed initial value picks the period,
 * and for value 5 the parsed initial value type sets the week count. setBundles swaps the list and
 * rebinds everything. Each row reads the adapter's context, contract and listener while binding,
 * so these must be set before rows appear.
 */
package addons.internetcall;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.VelroViaItemBinding;
import app.locale.LocaleHelper;
import app.recycler.DialogViewHolder;
import app.util2.AppConstants;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.splash.R;

import java.util.List;
import java.util.Locale;

/**
 * Shows one row per VelroVia. Price and validity text depend on whether the contract is
 * Easy/Flexi prepaid, on the parsed initial value, and on the recurring type. Every row uses the
 * same view type.
 */
public class VelroViaAdapter extends RecyclerView.Adapter<VelroViaAdapter.BundleViewHolder> {

    /**
     * Backing list, held by reference and replaced through setBundles; it may be null, in which
     * case the adapter reports zero rows.
     */
    public List<VelroVia> bundles;
    public final int VIEW_TYPE_BUNDLE = 7;
    public final int VIEW_TYPE_FOOTER = 8;
    public Context context;
    public OnBundleClickListener listener;
    /**
     * Must be non-null by the time any row binds, because bindItem calls isEasyPrepaid on it
     * without a null check.
     */
    public Contract contract;

    public VelroViaAdapter(List<VelroVia> bundles, OnBundleClickListener listener, Context context, Contract contract) {
        this.bundles = bundles;
        this.listener = listener;
        this.context = context;
        this.contract = contract;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never asked to read from a null
        // list.
        return bundles == null ? 0 : bundles.size();
    }

    @Override
    public void onBindViewHolder(BundleViewHolder holder, int position) {
        // RecyclerView only passes positions below getItemCount, so get(position) stays in range
        // while the list is unchanged between notifications.
        holder.bindItem(bundles.get(position), position);
    }

    @Override
    public BundleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself; attaching here
        // would add the view to the parent twice.
        VelroViaItemBinding binding =
                VelroViaItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false);
        return new BundleViewHolder(binding);
    }

    /**
     * Non-static inner class, so each holder reads the adapter's current context, contract and
     * listener fields at bind and click time.
     */
    public class BundleViewHolder extends DialogViewHolder {
        public VelroViaItemBinding binding;

        public BundleViewHolder(VelroViaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onBuyButtonClicked(VelroVia velroVia, View view) {
            // With no listener set, a tap does nothing.
            if (listener != null) listener.onBundleSelected(velroVia);
        }


        /**
         * The object must be a VelroVia, or the cast throws ClassCastException.
         */
        @Override
        public void bindItem(Object object, int index) {
            VelroVia bundle = (VelroVia) object;
            // Stays 0 when the initial value is null, empty or not an integer, which sends the row
            // to the default case of whichever switch runs; for example "5" parses to 5, while
            // "abc" is reported and leaves 0.
            int i = 0;
            if (bundle.getInitialValue() != null && !bundle.getInitialValue().isEmpty()) {
                try {
                    i = Integer.parseInt(bundle.getInitialValue());
                } catch (NumberFormatException ex) {
                    DuLogs.reportException(ex);
                }
            }
            // Stays 0 when the type is null; an empty string is not filtered out here, so it
            // throws NumberFormatException, is reported and also leaves 0.
            int d = 0;
            if (bundle.getInitialValueType() != null) {
                try {
                    d = Integer.parseInt(bundle.getInitialValueType());
                } catch (NumberFormatException ex) {
                    DuLogs.reportException(ex);
                }
            }

            // Branch for contracts that are neither Easy nor Flexi prepaid. The recurrence text
            // uses the plain valid-for string only when the recurring type, lowercased and
            // trimmed, equals "yes"; null or any other value selects the auto-renew variant.
            if (!contract.isEasyPrepaid() && !contract.isFlexiPrepaid()) {
                // Cases 2, 3 and 4 use month, day and hour price formats; 5 uses week formats; 6,
                // 7 and default use the per-hour price format with different period strings.
                switch (i) {
                    case 2:
                        binding.bundleItem.setPrice(context.getString(R.string.prepaid_bundle_price_per_month, bundle.getPrice()));
                        binding.bundleItem.setRecurrence(context.getString(bundle.getRecurringType() != null
                                        && bundle.getRecurringType().toLowerCase(Locale.ROOT).trim().equals("yes") ?
                                        R.string.prepaid_bundles_valid_for :
                                        R.string.prepaid_bundles_valid_for_with_auto_renew,
                                context.getString(R.string.prepaid_bundles_month)));
                        break;
                    case 3:
                        binding.bundleItem.setPrice(context.getString(R.string.prepaid_bundle_price_per_day, bundle.getPrice()));
                        binding.bundleItem.setRecurrence(context.getString(bundle.getRecurringType() != null
                                        && bundle.getRecurringType().toLowerCase(Locale.ROOT).trim().equals("yes") ?
                                        R.string.prepaid_bundles_valid_for :
                                        R.string.prepaid_bundles_valid_for_with_auto_renew,
                                context.getString(R.string.prepaid_bundles_day)));
                        break;
                    case 4:
                        binding.bundleItem.setPrice(context.getString(R.string.prepaid_bundle_price_per_hour, bundle.getPrice()));
                        binding.bundleItem.setRecurrence(context.getString(bundle.getRecurringType() != null
                                        && bundle.getRecurringType().toLowerCase(Locale.ROOT).trim().equals("yes") ?
                                        R.string.prepaid_bundles_valid_for :
                                        R.string.prepaid_bundles_valid_for_with_auto_renew,
                                context.getString(R.string.prepaid_bundles_hour)));
                        break;
                    case 5:
                        // A type of 0 or 1 gives the singular week wording. From 2 up, the plural
                        // week price and a count of d * 7 are used, so d = 3 passes "21".
                        if (d < 2) {
                            binding.bundleItem.setPrice(context.getString(R.string.prepaid_bundle_price_per_weeks, bundle.getPrice()));
                            binding.bundleItem.setRecurrence(context.getString(bundle.getRecurringType() != null
                                            && bundle.getRecurringType().toLowerCase(Locale.ROOT).trim().equals("yes") ?
                                            R.string.prepaid_bundles_valid_for : R.string.prepaid_bundles_valid_for_with_auto_renew ,
                                    context.getString(R.string.prepaid_bundles_week)));
                        } else {
                            binding.bundleItem.setPrice(context.getString(R.string.prepaid_bundle_price_per_week, bundle.getPrice()));
                            binding.bundleItem.setRecurrence(context.getString(bundle.getRecurringType() != null
                                            && bundle.getRecurringType().toLowerCase(Locale.ROOT).trim().equals("yes") ?
                                            R.string.prepaid_bundles_valid_for : R.string.prepaid_bundles_valid_for_with_auto_renew ,
                                    context.getString(R.string.prepaid_bundles_weeks, String.valueOf(d * 7))));
                        }
                        break;
                    case 6:
                        binding.bundleItem.setPrice(context.getString(R.string.prepaid_bundle_price_per_hour, bundle.getPrice()));
                        binding.bundleItem.setRecurrence(context.getString(bundle.getRecurringType() != null
                                        && bundle.getRecurringType().toLowerCase(Locale.ROOT).trim().equals("yes") ?
                                        R.string.prepaid_bundles_valid_for :
                                        R.string.prepaid_bundles_valid_for_with_auto_renew,
                                context.getString(R.string.prepaid_bundles_two_week)));
                        break;
                    case 7:
                        binding.bundleItem.setPrice(context.getString(R.string.prepaid_bundle_price_per_hour, bundle.getPrice()));
                        binding.bundleItem.setRecurrence(context.getString(bundle.getRecurringType() != null
                                        && bundle.getRecurringType().toLowerCase(Locale.ROOT).trim().equals("yes") ?
                                        R.string.prepaid_bundles_valid_for :
                                        R.string.prepaid_bundles_valid_for_with_auto_renew,
                                context.getString(R.string.prepaid_bundles_two_eight_days)));
                        break;
                    // Covers i = 0, meaning unparsed or missing, and any value without its own
                    // case. The period argument is an empty string.
                    default:
                        binding.bundleItem.setPrice(context.getString(R.string.prepaid_bundle_price_per_hour, bundle.getPrice()));
                        binding.bundleItem.setRecurrence(context.getString(bundle.getRecurringType() != null
                                        && bundle.getRecurringType().toLowerCase(Locale.ROOT).trim().equals("yes") ?
                                        R.string.prepaid_bundles_valid_for :
                                        R.string.prepaid_bundles_valid_for_with_auto_renew,
                                ""));
                        break;
                }
            } else {
                // Recycled holders may still show the music or chat description from an earlier
                // row, so both are reset before the checks below can turn them back on.
                binding.bundleText.setVisibility(View.GONE);
                binding.bundleItem.setTvDescription("");
                if (bundle.getDataBalanceType() != null) {
                    if (bundle.getDataBalanceType().contains(AppConstants.MUSIC_PASS_NAME)) {
                        binding.bundleText.setVisibility(View.VISIBLE);
                        binding.bundleItem.setTvDescription(context.getString(R.string.prepaid_music_desc));

                    }
                    // If the balance type contains both pass names, this second check overwrites
                    // the text, so the chat description is shown.
                    if (bundle.getDataBalanceType().contains(AppConstants.CHAT_PASS_NAME)) {
                        binding.bundleText.setVisibility(View.VISIBLE);
                        binding.bundleItem.setTvDescription(context.getString(R.string.prepaid_chat_desc));

                    }
                }
                try {
                    // In this branch every case uses the per-hour price format, and only the
                    // validity wording differs by i.
                    switch (i) {
                        case 7:
                            binding.bundleItem.setPrice(context.getString(R.string.prepaid_bundle_price_per_hour, bundle.getPrice()));
                            // Music or chat pass rows get the auto-renew wording with a four-week
                            // period, and other rows get plain validity with the 28-day month
                            // string.
                            if (bundle.getDataBalanceType() != null && (bundle.getDataBalanceType().contains(AppConstants.MUSIC_PASS_NAME) || bundle.getDataBalanceType().contains(AppConstants.CHAT_PASS_NAME))) {
                                binding.bundleItem.setRecurrence(context.getString(R.string.prepaid_bundles_valid_for_with_auto_renew, context.getString(R.string.prepaid_bundles_4_weeks)));
                            } else {
                                binding.bundleItem.setRecurrence(context.getString(R.string.prepaid_bundles_valid_for, context.getString(R.string.prepaid_bundles_month_28)));
                            }
                            break;
                        case 8:
                            binding.bundleItem.setPrice(context.getString(R.string.prepaid_bundle_price_per_hour, bundle.getPrice()));
                            // Yearly period in both cases; only the auto-renew versus plain
                            // wording depends on the pass type.
                            if (bundle.getDataBalanceType() != null && (bundle.getDataBalanceType().contains(AppConstants.MUSIC_PASS_NAME) || bundle.getDataBalanceType().contains(AppConstants.CHAT_PASS_NAME))) {
                                binding.bundleItem.setRecurrence(context.getString(R.string.prepaid_bundles_valid_for_with_auto_renew, context.getString(R.string.prepaid_bundles_yearly)));
                            } else {
                                binding.bundleItem.setRecurrence(context.getString(R.string.prepaid_bundles_valid_for, context.getString(R.string.prepaid_bundles_yearly)));
                            }
                            break;
                        case 5:
                            // Same rule as the other branch: d below 2 gives one week, otherwise d
                            // * 7 is passed, so d = 4 shows "28".
                            if (d < 2) {
                                binding.bundleItem.setPrice(context.getString(R.string.prepaid_bundle_price_per_hour, bundle.getPrice()));
                                binding.bundleItem.setRecurrence(context.getString(R.string.prepaid_bundles_valid_for, context.getString(R.string.prepaid_bundles_week)));
                            } else {
                                binding.bundleItem.setPrice(context.getString(R.string.prepaid_bundle_price_per_hour, bundle.getPrice()));
                                binding.bundleItem.setRecurrence(context.getString(R.string.prepaid_bundles_valid_for, context.getString(R.string.prepaid_bundles_weeks, String.valueOf(d * 7))));
                            }
                            break;
                        case 4:
                            binding.bundleItem.setPrice(context.getString(R.string.prepaid_bundle_price_per_hour, bundle.getPrice()));
                            binding.bundleItem.setRecurrence(context.getString(R.string.prepaid_bundles_valid_for, context.getString(R.string.prepaid_bundles_hour)));
                            break;
                        case 3:
                            binding.bundleItem.setPrice(context.getString(R.string.prepaid_bundle_price_per_hour, bundle.getPrice()));
                            binding.bundleItem.setRecurrence(context.getString(R.string.prepaid_bundles_valid_for, context.getString(R.string.prepaid_bundles_day)));
                            break;
                        case 2:
                            binding.bundleItem.setPrice(context.getString(R.string.prepaid_bundle_price_per_hour, bundle.getPrice()));
                            binding.bundleItem.setRecurrence(context.getString(R.string.prepaid_bundles_valid_for, context.getString(R.string.prepaid_bundles_month)));
                            break;
                        // Unparsed or unlisted initial values get plain validity with an empty
                        // period argument.
                        default:
                            binding.bundleItem.setPrice(context.getString(R.string.prepaid_bundle_price_per_hour, bundle.getPrice()));
                            binding.bundleItem.setRecurrence(context.getString(R.string.prepaid_bundles_valid_for, ""));
                            break;
                    }

                } catch (NumberFormatException ex) {
                }
            }
            // Runs after both branches, so a price of exactly "0" replaces whatever price text
            // they set with the free string. Values such as "0.0" or "00" do not match and keep
            // the formatted price.
            if (!TextUtils.isEmpty(bundle.getPrice()) && bundle.getPrice().equalsIgnoreCase("0")) {
                binding.bundleItem.setPrice(context.getString(R.string.free));
            }
            // Uses the Arabic description when the app locale is Arabic and the English one
            // otherwise; the other text is not used as a fallback.
            binding.bundleItem.setName(LocaleHelper.isArabic(context) ? bundle.getDescriptionAR() : bundle.getDescriptionEN());
            // A fresh lambda on every bind captures this row's bundle, so a recycled holder
            // reports the item it currently shows, not an earlier one.
            binding.bundleItem.setBuyButtonOnClickListener(view -> onBuyButtonClicked(bundle, view));

        }
    }

    /**
     * Stores the given list reference, which may be null and then shows no rows. It then rebinds
     * every row through notifyDataSetChanged, without computing item-level changes.
     */
    public void setBundles(List<VelroVia> bundle) {
        this.bundles = bundle;
        notifyDataSetChanged();
    }

    /**
     * Callback for the buy button; it receives the VelroVia bound to the tapped row.
     */
    public interface OnBundleClickListener {
        void onBundleSelected(VelroVia velroVia);
    }
}
