/*
 * Binds a screen whose root LinearLayout includes a top bar layout. The included binding is both
 * observed field 0 and a contained binding: its changes mark this binding dirty, and its pending
 * work counts as this binding's own. Every binding pass, invalidation and lifecycle owner is
 * forwarded to it. The view model is stored through setPresenter, but executeBindings here never
 * reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;
import app.networkusage.NetworkUsageViewModel;

import splash.duapp.lanmetec.customviews.DuButton;

public class NetworkUsageBindingImpl extends FramedActionBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public NetworkUsageBindingImpl(DataBindingComponent component, View view) {
        // Ten slots: 0 is the root, 1 is the included top bar, and 2 to 9 are the views with ids
        // in the static block.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, includes, viewsWithIds));
    }

    // Marks the included top bar as changed
    public final boolean onChildChange(TopBarBinding topBarBinding, int i) {
        // Only field id 0 counts; any other id is reported as unhandled.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    public void setPresenter(NetworkUsageViewModel networkUsageViewModel) {
        // Only stores the model: no dirty bit, property notification or rebind follows.
        this.viewModel = networkUsageViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Flags are cleared before the included top bar runs its own pending bindings.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, after this binding's own flags are found clear.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4;
        }
        // The top bar is invalidated too, so a full rebind covers the included layout.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (23 != i) {
            return false;
        }
        setPresenter((NetworkUsageViewModel) obj);
        return true;
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includes = includedLayouts;
        // In the root layout, at index 0, the top_bar_layout_pinkbg include goes into slot 1.
        includedLayouts.setIncludes(0, new String[]{"top_bar_layout_pinkbg"}, new int[]{1}, new int[]{R.layout.top_bar_layout_pinkbg});
        SparseIntArray sparseArray = new SparseIntArray();
        viewsWithIds = sparseArray;
        sparseArray.put(R.id.leftMargin, 2);
        sparseArray.put(R.id.rightMargin, 3);
        sparseArray.put(R.id.networkUsagePermission, 4);
        sparseArray.put(R.id.deviceSettingsButton, 5);
        sparseArray.put(R.id.usageNetwork, 6);
        sparseArray.put(R.id.usageWifi, 7);
        sparseArray.put(R.id.usageLabel, 8);
        sparseArray.put(org.xms.R.id.content, 9);
    }

    public NetworkUsageBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // The 1 is the count of observed fields, here the top bar. Views are passed in the
        // parent's order, not slot order: slot 9 comes first, and the top bar from slot 1 comes
        // sixth.
        super(component, view, 1, (FrameLayout) objArr[9], (DuButton) objArr[5], (Guideline) objArr[2], (LinearLayout) objArr[4], (Guideline) objArr[3], (TopBarBinding) objArr[1], (TextView) objArr[8], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[7]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        // Makes this binding the top bar's container, so the top bar's rebind requests go through
        // this binding.
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChildChange((TopBarBinding) obj, i2);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
