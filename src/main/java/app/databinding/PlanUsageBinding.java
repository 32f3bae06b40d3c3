/*
 * Binds a plan-usage item: a wave progress view, an unlimited icon, and text views for plan name,
 * used value, unit, limit and renewal. It also holds a guideline, separators and an unsubscribe
 * button, all found by id. No values are bound by expression, so the binding tracks only whether a
 * pass is pending. executeBindings just clears that state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class PlanUsageBinding extends BundleUsageItemBinding {

	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewsWithIds = new SparseIntArray();
	public long dirtyFlags = -1L;

	static {
		viewsWithIds.put(R.id.sSeparator, 1);
		viewsWithIds.put(R.id.waveProgress, 2);
		viewsWithIds.put(R.id.unlimitedItem, 3);
		viewsWithIds.put(R.id.llTextContainer, 4);
		viewsWithIds.put(R.id.tvPlanName, 5);
		viewsWithIds.put(R.id.tvUsedVal, 6);
		viewsWithIds.put(R.id.tvUnit, 7);
		viewsWithIds.put(R.id.tvLimitVal, 8);
		viewsWithIds.put(R.id.tvRenews, 9);
		viewsWithIds.put(R.id.right_guideline, 10);
		viewsWithIds.put(R.id.bUnsubscribe, 11);
		viewsWithIds.put(R.id.vSeparator, 12);
	}

	public PlanUsageBinding(DataBindingComponent bindingComponent, View root) {
		// 13 slots: the root in slot 0 plus the twelve views keyed by id in viewsWithIds, at
		// indices 1 to 12.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
	}
	public PlanUsageBinding(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// The 0 is the count of observable local fields. With none registered, onFieldChange has
		// nothing to report and returns false.
		super(bindingComponent, root, 0
			, (com.google.android.material.button.MaterialButton) bindings[11]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (android.widget.LinearLayout) bindings[4]
			, (androidx.constraintlayout.widget.Guideline) bindings[10]
			, (android.view.View) bindings[1]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[9]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[6]
			, (android.widget.ImageView) bindings[3]
			, (android.view.View) bindings[12]
			, (splash.duapp.lanmetec.customviews.waveloadingview.WaveLoadingView) bindings[2]
			);
		// The root reaches the superclass as slot 0, a ConstraintLayout, so its tag is cleared
		// through the inherited root field.
		this.root.setTag(null);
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
