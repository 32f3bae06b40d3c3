/*
 * Binds the dashboard layout to a twenty-slot view array with no includes and no observed fields.
 * The constructor maps the tree, passes the scroll view, account group, gradient background and
 * other views to the superclass, and schedules a first bind. setVariable accepts one variable id,
 * which stores a DashboardPresenter in the inherited viewModel field. Rebinding only clears dirty
 * bits, so hasPendingBindings turns false once executeBindings has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;

public class DashboardBinding2 extends AccountSummaryBinding {

    /**
     * Null because this layout has no included layouts; mapBindings then resolves views by id and
     * root tag only.
     */
    @Nullable
    public static final IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {

        // Slots 1 to 19 are assigned by view id here. The root takes slot 0 from its tag, which
        // gives the 20 passed to mapBindings.
        VIEW_IDS.put(R.id.svDashParent, 1);
        VIEW_IDS.put(R.id.llScrollChild, 2);
        VIEW_IDS.put(R.id.animatedBackground, 3);
        VIEW_IDS.put(R.id.glStatusBar, 4);
        VIEW_IDS.put(R.id.duLogo, 5);
        VIEW_IDS.put(R.id.settings, 6);
        VIEW_IDS.put(R.id.clAccountGroup, 7);
        VIEW_IDS.put(org.xms.R.id.start, 8);
        VIEW_IDS.put(org.xms.R.id.end, 9);
        VIEW_IDS.put(R.id.accountView, 10);
        VIEW_IDS.put(R.id.addViewHolder, 11);
        VIEW_IDS.put(R.id.addAccount, 12);
        VIEW_IDS.put(R.id.name, 13);
        VIEW_IDS.put(R.id.llName, 14);
        VIEW_IDS.put(R.id.accountNumber, 15);
        VIEW_IDS.put(R.id.prisaVelContainer, 16);
        VIEW_IDS.put(R.id.vBlue, 17);
        VIEW_IDS.put(R.id.vWhite, 18);
        VIEW_IDS.put(R.id.llContainer, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DashboardBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Produces an Object[20]; an id missing from the tree leaves its slot null, and the cast
        // then passes null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEW_IDS));
    }
    public DashboardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which matches the empty switch in
        // onFieldChange. Casts follow the superclass's order, for example slot 15 (accountNumber)
        // first and slot 1 (svDashParent) as the CustomScrollView.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (splash.duapp.lanmetec.customviews.coverflow.AccountViewGroup) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (splash.duapp.lanmetec.customviews.DuGradientView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.view.View) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.view.View) bindings[8]
                , (com.fendadex.infinitegallery.CustomScrollView) bindings[1]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[18]
                , (android.widget.LinearLayout) bindings[16]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2 over its all-ones initial value and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flags; there is no
            // child binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 21 is accepted, and the cast requires a DashboardPresenter. Any other object
            // type throws ClassCastException, and any other id returns false with nothing stored.
            if (21 == variableId) {
                setDashboardViewModel((app.dashboard.DashboardPresenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setDashboardViewModel(@Nullable app.dashboard.DashboardPresenter DashboardViewModel) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.viewModel = DashboardViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock; with no bound expressions or children there is
            // nothing further to run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
