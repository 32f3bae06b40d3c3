/*
 * Binds a ranking row under a ConstraintLayout root: a rank image, number and amount texts, a
 * rounded progress bar and a separator, all located by id. Nothing is bound by expression. The
 * constructor maps six views, gives five to the superclass and keeps the root as rootLayout. Each
 * rebind only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class RankItemBinding extends TopNumberItemBinding {

	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewsWithIds = new SparseIntArray();
	/**
	 * Begins at -1, with all bits set, so a pending pass is reported even before invalidateAll
	 * runs.
	 */
	public long dirtyFlags = -1L;
	public final ConstraintLayout rootLayout;

	static {
		viewsWithIds.put(R.id.ivRank, 1);
		viewsWithIds.put(R.id.tvMsisdn, 2);
		viewsWithIds.put(R.id.tvAmount, 3);
		viewsWithIds.put(R.id.pbUsage, 4);
		viewsWithIds.put(R.id.vSeparator, 5);
	}

	public RankItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
	}
	public RankItemBinding(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
			, (splash.duapp.duleaf.customviews.progress.RoundCornerProgressBar) bindings[4]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
			, (android.view.View) bindings[5]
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
		// No views change here; clearing the flags under the lock is what ends the pending state
		// that invalidateAll started.
		synchronized (this) {
			dirtyFlags = 0;
		}
	}
}
