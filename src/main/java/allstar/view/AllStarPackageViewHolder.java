/*
 * Renders one pack category row, Data or Voice as chosen by the response's English title, as a
 * slider over that category's price list. On bind it restores the saved pack for monthly plans,
 * otherwise the first pack, and writes that pack's name, id, price and benefits into the draft
 * model. Each slider move writes the new pack into the same draft model and reports it to the
 * listener, with a flag telling whether it differs from the restored index. The label and price
 * views follow the slider position, and applySeekLabels fills up to four tick labels under it.
 */
package allstar.view;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import app.locale.LocaleHelper;
import app.recycler.DialogViewHolder;

import app.databinding.AllStarCustomiseBinding;
import app.databinding.ThreeTextBinding4;

import lanmetec.duapp.datamodels.models.allstar.AllStarCustomisePlanModel;
import lanmetec.duapp.datamodels.models.allstar.AllStarPackagesResponse;
import lanmetec.duapp.datamodels.models.allstar.AllStarPrices;
import lanmetec.duapp.datamodels.models.prepaid.PrepaidPlanDetails;
import lanmetec.duapp.splash.R;

import java.util.List;

/**
 * Binds one AllStarPackagesResponse per row.
 */
@Deprecated
public class AllStarPackageViewHolder extends DialogViewHolder<AllStarPackagesResponse> {
    public Context context;
    public int quantity;
    /**
     * Read only to find the saved pack id when binding.
     */
    public AllStarCustomisePlanModel planModel;
    /**
     * Changed in place and passed back through the listener, so the adapter and the footer see the
     * same instance.
     */
    public AllStarCustomisePlanModel draftModel;
    public PackSelectionListener listener;
    public boolean isCompact;
    /**
     * Index restored at bind time; slider moves are compared against it to set selectionChanged.
     */
    public int selectedIndex = 0;
    public AllStarCustomiseBinding binding;
    /**
     * Reported to the listener together with the draft model; it is true only while the slider
     * sits on a different index from selectedIndex.
     */
    public boolean selectionChanged = false;

    public AllStarPackageViewHolder(boolean isCompact, Context context, int quantity, AllStarCustomisePlanModel planModel, AllStarCustomisePlanModel draftModel, AllStarCustomiseBinding binding, PackSelectionListener listener) {
        super(binding.getRoot());
        this.isCompact = isCompact;
        this.binding = binding;
        this.context = context;
        this.quantity = quantity;
        this.listener = listener;
        this.planModel = planModel;
        this.draftModel = draftModel;
    }

    public final String getPackId(List<AllStarPrices> list, int i) {
        return list.get(i).getId();
    }

    /**
     * Formats the price with the total_price string; if Integer.valueOf throws
     * NumberFormatException the label is left empty.
     */
    public String getPlanPrice(List<AllStarPrices> list, int i) {
        try {
            return context.getString(R.string.total_price, Integer.valueOf(list.get(i).getPrice()));
        } catch (NumberFormatException unused) {
            return "";
        }
    }

    public final String getPlanName(List<AllStarPrices> allStarPrices, int i) {
        return LocaleHelper.isArabic(context) ? allStarPrices.get(i).getNameAr() : allStarPrices.get(i).getNameEn();
    }

    /**
     * Only monthly plans restore a saved pack; the id match ignores case and takes the first
     * matching entry. A missing id, no match or a non-monthly plan all give index 0.
     */
    public int indexOfPack(List<AllStarPrices> list, AllStarCustomisePlanModel allStarCustomisePlanModel, String str) {
        if (allStarCustomisePlanModel.getCommitmentType() == PrepaidPlanDetails.CommitmentType.MONTHLY) {
            for (AllStarPrices allStarPrices : list) {
                if (allStarPrices.getId().equalsIgnoreCase(str)) {
                    return list.indexOf(allStarPrices);
                }
            }
        }
        return 0;
    }

    public void updatePriceLabel(List<AllStarPrices> list, int i) {
        binding.priceSubText.setVisibility(View.GONE);
        binding.priceText.setText(getPlanPrice(list, i));
    }

    @Override
    public void bindItem(AllStarPackagesResponse allStarPackagesResponse, int i) {
        // The maximum is size minus one, so slider progress maps straight to a list index: four
        // packs give progress 0 to 3.
        binding.packSeekBar.setMax(allStarPackagesResponse.getAllStarPrices().size() - 1);
        // Shows the first pack until the saved selection is applied further down.
        binding.packNameText.setText(getPlanName(allStarPackagesResponse.getAllStarPrices(), 0));
        updatePriceLabel(allStarPackagesResponse.getAllStarPrices(), 0);
        binding.packSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                if (allStarPackagesResponse.getTitleEn().equalsIgnoreCase("Data")) {
                    draftModel.setData(getPlanName(allStarPackagesResponse.getAllStarPrices(), i));
                    draftModel.setDataPackId(getPackId(allStarPackagesResponse.getAllStarPrices(), i));
                    draftModel.setDataPrice((double) allStarPackagesResponse.getAllStarPrices().get(i).getPrice());
                    draftModel.setDataOtherBenefits(allStarPackagesResponse.getAllStarOtherBenefits());
                    // For example, with selectedIndex 2, moving to 3 reports true and moving back
                    // to 2 reports false.
                    selectionChanged = i != selectedIndex;
                    listener.onDataSelected(selectionChanged, draftModel);
                }
                if (allStarPackagesResponse.getTitleEn().equalsIgnoreCase("Voice")) {
                    draftModel.setVoice(getPlanName(allStarPackagesResponse.getAllStarPrices(), i));
                    draftModel.setVoicePackId(getPackId(allStarPackagesResponse.getAllStarPrices(), i));
                    draftModel.setVoicePrice((double) allStarPackagesResponse.getAllStarPrices().get(i).getPrice());
                    draftModel.setVoiceOtherBenefits(allStarPackagesResponse.getAllStarOtherBenefits());
                    selectionChanged = i != selectedIndex;
                    listener.onVoiceSelected(selectionChanged, draftModel);
                }
                binding.packNameText.setText(getPlanName(allStarPackagesResponse.getAllStarPrices(), i));
                updatePriceLabel(allStarPackagesResponse.getAllStarPrices(), i);
            }
        });
        // Title and subtitle follow the locale; the Data and Voice checks below always use the
        // English title.
        if (LocaleHelper.isArabic(context)) {
            binding.titleText.setText(allStarPackagesResponse.getTitleAr());
            binding.subtitleText.setText(allStarPackagesResponse.getSubTitleAr());
        } else {
            binding.titleText.setText(allStarPackagesResponse.getTitleEn());
            binding.subtitleText.setText(allStarPackagesResponse.getSubTitleEn());
        }
        if (allStarPackagesResponse.getTitleEn().equalsIgnoreCase("Data")) {
            // selectedIndex is set before setProgress, so the callback fired by setProgress
            // compares equal and reports no change.
            selectedIndex = indexOfPack(allStarPackagesResponse.getAllStarPrices(), planModel, planModel.getDataPackId());
            draftModel.setData(getPlanName(allStarPackagesResponse.getAllStarPrices(), selectedIndex));
            draftModel.setDataPackId(getPackId(allStarPackagesResponse.getAllStarPrices(), selectedIndex));
            draftModel.setDataPrice((double) allStarPackagesResponse.getAllStarPrices().get(selectedIndex).getPrice());
            draftModel.setDataOtherBenefits(allStarPackagesResponse.getAllStarOtherBenefits());
            // The listener is already attached, so a change of progress runs onProgressChanged;
            // when the progress stays the same no callback fires, which is why the listener is
            // called explicitly at the end of the branch.
            binding.packSeekBar.setProgress(selectedIndex);
            binding.packNameText.setText(getPlanName(allStarPackagesResponse.getAllStarPrices(), selectedIndex));
            updatePriceLabel(allStarPackagesResponse.getAllStarPrices(), selectedIndex);
            binding.packIcon.setImageResource(R.drawable.ic_ico_more_data);
            applySeekLabels(binding, allStarPackagesResponse.getAllStarPrices());
            // Reports the restored pack so the footer can show its total and benefits right away.
            listener.onDataSelected(selectionChanged, draftModel);
        }
        if (allStarPackagesResponse.getTitleEn().equalsIgnoreCase("Voice")) {
            // Mirrors the Data branch, writing the voice fields of the draft model instead.
            selectedIndex = indexOfPack(allStarPackagesResponse.getAllStarPrices(), planModel, planModel.getVoicePackId());
            draftModel.setVoice(getPlanName(allStarPackagesResponse.getAllStarPrices(), selectedIndex));
            draftModel.setVoicePackId(getPackId(allStarPackagesResponse.getAllStarPrices(), selectedIndex));
            draftModel.setVoicePrice((double) allStarPackagesResponse.getAllStarPrices().get(selectedIndex).getPrice());
            draftModel.setVoiceOtherBenefits(allStarPackagesResponse.getAllStarOtherBenefits());
            binding.packSeekBar.setProgress(selectedIndex);
            binding.packNameText.setText(getPlanName(allStarPackagesResponse.getAllStarPrices(), selectedIndex));
            updatePriceLabel(allStarPackagesResponse.getAllStarPrices(), selectedIndex);
            binding.packIcon.setImageResource(R.drawable.ic_ico_voice);
            // Goes through bindSeekLabels, which only delegates to applySeekLabels.
            bindSeekLabels(binding, allStarPackagesResponse.getAllStarPrices());
            listener.onVoiceSelected(selectionChanged, draftModel);
        }
        // Only the Voice row makes its voice section visible.
        if (allStarPackagesResponse.getTitleEn().equalsIgnoreCase("Voice")) {
            showVoiceSection();
        }
    }

    public void showVoiceSection() {
        binding.voiceSection.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the labels for list positions 0 to 3 and ignores later entries. In compact mode the
     * first three labels go into the compact row and the regular row is hidden, while the fourth
     * label always uses the regular view. Visibility depends on whether the English label is
     * empty, even when the Arabic text is shown. Positions come from list.indexOf, so entries that
     * are equal share the first one's slot.
     */
    public final void applySeekLabels(AllStarCustomiseBinding allStarCustomiseBinding, List<AllStarPrices> list) {
        TextView textView = allStarCustomiseBinding.firstSeekLabel;
        TextView textView2 = allStarCustomiseBinding.secondSeekLabel;
        TextView textView3 = allStarCustomiseBinding.thirdSeekLabel;
        if (isCompact) {
            allStarCustomiseBinding.seekLabelsRow.setVisibility(View.GONE);
            allStarCustomiseBinding.compactSeekLabels.getRoot().setVisibility(View.VISIBLE);
            ThreeTextBinding4 threeTextBinding = allStarCustomiseBinding.compactSeekLabels;
            textView = threeTextBinding.labelText;
            textView2 = threeTextBinding.valueText;
            textView3 = threeTextBinding.detailText;
        }
        for (AllStarPrices allStarPrices : list) {
            int indexOf = list.indexOf(allStarPrices);
            if (indexOf != 0) {
                if (indexOf != 1) {
                    if (indexOf != 2) {
                        if (indexOf == 3) {
                            if (allStarPrices.getSeekLabelEn().isEmpty()) {
                                allStarCustomiseBinding.fourthSeekLabel.setVisibility(View.GONE);
                            } else {
                                allStarCustomiseBinding.fourthSeekLabel.setVisibility(View.VISIBLE);
                            }

                            if (LocaleHelper.isArabic(context)) {
                                allStarCustomiseBinding.fourthSeekLabel.setText(allStarPrices.getSeekLabelAr());
                            } else {
                                allStarCustomiseBinding.fourthSeekLabel.setText(allStarPrices.getSeekLabelEn());
                            }
                        }
                    } else {
                        if (allStarPrices.getSeekLabelEn().isEmpty()) {
                            allStarCustomiseBinding.thirdSeekLabel.setVisibility(View.GONE);
                        } else {
                            allStarCustomiseBinding.thirdSeekLabel.setVisibility(View.VISIBLE);
                        }

                        if (LocaleHelper.isArabic(context)) {
                            textView3.setText(allStarPrices.getSeekLabelAr());
                        } else {
                            textView3.setText(allStarPrices.getSeekLabelEn());
                        }
                    }
                } else {
                    if (allStarPrices.getSeekLabelEn().isEmpty()) {
                        allStarCustomiseBinding.secondSeekLabel.setVisibility(View.GONE);
                    } else {
                        allStarCustomiseBinding.secondSeekLabel.setVisibility(View.VISIBLE);
                    }

                    if (LocaleHelper.isArabic(context)) {
                        textView2.setText(allStarPrices.getSeekLabelAr());
                    } else {
                        textView2.setText(allStarPrices.getSeekLabelEn());
                    }
                }
            } else {
                if (allStarPrices.getSeekLabelEn().isEmpty()) {
                    allStarCustomiseBinding.firstSeekLabel.setVisibility(View.GONE);
                } else {
                    allStarCustomiseBinding.firstSeekLabel.setVisibility(View.VISIBLE);
                }

                if (LocaleHelper.isArabic(context)) {
                    textView.setText(allStarPrices.getSeekLabelAr());
                } else {
                    textView.setText(allStarPrices.getSeekLabelEn());
                }
            }
        }
    }

    public void bindSeekLabels(AllStarCustomiseBinding allStarCustomiseBinding, List<AllStarPrices> list) {
        applySeekLabels(allStarCustomiseBinding, list);
    }

    /**
     * Receives whether the slider differs from its restored index, and the shared draft model.
     */
    public interface PackSelectionListener {
        void onDataSelected(Boolean isSelected, AllStarCustomisePlanModel allStarCustomisePlanModel);

        void onVoiceSelected(Boolean isSelected, AllStarCustomisePlanModel allStarCustomisePlanModel);
    }
}
