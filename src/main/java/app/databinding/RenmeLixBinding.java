/*
 * Holds typed references to a layout whose root LinearLayout holds an included top bar, a title, a
 * RecyclerView and a DuButton, and stores a RoamingPresenter set through setVariable. The static
 * IncludedLayouts entry makes mapBindings build a TopBarBinding for the include at slot 1; the
 * constructor passes it up as topBar and registers it with setContainedBinding. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each act on this binding and then on
 * topBar. onFieldChange handles local field 0 by setting bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.roaming3.RoamingPresenter;

import splash.duapp.lanmetec.customviews.DuButton;

public class RenmeLixBinding extends ListButtonBinding {
  public static final IncludedLayouts includes;
  public static final SparseIntArray viewIds;
  public long dirtyFlags = -1L;
  public final LinearLayout rootLayout;

  static {
    // Five slots: the root at 0, the include at 1 and the mapped ids at 2 to 4.
    includes = new IncludedLayouts(5);
    // Within the view at index 0, the root, the include named top_bar_layout_pinkbg is bound to
    // slot 1 with that layout resource, so slot 1 holds a binding object rather than a View.
    includes.setIncludes(0, new String[] {"top_bar_layout_pinkbg"}, new int[] {1}, new int[] {lanmetec.duapp.splash.R.layout.top_bar_layout_pinkbg});
    viewIds = new SparseIntArray();
    viewIds.put(org.xms.R.id.title, 2);
    viewIds.put(lanmetec.duapp.splash.R.id.rcvItems, 3);
    viewIds.put(lanmetec.duapp.splash.R.id.call_me_back, 4);
  }

  public RenmeLixBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
  }
  public RenmeLixBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, which matches the single case in onFieldChange.
    super(bindingComponent, root, 1
      , (DuButton) bindings[4]
      , (RecyclerView) bindings[3]
      , (AppCompatTextView) bindings[2]
      , (TopBarBinding) bindings[1]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links the child binding to this one before invalidateAll, which also calls into topBar.
    setContainedBinding(this.topBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is a different bit from the 0x1 that onTopBarChanged sets; any nonzero value counts
        // as pending.
        dirtyFlags = 0x4L;
    }
    // Marks the included top bar dirty as well, so both layouts rebind.
    topBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending for this binding even when this flag word is
    // zero.
    if (topBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 21 is accepted. The value must be a RoamingPresenter or the cast throws; other ids
    // return false.
    if (21 == variableId) {
      setViewModel((RoamingPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable RoamingPresenter viewModel) {
    // Stores the presenter in the superclass field without touching the flags or requesting a
    // rebind.
    this.mViewModel = viewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // local field 0 is the included top bar
    switch (localFieldId) {
      case 0 :
        return onTopBarChanged((TopBarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onTopBarChanged(TopBarBinding TopBar, int fieldId) {
    // Field id 0 sets bit 0x1 and returns true to report a change; any other field id returns
    // false and leaves the flags alone.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // Clears this binding's flags, then has the top bar run its own pending bindings, so the child
    // updates whenever the parent executes.
    executeBindingsOn(topBar);
  }


  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included top bar uses the same lifecycle owner as this binding.
    topBar.setLifecycleOwner(lifecycleOwner);
  }
}
