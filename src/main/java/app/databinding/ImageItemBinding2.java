/*
 * Binds a layout made of a root ConstraintLayout and one image view found by id, with nothing
 * bound by expression. Construction maps the two views, passes the image to the superclass and
 * tags the root with this binding. It then requests a first pass, which only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class ImageItemBinding2 extends ImageOnlyBinding {

	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewsWithIds = new SparseIntArray();
	public long dirtyFlags = -1L;
	public final ConstraintLayout rootLayout;

	static {
		viewsWithIds.put(R.id.img_item, 1);
	}

	public ImageItemBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
	}
	public ImageItemBinding2(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
			);
		// Slot 0 of the mapped array is the root view, cast to the ConstraintLayout that this
		// class exposes as rootLayout.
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
				// 0x1 is the only bit this class uses; setting it makes hasPendingBindings true
				// until executeBindings resets the flags to 0.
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
