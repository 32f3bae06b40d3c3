/*
 * Binds a four-button layout to a SpeedCheckViewModel. Each button gets a ClickHandler built with
 * an id from 1 to 4, and onItemClick turns that id into a view model call. The view model is read
 * at click time, so swapping it through setViewModel or setVariable needs no re-wiring. The
 * listeners are attached only in a binding pass where bit 0x2 is set, which invalidateAll does.
 * Dirty flags are guarded by synchronizing on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.ClickHandler;
import lanmetec.duapp.splash.R;
import speedcheck3.SpeedCheckViewModel;

import splash.duapp.lanmetec.customviews.DuButton;

public class ContractStatusBindingImpl extends FourButtonBinding implements ClickHandler.ItemClickListener {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final LinearLayoutCompat rootLayout;
    /**
     * The four ClickHandler listeners are made once in the constructor, with ids 3, 4, 1 and 2 in
     * field order, and are reused on every binding pass.
     */
    public final View.OnClickListener thirdActionListener;
    public final View.OnClickListener fourthActionListener;
    public final View.OnClickListener firstActionListener;
    public final View.OnClickListener secondActionListener;
    public long dirtyFlags;

    public ContractStatusBindingImpl(DataBindingComponent component, View view) {
        // mapBindings fills 10 slots, 0 to 9. Only slots 5 to 9 are listed by view id below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, includes, viewsWithIds));
    }

    // Routes each click callback id to the matching view model action
    @Override
    public final void onItemClick(int i, View view) {
        // z records whether the view model was non-null when read; a null view model turns the
        // click into a no-op.
        boolean z = false;
        // Id 1 calls restartTest, 2 calls notifyResultsReady, 3 calls notifyTestStarted, 4
        // calls reportFailure.
        if (i == 1) {
            SpeedCheckViewModel speedCheckViewModel = this.viewModel;
            if (speedCheckViewModel != null) {
                z = true;
            }
            if (z) {
                speedCheckViewModel.restartTest();
                return;
            }
            return;
        }
        if (i == 2) {
            SpeedCheckViewModel speedCheckViewModel2 = this.viewModel;
            if (speedCheckViewModel2 != null) {
                z = true;
            }
            if (z) {
                speedCheckViewModel2.notifyResultsReady();
                return;
            }
            return;
        }
        if (i == 3) {
            SpeedCheckViewModel speedCheckViewModel3 = this.viewModel;
            if (speedCheckViewModel3 != null) {
                z = true;
            }
            if (z) {
                speedCheckViewModel3.notifyTestStarted();
            }
            return;
        }
        // Any id outside 1 to 4 is ignored.
        if (i != 4) {
            return;
        }
        SpeedCheckViewModel speedCheckViewModel4 = this.viewModel;
        if (speedCheckViewModel4 != null) {
            z = true;
        }
        if (z) {
            speedCheckViewModel4.reportFailure();
        }
    }

    public void setViewModel(SpeedCheckViewModel speedCheckViewModel) {
        this.viewModel = speedCheckViewModel;
        synchronized (this) {
            // Bit 0x1 only marks a pending pass; executeBindings does not act on it, because
            // clicks read the view model directly.
            this.dirtyFlags |= 0x1;
        }
        // Notifies property observers with 23, the same variable id that setVariable accepts.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change raised during the pass is
            // kept for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 0x2) != 0) {
            // Buttons and listeners are crossed. For example, firstButton gets the handler built
            // with 4, which onItemClick routes to reportFailure, and secondButton gets the one
            // built with 1, which is routed to restartTest.
            this.firstButton.setOnClickListener(this.fourthActionListener);
            this.secondButton.setOnClickListener(this.firstActionListener);
            this.thirdButton.setOnClickListener(this.secondActionListener);
            this.fourthButton.setOnClickListener(this.thirdActionListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 23 is taken; a value that is not a SpeedCheckViewModel fails the cast
        // with ClassCastException.
        if (23 != i) {
            return false;
        }
        setViewModel((SpeedCheckViewModel) obj);
        return true;
    }

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewsWithIds = sparseArray;
        sparseArray.put(R.id.clContractStatus, 5);
        sparseArray.put(R.id.tvContractStatusLabel, 6);
        sparseArray.put(R.id.lowSpeedView, 7);
        sparseArray.put(R.id.highSpeedView, 8);
        sparseArray.put(R.id.highSpeedActionView, 9);
        includes = null;
    }

    public ContractStatusBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // Slots 1 to 4 are passed as the four buttons in the order 4, 1, 2, 3; slots 5 to 9 follow
        // as the static block places them by id.
        super(component, view, 0, (DuButton) objArr[4], (DuButton) objArr[1], (DuButton) objArr[2], (DuButton) objArr[3], (ConstraintLayout) objArr[5], (AppCompatTextView) objArr[6], (View) objArr[7], (View) objArr[8], (View) objArr[9]);
        // Every bit is set first; invalidateAll at the end replaces this with 0x2, so the first
        // pass wires the listeners.
        this.dirtyFlags = -1L;
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArr[0];
        this.rootLayout = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
        setRootTag(view);
        // The listeners are created before invalidateAll requests the first rebind, which installs
        // them.
        this.thirdActionListener = new ClickHandler(this, 3);
        this.fourthActionListener = new ClickHandler(this, 4);
        this.firstActionListener = new ClickHandler(this, 1);
        this.secondActionListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
