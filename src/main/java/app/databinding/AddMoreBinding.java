/*
 * Binds a layout whose root ConstraintLayout holds one button found by view id. Nothing is bound
 * by expression, so the class only maps views and tracks whether a rebind is pending. The short
 * constructor walks the view tree once with mapBindings into a two-slot array, with slot 0 the
 * root and slot 1 the button, and hands that array to the long constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class AddMoreBinding extends AddMoreBundlesItemBinding {

	public static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * Maps the button's view id to its slot in the bindings array, which is where mapBindings
	 * places the view.
	 */
	public static final SparseIntArray viewsWithIds = new SparseIntArray();
	public long dirtyFlags = -1L;
	public final ConstraintLayout rootLayout;

	static {
		viewsWithIds.put(R.id.bAddMore, 1);
	}

	public AddMoreBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
	}
	public AddMoreBinding(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (splash.duapp.lanmetec.customviews.DuButton) bindings[1]
			);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable)  {
		return true;
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
				dirtyFlags = 0x1L;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}
}
