/*
 * Holds typed references to the views of a dialog layout with a title, a subtitle and two DuButton
 * views inside a NestedScrollView, and stores a RenmeLixViewModel set through setVariable. The
 * constructors map five views, pass four to the superclass, keep the root in mboundView0 and
 * request a rebind. The stored model is never read here; executeBindings only clears the
 * lock-guarded dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import splash.duapp.lanmetec.customviews.DuButton;

import app.elretro.RenmeLixViewModel;

public class FeedbackBinding2 extends DialogActionsBinding {
  public static final IncludedLayouts includes = null;
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(lanmetec.duapp.splash.R.id.titleView, 1);
    viewIds.put(lanmetec.duapp.splash.R.id.subTitleView, 2);
    viewIds.put(lanmetec.duapp.splash.R.id.next, 3);
    viewIds.put(lanmetec.duapp.splash.R.id.feedback, 4);
  }
  // views
  public final NestedScrollView mboundView0;

  public FeedbackBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root at 0 and four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
  }
  public FeedbackBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 precedes slot 3, and the subtitle precedes the title, to match the superclass
    // parameters.
    super(bindingComponent, root, 0
      , (DuButton) bindings[4]
      , (DuButton) bindings[3]
      , (AppCompatTextView) bindings[2]
      , (AppCompatTextView) bindings[1]
      );
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The dirty-flag field is declared at the end of the class, but its initializer has
        // already run when the constructor calls this method, so 0x2 stands.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 21 is accepted. The value must be a RenmeLixViewModel or the cast throws. Any
    // other id returns false.
    if (21 == variableId) {
      setViewModel((RenmeLixViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable RenmeLixViewModel viewModel) {
    // Only stores the model in the superclass field; no flag is set and no rebind is requested.
    this.mViewModel = viewModel;
  }

  @Override
  public void executeBindings() {
    // mViewModel is not read, so setting a model changes no view.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
