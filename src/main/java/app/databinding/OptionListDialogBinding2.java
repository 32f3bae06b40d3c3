/*
 * Binds an option-list dialog layout made of a title, a RecyclerView of options and a cancel text
 * under a LinearLayout root, all found by view id and none bound by expression. It keeps no root
 * field of its own: the LinearLayout in slot 0 goes to the superclass. Each rebind pass only
 * clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class OptionListDialogBinding2 extends SheetBottomGenericIconLockBinding {

	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewsWithIds = new SparseIntArray();
	public long dirtyFlags = -1L;

	static {
		viewsWithIds.put(R.id.tvTitle, 1);
		viewsWithIds.put(R.id.option_list, 2);
		viewsWithIds.put(R.id.tvCancel, 3);
	}

	public OptionListDialogBinding2(DataBindingComponent bindingComponent, View root) {
		// The array size 4 covers the root plus the three ids listed in viewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
	}
	public OptionListDialogBinding2(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.LinearLayout) bindings[0]
			, (androidx.recyclerview.widget.RecyclerView) bindings[2]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[1]
			);
		// root is the superclass field filled from slot 0, so super must assign it before its tag
		// can be cleared here.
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
