/*
 * Binds a dialog layout containing a title, info text, an amount label and value, separators and
 * two action buttons, all located by view id. No values are bound, so executeBindings only clears
 * the dirty flags. The short constructor collects ten views with mapBindings, with slot 0 the
 * root. The long constructor passes slots 1 to 9 to the superclass in that class's own argument
 * order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class CreditLimitDialogBinding extends DialogActionsBinding2 {

	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewsWithIds = new SparseIntArray();
	/**
	 * Starts with every bit set, so hasPendingBindings is true until the constructor's
	 * invalidateAll narrows the flags to the single rebind bit.
	 */
	public long dirtyFlags = -1L;
	public final ConstraintLayout rootLayout;

	static {
		viewsWithIds.put(R.id.tvDialogTitle, 1);
		viewsWithIds.put(R.id.tvCreditLimitInfoText, 2);
		viewsWithIds.put(R.id.viewSeparator, 3);
		viewsWithIds.put(R.id.tvAmountDueLabel, 4);
		viewsWithIds.put(R.id.tvAmountValue, 5);
		viewsWithIds.put(R.id.viewSeparator2, 6);
		viewsWithIds.put(R.id.tvPayBillInfo, 7);
		viewsWithIds.put(R.id.buttonPayBill, 8);
		viewsWithIds.put(R.id.buttonUpdateCreditLimit, 9);
	}

	public CreditLimitDialogBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
	}
	public CreditLimitDialogBinding(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (splash.duapp.lanmetec.customviews.DuButton) bindings[8]
			, (android.widget.Button) bindings[9]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[4]
			, (splash.duapp.lanmetec.customviews.DuTextView) bindings[5]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
			, (splash.duapp.lanmetec.customviews.DuTextView) bindings[1]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[7]
			, (android.view.View) bindings[3]
			, (android.view.View) bindings[6]
			);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Clearing the root's tag removes the marker mapBindings used. setRootTag then attaches
		// this binding to the root view so it can be found from that view.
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
