/*
 * Binds a list of rate plans into recycler rows that show masked numbers, and reports a chosen
 * plan through RatePlanListener. Each row's label comes from the plan's number field. The first
 * row is never selectable. Later rows get a tappable icon only when the adapter is not read-only,
 * and a tap records selectedPosition before notifying the listener.
 */
package rateplan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IdUpdateItemBinding;
import app.locale.LocaleHelper;
import app.recycler.DialogViewHolder;
import app.util2.AppUtils3;

import lanmetec.duapp.datamodels.models.mnmi.OTPList;
import lanmetec.duapp.datamodels.models.mnmi.RatePlan;

import java.util.ArrayList;
import java.util.List;

public class RatePlanAdapter extends RecyclerView.Adapter<RatePlanAdapter.RatePlanViewHolder> {
    /**
     * Stays an empty list when the constructor receives null for it.
     */
    public List<OTPList> otpList = new ArrayList<>();
    public List<RatePlan> ratePlans = new ArrayList<>();
    public RatePlanListener listener;
    public boolean readOnly = false;
    /**
     * Changed only by an icon click, and starts at the first row, which can never be clicked.
     */
    public int selectedPosition = 0;

    public RatePlanAdapter(List<RatePlan> ratePlans, boolean readOnly, List<OTPList> otpListItemList, RatePlanListener listener) {
        this.ratePlans = ratePlans;
        this.readOnly = readOnly;
        if (otpListItemList!=null){
            this.otpList = otpListItemList;
        }
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Handles a null list from the constructor by reporting no rows.
        return (ratePlans == null) ? 0 : ratePlans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RatePlanViewHolder holder, int position) {
        holder.bindItem(ratePlans.get(position), position);
    }

    @NonNull
    @Override
    public RatePlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        IdUpdateItemBinding dataBinding = IdUpdateItemBinding.inflate(layoutInflater, parent, false);
        return new RatePlanViewHolder(dataBinding);
    }

    public class RatePlanViewHolder extends DialogViewHolder {

        public IdUpdateItemBinding binding;

        public RatePlanViewHolder(IdUpdateItemBinding idUpdateItemBinding) {
            super(idUpdateItemBinding.getRoot());
            binding = idUpdateItemBinding;
        }

        @Override
        public void bindItem(Object item, final int position) {
            RatePlan metaData = (RatePlan) item;

                String msisdnPlansRaw = metaData.getMsisdn()+" - "+metaData.getRatePlan();
                // Cutting before the first hyphen drops the rate plan, so only the number part is
                // split on commas. For numbers "111,222" and plan "P", the raw text "111,222 - P"
                // yields "111" and "222 ", with the trailing space kept. A hyphen inside the
                // number field itself would cut earlier.
                String[] msisdnPlans = msisdnPlansRaw.substring(0,msisdnPlansRaw.indexOf("-")).split(",");
                StringBuilder msisdnPlansText = new StringBuilder();
                for (int i=0;i<msisdnPlans.length;i++){
                    StringBuffer masked = new StringBuffer(AppUtils3.maskLast5(msisdnPlans[i]));
                    // In the Arabic locale each masked number's characters are reversed one number
                    // at a time, so the order of the comma-separated numbers stays the same.
                    if (LocaleHelper.isArabic(binding.getRoot().getContext())) {
                        masked.reverse();
                    }
                    msisdnPlansText.append(masked);
                    // Adds the separator after every entry except the last.
                    if ((msisdnPlans.length-1)>i) msisdnPlansText.append(", ");
                }
                binding.titleText.setText(msisdnPlansText);

            // The first plan shows no icon and so cannot be selected.
            if (position == 0) {
                binding.iconImage.setVisibility(View.GONE);
            } else {
                if (!readOnly) {
                    binding.iconImage.setVisibility(View.VISIBLE);
                    binding.iconImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (position > 0) {
                                selectedPosition = position;
                                String msisdn = ratePlans.get(position).getMsisdn();
                                // The listener gets the raw number field and rate plan joined by a
                                // space, unmasked, rather than the displayed label.
                                listener.onPlanSelected(position, msisdn + " " + ratePlans.get(position).getRatePlan());
                            }
                        }
                    });
                }
            }
        }
    }
}
