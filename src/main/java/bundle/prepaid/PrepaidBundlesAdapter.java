/*
 * Lists a prepaid subscriber's bundles, followed by one footer row with an add-more button. An
 * item row either shows a selectable entry or describes a subscribed bundle, picking title, value,
 * icon and expiry text from its bundle type and statuses. Qualifying recurring bundles also offer
 * an unsubscribe link. The footer's label depends on footerValue, and hideActions can hide it.
 * Unsubscribe and add taps go to a BundleActionListener, which may be null.
 */
package bundle.prepaid;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AddMoreBundlesItemBinding;
import app.databinding.SubscriptionItemBindingBase;
import app.locale.LocaleHelper;
import prepaid.data.BundleListItem;
import app.recycler.DialogViewHolder;
import app.ui.theme.ThemeResources;
import app.util2.AppUtils3;
import app.util2.DateFormatter;

import lanmetec.duapp.splash.R;

import java.util.List;

public class PrepaidBundlesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public BundleActionListener listener;
    public static int TYPE_ITEM = 1;
    public static int TYPE_FOOTER = 2;
    public List<BundleListItem> items;
    public Boolean hideActions;
    public int footerValue;


    public PrepaidBundlesAdapter(List<BundleListItem> items, Context ctx, BundleActionListener listener, int footerValue, Boolean hideActions) {
        this.items = items;
        this.context = ctx;
        this.listener = listener;
        this.footerValue = footerValue;
        this.hideActions = hideActions;
    }


    @Override
    public int getItemCount() {
        // One extra row for the footer: with three items the count is four and position 3 is the
        // footer.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position, items.size(), gets the footer type; every other position maps to
        // items.get(position).
        return (position == items.size())  ? TYPE_FOOTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public DialogViewHolder  onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            SubscriptionItemBindingBase binding = SubscriptionItemBindingBase.inflate(LayoutInflater.from(context), parent, false);

            return new BundleViewHolder(binding);
        } else {
            AddMoreBundlesItemBinding binding = AddMoreBundlesItemBinding.inflate(LayoutInflater.from(context), parent, false);

            return new AddButtonViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, and the footer always receives footerValue rather than a
        // list item.
        if (holder instanceof BundleViewHolder)
            ((BundleViewHolder) holder).bindItem(items.get(position), position);
        else if(holder instanceof AddButtonViewHolder) {
            ((AddButtonViewHolder) holder).bindItem(footerValue, position);
        }
    }

    public class BundleViewHolder extends DialogViewHolder<BundleListItem> {
        public SubscriptionItemBindingBase binding;

        public BundleViewHolder(@NonNull SubscriptionItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindItem(BundleListItem item, int index) {
            // The icon is reset on every bind because holders are recycled; only bundle type 101
            // replaces it below.
            binding.iconView.setBackgroundDrawable(ThemeResources.getDrawable(context, R.drawable.ic_ico_more_data));
                // Selectable rows show a fixed title and the label formatted as a data size.
                if (item.isSelectable()) {
                    binding.titleText.setText(context.getString(R.string.key678));
                    binding.valueText.setText(AppUtils3.formatDataSizeValue(item.getLabel(), context));
                } else {
                    String expiryDate = null;
                        // Fee type and status are matched ignoring case; the subscribed bundle and
                        // both strings must be non-null here.
                        boolean isReccuringFee = item.getSubscribedBundle().getFeeType().equalsIgnoreCase("Recurring");
                    boolean isBundleActiveStatus = item.getSubscribedBundle().getBundleStatus().equalsIgnoreCase("Active");
                    boolean isGraceStatus = item.getSubscribedBundle().getBundleStatus().equalsIgnoreCase("Grace");
                    boolean isRemainingStatus = item.getSubscribedBundle().getBundleStatus().equalsIgnoreCase("Remaining");

                    // Unsubscribe is possible only for Active or Grace bundles; Remaining is
                    // excluded.
                    boolean showUnsubscribe = isBundleActiveStatus || isGraceStatus;
                    // Title precedence: type 104 comes first, then the catalog bundle in the
                    // locale's language, then the plain bundle name.
                    if (item.getBundleType() == 104) {
                        binding.titleText.setText(item.getSubscribedBundle().getDataBalanceType());
                    } else if (item.getCatalogBundle() != null) {
                        binding.titleText.setText(LocaleHelper.isArabic(context) ? item.getCatalogBundle().getDescriptionAR() : item.getCatalogBundle().getDescriptionEN());
                    } else {
                        binding.titleText.setText(item.getSubscribedBundle().getBundleName());
                    }
                    // Each listed type reads its value and expiry from its own benefit; types not
                    // listed leave the value text as it was and expiryDate null.
                    switch (item.getBundleType()) {
                        case 101:
                            binding.iconView.setBackgroundDrawable(ThemeResources.getDrawable(context, R.drawable.ic_ico_voice));
                            binding.valueText.setText(AppUtils3.formatMinutes(item.getVoiceBenefit().getUOMBalance(), context));
                            expiryDate = item.getVoiceBenefit().getUOMExpiry();
                            break;
                        case 102:
                        case 105:
                            // Bundles flagged FIFA or TouristTpDATA167 show unlimited instead of a
                            // data size, but still take their expiry from the data benefit.
                            if(item.getSubscribedBundle().isFIFA()){
                                binding.valueText.setText(context.getResources().getString(R.string.unlimited));
                            }else if(item.getSubscribedBundle().isTouristTpDATA167()){
                                binding.valueText.setText(context.getResources().getString(R.string.unlimited));
                            }else {
                                binding.valueText.setText(AppUtils3.formatDataSizeValue(item.getDataBenefit().getUOMBalance(), context));
                            }
                            expiryDate = item.getDataBenefit().getUOMExpiry();
                            break;
                        case 103:
                            binding.valueText.setText(String.valueOf(item.getSmsBenefit().getUOMBalance()));
                            expiryDate = item.getSmsBenefit().getUOMExpiry();
                            break;
                        case 104:
                            binding.valueText.setText(context.getResources().getString(R.string.unlimited));
                        // For this type, an explicit expiry text wins over the data benefit's
                        // expiry.
                        if (item.getExpiryText() != null) {
                            expiryDate = item.getExpiryText();
                        }
                        else {
                            expiryDate = item.getDataBenefit().getUOMExpiry();
                        }
                            break;
                        default:
                            break;
                    }
                    // A non-empty date is reparsed with the slash pattern that hasFullYear
                    // chooses, full or two-digit year, and rewritten in the dd_MMM_yyyy pattern,
                    // passing the Arabic-locale flag. An empty string skips this step and still
                    // counts as present below, because later checks test only for null.
                    if (!TextUtils.isEmpty(expiryDate)) {
                        expiryDate = DateFormatter.formatDate(DateFormatter.DateFormat2.dd_MMM_yyyy,
                                DateFormatter.hasFullYear(expiryDate) ? DateFormatter.DateFormat2.dd_MM_yyyy_slashes : DateFormatter.DateFormat2.dd_MM_yy_slashes,
                               expiryDate, LocaleHelper.isArabic(context));
                    }
                    // Expiry text precedence: Remaining status comes first, even with a null date,
                    // then recurring bundles with a date, then any date; with no date the view is
                    // hidden.
                    if(isRemainingStatus){
                        // deactivates on
                        binding.expiryText.setVisibility(View.VISIBLE);
                        // FIFA bundles in Remaining status reuse the key457 wording that
                        // non-recurring dates use.
                        if(item.getSubscribedBundle().isFIFA()){
                            binding.expiryText.setText(context.getString(R.string.key457, expiryDate));
                        }else{
                            binding.expiryText.setText(context.getString(R.string.prepaid_bundles_deactivates_on, expiryDate));
                        }

                    } else if (isReccuringFee && expiryDate != null ) {
                        binding.expiryText.setVisibility(View.VISIBLE);
                        binding.expiryText.setText(context.getString(R.string.prepaid_bundles_expires_on, expiryDate));
                    } else if (expiryDate != null) {
                        binding.expiryText.setVisibility(View.VISIBLE);
                        binding.expiryText.setText(context.getString(R.string.key457,expiryDate));
                    } else {
                        binding.expiryText.setVisibility(View.GONE);
                    }


                    // Example: an Active recurring bundle with a date shows the link, while a
                    // Grace one-time bundle or a Remaining one gets INVISIBLE, which keeps the
                    // row's layout space.
                    if (!showUnsubscribe || !isReccuringFee || expiryDate == null) {
                        binding.unsubscribeText.setVisibility(View.INVISIBLE);
                    } else {
                        binding.unsubscribeText.setText(R.string.prepaid_bundles_unsubscribe);
                        binding.unsubscribeText.setVisibility(View.VISIBLE);
                    }
                    binding.unsubscribeText.setOnClickListener((v)-> onUnsubscribeClicked(item, v));
                }

        }

        /**
         * Passes the whole row item and does nothing without a listener.
         */
        private void onUnsubscribeClicked(BundleListItem item, View view) {
            if (listener != null)
                listener.onUnsubscribe(item);
        }
    }


    public class AddButtonViewHolder extends DialogViewHolder<Integer> {
        public AddMoreBundlesItemBinding binding;

        public AddButtonViewHolder(@NonNull AddMoreBundlesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindItem(Integer index, int position) {
            // Type 103 hides the button; 101 gets the add-voice label, 102, 104 and 105 get the
            // add-data label, and other values keep the layout's text.
            switch (index) {
                case 101:
                    binding.actionButton.setText(context.getString(R.string.prepaid_bundle_add_voice));
                    break;
                case 102:
                case 104:
                case 105:
                    binding.actionButton.setText(context.getString(R.string.prepaid_bundle_add_data));
                    break;
                case 103:
                    binding.actionButton.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
            binding.actionButton.setOnClickListener((v) -> onAddClicked(index, v));
            // hideActions is checked after the switch, so it hides the button whatever the type;
            // it must be non-null because it is unboxed here.
            if (hideActions) {
                binding.actionButton.setVisibility(View.GONE);
            }
        }

        /**
         * Sends the footer value to onAddBundle as its type argument, unboxed to int.
         */
        private void onAddClicked(Integer type, View view) {
            if (listener != null)
                listener.onAddBundle(type);
        }
    }

    /**
     * Receives the two row actions; both calls are skipped when the adapter's listener is null.
     */
    public interface BundleActionListener {
        void onUnsubscribe(BundleListItem item);

        void onAddBundle(int type);
    }
}
