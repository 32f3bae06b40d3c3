/*
 * Holds thirteen final references and a bindable TvPackageFilterViewModel. The views are date,
 * total, used, remaining, empty and summary texts, a filter container, two RecyclerViews and three
 * divider Views. All view fields come from the constructor; the model starts null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.tvfilter.TvPackageFilterViewModel;

public abstract class UsageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView startDateText;

  @NonNull
  public final AppCompatTextView endDateText;

  @NonNull
  public final LinearLayoutCompat filterContainer;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final AppCompatTextView usedText;

  @NonNull
  public final AppCompatTextView remainingText;

  /**
   * usageList and historyList are separate RecyclerViews, and this class sets neither an adapter
   * nor a layout manager on them, so both must be configured by the code holding the binding.
   */
  @NonNull
  public final RecyclerView usageList;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatTextView summaryText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  /**
   * Public, non-final and not assigned by the constructor.
   */
  @Bindable
  public TvPackageFilterViewModel viewModel;

  /**
   * Seven text-view parameters, two RecyclerViews and three Views share types, so positions alone
   * tie them to fields. Passing historyList seventh and usageList eighth would compile and swap
   * the two lists.
   */
  public UsageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView startDateText, AppCompatTextView endDateText,
      LinearLayoutCompat filterContainer, AppCompatTextView totalText, AppCompatTextView usedText,
      AppCompatTextView remainingText, RecyclerView usageList, RecyclerView historyList,
      AppCompatTextView emptyText, AppCompatTextView summaryText, View firstDivider,
      View secondDivider, View thirdDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startDateText = startDateText;
    this.endDateText = endDateText;
    this.filterContainer = filterContainer;
    this.totalText = totalText;
    this.usedText = usedText;
    this.remainingText = remainingText;
    this.usageList = usageList;
    this.historyList = historyList;
    this.emptyText = emptyText;
    this.summaryText = summaryText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
  }
}
