/*
 * Binds the roaming-bundles screen, which embeds an included top-bar layout as a child binding
 * alongside nineteen views found by id. It binds no values of its own. The child binding is kept
 * in step with this one: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to topBar. Changes reported by topBar arrive through onFieldChange as local field
 * 0. dirtyFlags uses bit 0x1 for a top-bar change and bit 0x2 for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

public class RoamingBundlesBinding extends RoamingBundlesBaseBinding {

	/**
	 * The 21 is the size of the bindings array. The include info below records that the root, slot
	 * 0, contains the top_bar_layout_pinkbg layout, whose binding mapBindings places in slot 1.
	 */
	public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(21);
	public static final SparseIntArray viewsWithIds;
	public long dirtyFlags = -1L;
	public final ConstraintLayout rootLayout;

	static {
		includes.setIncludes(0, new String[]{"top_bar_layout_pinkbg"}, new int[]{1}, new int[]{R.layout.top_bar_layout_pinkbg});
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(org.xms.R.id.image, 2);
		viewsWithIds.put(org.xms.R.id.title, 3);
		viewsWithIds.put(R.id.titleVat, 4);
		viewsWithIds.put(R.id.roamingBundlesInfo, 5);
		viewsWithIds.put(R.id.titleBundle, 6);
		viewsWithIds.put(R.id.tvVoiceCall, 7);
		viewsWithIds.put(R.id.data, 8);
		viewsWithIds.put(R.id.incomingMins, 9);
		viewsWithIds.put(R.id.validity, 10);
		viewsWithIds.put(R.id.countries, 11);
		viewsWithIds.put(R.id.otherCountries, 12);
		viewsWithIds.put(R.id.operatorsTV, 13);
		viewsWithIds.put(R.id.KnowTitle, 14);
		viewsWithIds.put(R.id.description2, 15);
		viewsWithIds.put(R.id.clBottombtn, 16);
		viewsWithIds.put(R.id.topLine, 17);
		viewsWithIds.put(R.id.swtchTerms, 18);
		viewsWithIds.put(R.id.terms, 19);
		viewsWithIds.put(R.id.buyBundle, 20);
	}

	public RoamingBundlesBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
	}
	public RoamingBundlesBinding(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// The 1 is the count of observable local fields, used for the topBar child binding at
		// local id 0.
		super(bindingComponent, root, 1
			, (androidx.appcompat.widget.AppCompatTextView) bindings[14]
			, (splash.duapp.lanmetec.customviews.DuButton) bindings[20]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[11]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[8]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[15]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[9]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[13]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[12]
			, (android.widget.LinearLayout) bindings[5]
			, (androidx.appcompat.widget.SwitchCompat) bindings[18]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[19]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[6]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[4]
			, (TopBarBinding) bindings[1]
			, (android.view.View) bindings[17]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[7]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[10]
			);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		// setContainedBinding links topBar to this binding as its parent, so rebinds requested by
		// the child are routed through this binding.
		this.setContainedBinding(this.topBar);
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
				dirtyFlags = 0x2L;
		}
		// The child is invalidated too, so a full rebind also refreshes the top bar's own
		// bindings.
		topBar.invalidateAll();
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the child counts as pending here, because this binding's executeBindings
		// is what runs the child.
		if(topBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onTopBarChanged((TopBarBinding) object, fieldId);
		}
		return false;
	}
	public final boolean onTopBarChanged(TopBarBinding object, int fieldId) {
		// Only fieldId 0 sets bit 0x1 and returns true, letting the caller schedule a rebind;
		// other ids are ignored.
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x1L;
				return true;
			}
		}
		return false;
	}
	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The child gets the same owner, so any LiveData it observes follows the same lifecycle.
		topBar.setLifecycleOwner(lifecycleOwner);
	}
	@Override
	public void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0 ;
		}
		// executeBindingsOn runs the child's pending bindings as part of this pass. The local
		// flags are simply cleared first, because this binding has no bound views of its own to
		// update.
		executeBindingsOn(topBar);
	}
}
