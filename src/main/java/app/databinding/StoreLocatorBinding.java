/*
 * Resolves a large map screen into typed fields: a map view, a recycler view, a search field, a
 * web view, rows of icons and labels, guidelines and one included progress dialog. The public
 * constructor fills sixty slots through mapBindings, and the second casts each slot into the
 * superclass in that class's own parameter order. The progress dialog binding is registered as
 * contained and receives every invalidation, pending check, lifecycle owner and execution in turn.
 * A LocationListPresenter can be set as the variable, and rebind state lives in mDirtyFlags,
 * guarded by this object's monitor.
 */
package app.databinding;

import android.view.View;

public class StoreLocatorBinding extends DetailScreenBinding2 {

  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @androidx.annotation.Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The include table is sized to the same sixty slots that mapBindings fills.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(60);
    // Unlike an include placed on the root, this one sits inside the view at slot 1, so slot 1
    // must be the view holding the include tag; the progress dialog binding lands in slot 2.
    sIncludes.setIncludes(
        1
        , new String[] {"progress_dialog_white"}
        , new int[] {2}
        , new int[] {lanmetec.duapp.splash.R.layout.progress_dialog_white});
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 3 to 59 all come from this id table, fully qualified because the app's R class is not
    // imported.
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.glStatusBar, 3);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.mapview, 4);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.bottom_guideline, 5);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.map_guideline0, 6);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.map_guideline1, 7);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.map_guideline2, 8);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.clTopBar, 9);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.top_guideline, 10);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.top_guideline1, 11);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.ivDuStore, 12);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.ivDuWifi, 13);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.ivDuPayment, 14);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.ivDuAll, 15);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.ivDuFiveg, 16);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvDuStore, 17);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvDuWifi, 18);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvDuPayment, 19);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvAll, 20);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.tv5g, 21);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.web_view, 22);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.progress_bar, 23);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.outer_top_guideline, 24);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.left_guideline, 25);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.right_guideline, 26);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.clSearch, 27);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.search_left_guideline, 28);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.search_left_guideline1, 29);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.ivSearch, 30);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.etSearch, 31);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.clBottom, 32);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.rcvStores, 33);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.clDetails, 34);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.details_top_guideline, 35);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.details_left_guideline, 36);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.details_right_guideline, 37);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.ivBack, 38);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvback, 39);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.space0, 40);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvPlaceName, 41);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.space1, 42);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvOpeningHourslbl, 43);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.space2, 44);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvOperatingHours, 45);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.space3, 46);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.vSeparator1, 47);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.clDirections, 48);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.ivDirection, 49);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvDirection, 50);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.ivNextDir, 51);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.vSeparator2, 52);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.clBookAppointment, 53);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.ivBookAppointment, 54);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvBookAppointment, 55);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.ivNextAppointment, 56);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.vSeparator3, 57);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.fabExpand, 58);
    sViewsWithIds.put(lanmetec.duapp.splash.R.id.loadingBarrier, 59);
  }

    public StoreLocatorBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Sixty slots: the root at 0, the include's parent at 1, the include at 2, and mapped ids
        // at 3 to 59.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    public StoreLocatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the progress dialog. Argument position matters: the root,
        // bindings[0], is the fourteenth argument, the include's parent, bindings[1], the sixth,
        // and the include, bindings[2], the twenty-ninth. Reordering the casts would hand views to
        // the wrong superclass fields or throw ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Barrier) bindings[59]
            , (splash.duapp.lanmetec.customviews.databinding.ProgressDialogWhiteBinding) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (org.xms.g.maps.MapView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (android.widget.Space) bindings[40]
            , (android.widget.Space) bindings[42]
            , (android.widget.Space) bindings[44]
            , (android.widget.Space) bindings[46]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[57]
            , (android.webkit.WebView) bindings[22]
            );
        // Clears the tags on the two views held by sheetLayout and listLayout once mapping is
        // done, leaving their tags free.
        this.sheetLayout.setTag(null);
        this.listLayout.setTag(null);
        // Registering the include as contained before invalidateAll routes its rebind requests
        // through this binding from the first pass on.
        setContainedBinding(this.progressDialog);
        setRootTag(root);
        // The field initializer has set the flags to all ones; this call narrows them to 0x4,
        // invalidates the include and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the progress dialog's change bit and 0x4 marks full invalidation. After a
                // dialog change followed by invalidateAll, only 0x4 remains, because this is an
                // assignment rather than an OR.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so the next pass re-runs its own bindings rather than
        // only this binding's.
        progressDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding reports pending work if either its own flags or the progress dialog binding
        // are dirty.
        if (progressDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted, and its argument is cast to LocationListPresenter, so an object
        // of another type throws ClassCastException. Any other id returns false.
        if (12 == variableId) {
            setViewModel((app.findus.LocationListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable app.findus.LocationListPresenter ViewModel) {
        // Only stores the reference in mViewModel, and null is allowed.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBinding((splash.duapp.lanmetec.customviews.databinding.ProgressDialogWhiteBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProgressBinding(splash.duapp.lanmetec.customviews.databinding.ProgressDialogWhiteBinding ProgressBinding, int fieldId) {
        // Only fieldId 0, a whole-object change, sets 0x1 and makes the library request a rebind;
        // other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded, so the include observes and defers its rebinds under the same
        // lifecycle as this binding.
        progressDialog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the progress dialog's pending bindings after this binding's flags are cleared,
        // outside the lock.
        executeBindingsOn(progressDialog);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
