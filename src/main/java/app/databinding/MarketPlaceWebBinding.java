/*
 * Binds a web page screen. The constraint layout root holds a progress bar, a web view and a top
 * bar with an up button and a title, all found by id into slots 1 to 5. The binding has no
 * variables and no observed fields, so a pass only clears the flag that the constructor's
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import lanmetec.duapp.splash.R;

public class MarketPlaceWebBinding extends WebViewBinding2 {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // Slot order differs from the order of the superclass arguments. The web view is slot 2
        // but is passed as the first view argument. The progress bar is slot 1 but is passed last.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.progress_bar, 1);
        VIEW_ID_MAP.put(R.id.market_place_web_view, 2);
        VIEW_ID_MAP.put(R.id.market_place_web_view_top_bar, 3);
        VIEW_ID_MAP.put(R.id.market_place_web_view_up_button, 4);
        VIEW_ID_MAP.put(R.id.market_place_web_view_title, 5);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public MarketPlaceWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 for the root layout and 1 to 5 from VIEW_ID_MAP.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_MAP));
    }

    public MarketPlaceWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (WebView) bindings[2], (AppCompatTextView) bindings[5], (ConstraintLayout) bindings[3], (AppCompatImageView) bindings[4], (ProgressBar) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field was registered for observation (the 0 in the super call), so every change is
        // ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
