/*
 * Holds typed references for a screen with two RecyclerView lists, a filter Spinner, three labels
 * and a separator, placed inside header and content ConstraintLayout containers. The constructor
 * sets up ViewDataBinding and then stores each reference in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding4 extends ViewDataBinding {
  public final ConstraintLayout headerLayout;

  public final ConstraintLayout contentLayout;

  /**
   * The two lists are independent RecyclerView instances, and each needs its own adapter and
   * layout manager.
   */
  public final RecyclerView primaryList;

  public final RecyclerView secondaryList;

  /**
   * A Spinner reports choices through setOnItemSelectedListener once an adapter is attached.
   */
  public final Spinner filterSpinner;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final View separator;

  public ListScreenBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, ConstraintLayout contentLayout, RecyclerView primaryList,
      RecyclerView secondaryList, Spinner filterSpinner, TextView firstLabel, TextView secondLabel,
      TextView thirdLabel, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.filterSpinner = filterSpinner;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.separator = separator;
  }
}
