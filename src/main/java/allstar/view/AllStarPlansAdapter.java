/*
 * Shows one package row per response, followed by a single footer row. The adapter listens to both
 * kinds of holder: pack selections replace draftModel, record which category changed and rebind
 * the footer, and footer clicks are passed to the outer listener, with a purchase sending the
 * draft plan and the benefit strings. draftModel begins as a clone of the saved plan, so the saved
 * plan keeps its values while the user edits.
 */
package allstar.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.DialogViewHolder;

import app.databinding.AllStarCustomiseBinding;
import app.databinding.AllStarFooterBinding;

import lanmetec.duapp.datamodels.models.allstar.AllStarCustomisePlanModel;
import lanmetec.duapp.datamodels.models.allstar.AllStarPackagesResponse;

import java.util.List;

@Deprecated
public class AllStarPlansAdapter extends RecyclerView.Adapter<DialogViewHolder> implements AllStarPackageViewHolder.PackSelectionListener, AllStarFooterViewHolder.FooterListener {

    /**
     * Latest change flags from each category; they are ORed together so a change in either one
     * counts as a selection.
     */
    public boolean voiceSelected = false;
    public boolean dataSelected = false;
    public boolean isUpdate;
    public int quantity;
    public List<AllStarPackagesResponse> packages;
    public Context context;
    public AllStarCustomisePlanModel planModel;
    public AllStarCustomisePlanModel draftModel;
    public AllStarPlansListener listener;
    /**
     * Stored when the footer holder is created so selection callbacks can rebind it; it stays null
     * until then.
     */
    public AllStarFooterViewHolder footer;
    public boolean isCompact;

    public AllStarPlansAdapter(boolean isCompact, Context context, int quantity, List<AllStarPackagesResponse> allStarPackages, boolean isUpdate, AllStarCustomisePlanModel allStarCustomisePlanModel, AllStarPlansListener allStarPlansListener) {
        this.isCompact = isCompact;
        this.context = context;
        packages = allStarPackages;
        listener = allStarPlansListener;
        this.isUpdate = isUpdate;
        this.quantity = quantity;
        // A null plan is replaced by an empty model so the holders always have one to read.
        if (allStarCustomisePlanModel == null) {
            allStarCustomisePlanModel = new AllStarCustomisePlanModel();
        }
        planModel = allStarCustomisePlanModel;
        // Takes the voice benefits from the second package, so the list needs at least two entries
        // or get throws.
        planModel.setVoiceOtherBenefits(packages.get(1).getAllStarOtherBenefits());
        try {
            draftModel = (AllStarCustomisePlanModel) planModel.clone();
        } catch (CloneNotSupportedException e) {
            // If the clone fails, draftModel stays null.
            e.printStackTrace();
        }
    }

    @Override
    public void onEditClicked() {
        listener.onEditClicked();
    }

    @Override
    public void onDataSelected(Boolean data, AllStarCustomisePlanModel allStarCustomisePlanModel) {
        draftModel = allStarCustomisePlanModel;
        dataSelected = data;
        if (footer != null) {
            // For example, if data is back on its restored index (false) but voice was moved
            // (true), the footer still receives true.
            footer.bindPlan(data || voiceSelected, allStarCustomisePlanModel);
        }
    }

    @Override
    public void onVoiceSelected(Boolean voice, AllStarCustomisePlanModel allStarCustomisePlanModel) {
        draftModel = allStarCustomisePlanModel;
        voiceSelected = voice;
        if (footer != null) {
            footer.bindPlan(dataSelected || voice, allStarCustomisePlanModel);
        }
    }

    @Override
    public void onPurchaseClicked(List<String> otherBenefits) {
        // Sends the current draft rather than the saved plan.
        listener.onBenefitsChanged(draftModel, otherBenefits);
    }

    public AllStarPackageViewHolder createPackageHolder(boolean isCompact, Context context, int quantity, AllStarCustomisePlanModel planModel, AllStarCustomisePlanModel draftModel, AllStarCustomiseBinding binding, AllStarPackageViewHolder.PackSelectionListener packSelectionListener) {
        return new AllStarPackageViewHolder(this.isCompact, context, quantity, planModel, draftModel, binding, packSelectionListener);
    }

    @Override
    public int getItemCount() {
        // The extra item is the footer row.
        return packages.size() + 1;
    }

    @Override
    public int getItemViewType(int i) {
        // With two packages, positions 0 and 1 are packages (type 0 from super) and position 2 is
        // the footer (type 1).
        return i == packages.size() ? 1 : super.getItemViewType(i);
    }

    @Override
    public void onBindViewHolder(DialogViewHolder dialogViewHolder, int i) {
        if (getItemViewType(i) != 1) {
            dialogViewHolder.bindItem(packages.get(i), i);
        } else {
            // The footer row is bound with the draft total, not with a package.
            dialogViewHolder.bindItem(draftModel.getTotalPrice(), i);
        }
    }

    @Override
    public DialogViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        DialogViewHolder allStarFooterViewHolder;
        if (i == 1) {
            AllStarFooterBinding b = AllStarFooterBinding.inflate(LayoutInflater.from(context), viewGroup, false);
            allStarFooterViewHolder = createFooterHolder(b);
            footer = (AllStarFooterViewHolder) allStarFooterViewHolder;
            // Bound at once with the saved plan and no selection, because pack callbacks made
            // before this point were skipped by the null check.
            footer.bindPlan(false, planModel);
        } else {
            // Every package holder gets this adapter's draftModel at that moment, along with the
            // adapter itself as listener.
            allStarFooterViewHolder = createPackageHolder(isCompact, context, quantity, planModel, draftModel, AllStarCustomiseBinding.inflate(LayoutInflater.from(context), viewGroup, false), this);
        }
        return allStarFooterViewHolder;
    }

    @Override
    public void onDetailsClicked() {
        listener.onDetailsClicked();
    }

    public AllStarFooterViewHolder createFooterHolder(AllStarFooterBinding b) {
        return new AllStarFooterViewHolder(isCompact, context, quantity, isUpdate, this, b);
    }

    public interface AllStarPlansListener {
        void onBenefitsChanged(AllStarCustomisePlanModel allStarCustomisePlanModel, List<String> otherBenefits);

        void onDetailsClicked();

        void onEditClicked();
    }
}
