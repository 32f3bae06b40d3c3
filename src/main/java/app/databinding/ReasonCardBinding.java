/*
 * Binds a MaterialCardView root and its tvReasons text view, with no variables. The constructor
 * has mapBindings fill two slots, passes slot 1 to the parent type and keeps slot 0 as reasonCard.
 * executeBindings only clears the dirty flags, so this binding never writes the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import lanmetec.duapp.splash.R;

@SuppressWarnings("unchecked")
public class ReasonCardBinding extends SignalAffectedItemBinding  {

    @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The reasons text takes slot 1 and the card root keeps slot 0, so the count of 2 passed
        // to mapBindings covers both.
        sViewsWithIds.put(R.id.tvReasons, 1);
    }
    @NonNull
    public final MaterialCardView reasonCard;

  public long dirtyFlags = -1L;
  public ReasonCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ReasonCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        );
    this.reasonCard = (MaterialCardView) bindings[0];
    // Clears the tag that mapBindings used to find the card, then setRootTag ties this binding to
    // the root view passed in.
    this.reasonCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true for any id without storing the value.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
