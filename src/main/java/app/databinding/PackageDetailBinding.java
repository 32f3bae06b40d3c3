/*
 * Binds a package detail screen. The constructor stores an arrow icon, a date icon, a submit
 * DuButton and ten DuTextView fields, all public and final. The one mutable field, mViewModel,
 * holds a CustomerRequestViewModel that is set after construction.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.nortatra.CustomerRequestViewModel;
import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuTextView;

public abstract class PackageDetailBinding extends ViewDataBinding {
  public final AppCompatImageView arrowImageView;

  public final DuButton btnAddOnSubmit;

  public final AppCompatImageView ivDateItemView;

  public final DuTextView tvAddOnTitle;

  public final DuTextView tvActualPkgTypeText;

  public final DuTextView tvActualPkgValidityText;

  public final DuTextView tvConvertedPkgTypeText;

  public final DuTextView tvConvertedValidityText;

  public final DuTextView tvItemSubTitlePrep;

  public final DuTextView tvItemSubTitlePrepDetail;

  public final DuTextView tvTermsConditions;

  public final DuTextView tvTotalTextDetail;

  public final DuTextView tvTotalValueText;

  /**
   * Left null by the constructor; it is not final, so it can be assigned or replaced after the
   * binding is built.
   */
  public CustomerRequestViewModel mViewModel;

  /**
   * Thirteen views follow the three ViewDataBinding arguments, in the same order as the fields are
   * declared and assigned.
   */
  public PackageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowImageView, DuButton btnAddOnSubmit,
      AppCompatImageView ivDateItemView, DuTextView tvAddOnTitle,
      DuTextView tvActualPkgTypeText, DuTextView tvActualPkgValidityText,
      DuTextView tvConvertedPkgTypeText, DuTextView tvConvertedValidityText,
      DuTextView tvItemSubTitlePrep, DuTextView tvItemSubTitlePrepDetail,
      DuTextView tvTermsConditions, DuTextView tvTotalTextDetail, DuTextView tvTotalValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImageView = arrowImageView;
    this.btnAddOnSubmit = btnAddOnSubmit;
    this.ivDateItemView = ivDateItemView;
    this.tvAddOnTitle = tvAddOnTitle;
    this.tvActualPkgTypeText = tvActualPkgTypeText;
    this.tvActualPkgValidityText = tvActualPkgValidityText;
    this.tvConvertedPkgTypeText = tvConvertedPkgTypeText;
    this.tvConvertedValidityText = tvConvertedValidityText;
    this.tvItemSubTitlePrep = tvItemSubTitlePrep;
    this.tvItemSubTitlePrepDetail = tvItemSubTitlePrepDetail;
    this.tvTermsConditions = tvTermsConditions;
    this.tvTotalTextDetail = tvTotalTextDetail;
    this.tvTotalValueText = tvTotalValueText;
  }
}
