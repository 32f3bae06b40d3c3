/*
 * Shows the progress of a roaming check: the model's status and flags decide the texts, icon and
 * visibility of each view in the status card. setModel stores the model, marks bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the flags, reads the model, derives
 * visibilities and texts, and writes them all in one block. Status 0 shows the progress bar, 1
 * shows the check icon, 2 hides the icon, 3 switches to the error texts and 4 shows rootLayout.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;

import lanmetec.duapp.datamodels.models.roamingcallmeback.RoamingRenmeLixModel;
import lanmetec.duapp.splash.R;

/**
 * Binds a RoamingRenmeLixModel to the status card. Bit 0x1 marks a model change and bit 0x2 a
 * full invalidation. Every step tests both through the mask 0x3, so either one recomputes and
 * resets every view.
 */
public class RenmeLixStatusBinding extends RoamingRenmeLixBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these four views are looked up by id, in slots 10 to 13. The others in slots 1 to 9
        // are found through their layout tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.top_title_layout, 10);
        sViewsWithIds.put(R.id.layout_status, 11);
        sViewsWithIds.put(R.id.separator, 12);
        sViewsWithIds.put(R.id.layout_error_skip, 13);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * Kept in this class because executeBindings sets both its drawable and its visibility.
     */
    public final androidx.appcompat.widget.AppCompatImageView statusIcon;

    public RenmeLixStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public RenmeLixStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (splash.duapp.lanmetec.customviews.DuTextView) bindings[8]
            , (splash.duapp.lanmetec.customviews.DuTextView) bindings[7]
            , (splash.duapp.lanmetec.customviews.DuTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[2]
            , (splash.duapp.lanmetec.customviews.DuTextView) bindings[3]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // Clears the tags on each view that executeBindings writes, after mapBindings has used
        // them to fill the array.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.actionView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.statusIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.statusIcon.setTag(null);
        this.progressBar.setTag(null);
        this.timerView.setTag(null);
        this.statusView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x2, so the first pass rebinds all views even before a model is set.
        // With no model, every text is null and the progress bar and timer are shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which the pass still catches through the 0x3
                // mask.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts id 22 only, the same id that setModel notifies.
        if (22 == variableId) {
            setModel((RoamingRenmeLixModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(RoamingRenmeLixModel Model) {
        // Bit 0x1 is set under the lock. A pass that has already copied the flags leaves the bit
        // in the field for the next pass. notifyPropertyChanged(22) informs this binding's
        // observers before the rebind is requested.
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The local copy shadows the field. The pass works on the bits taken under the lock, and
        // bits set later stay in the field.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RoamingRenmeLixModel model = this.model;
        // Either bit 0x1 (new model) or bit 0x2 (invalidation) causes the model values to be read.
        long modelDirtyFlags = dirtyFlags & 0x3L;
        boolean modelShowAction;
        int modelStatus;
        boolean modelStatusError;
        boolean modelStatusStarted;
        int progressVisibility;
        Drawable statusIconDrawable;
        int skipVisibility;
        String modelCardTitle;
        int actionVisibility;

        if (modelDirtyFlags != 0) {
            boolean modelShowSkip;
            // A null model counts as status 0, with no skip, no action and no title.
            if (model != null) {
                modelStatus = model.getStatus();
                modelShowSkip = model.isShowSkip();
                modelCardTitle = model.getCardTitle();
                modelShowAction = model.isShowAction();
            }
            else {
                modelCardTitle = null;
                modelStatus = 0;
                modelShowSkip = false;
                modelShowAction = false;
            }
            if (modelDirtyFlags != 0) {
                // The bits added from here on mark which branch was taken. The later reads test
                // these bits, and the final write block tests the 0x3 mask.
                dirtyFlags |= modelShowSkip ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x1000 is set only when the action is hidden, so isShowRetry is read only in
                // that case.
                if (modelShowAction) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // Status 0 shows the progress bar and status 1 picks the check drawable. Status 3
            // switches the texts to the error set, and any status other than 0 counts as started.
            boolean modelStatusChecking = (modelStatus == 0);
            boolean modelStatusSuccess = (modelStatus == 1);
            modelStatusError = (modelStatus == 3);
            modelStatusStarted = (modelStatus != 0);
            skipVisibility = modelShowSkip ? View.VISIBLE : View.GONE;
            actionVisibility = modelShowAction ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= modelStatusChecking ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= modelStatusSuccess ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // The error case sets 0x800, 0x8000 and 0x2000000 so the error action text,
                // message and title are read. Otherwise 0x400, 0x4000 and 0x1000000 select the
                // checking-process texts, and 0x4 allows status 4 to be tested.
                if (modelStatusError) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelStatusStarted) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // INVISIBLE rather than GONE keeps the progress bar's space. The same value is applied
            // to the timer view.
            progressVisibility = modelStatusChecking ? View.VISIBLE : View.INVISIBLE;
            Context context = getRoot().getContext();
            // The drawable is resolved through the root view's context. Any status but 1,
            // including 0, picks the error icon.
            statusIconDrawable = ContextCompat.getDrawable(context, modelStatusSuccess ? R.drawable.ic_green_checked : R.drawable.ic_fingerprint_error);
        }
        else {
            // Placeholders only: without a 0x3 bit no view is written, so these values go unused.
            statusIconDrawable = null;
            modelCardTitle = null;
            skipVisibility = 0;
            progressVisibility = 0;
            modelStatus = 0;
            modelStatusError = false;
            modelShowAction = false;
            modelStatusStarted = false;
            actionVisibility = 0;
        }

        // the flag bits set above decide which of the remaining model values are read
        boolean modelShowRetry = ((dirtyFlags & 0x1000L) != 0 && model != null) ? model.isShowRetry() : false;
        String checkingProcessActionText = ((dirtyFlags & 0x400L) != 0 && model != null) ? model.getCheckingProcessActionText() : null;
        String errorActionText = ((dirtyFlags & 0x800L) != 0 && model != null) ? model.getErrorActionText() : null;
        String checkingProcessTitle = ((dirtyFlags & 0x1000000L) != 0 && model != null) ? model.getCheckingProcessTitle() : null;
        String errorMessage = ((dirtyFlags & 0x8000L) != 0 && model != null) ? model.getErrorMessage() : null;
        String errorTitle = ((dirtyFlags & 0x2000000L) != 0 && model != null) ? model.getErrorTitle() : null;
        // Status 4 counts as failed only outside the error branch. For example, status 4 gives
        // failed true and shows rootLayout, while status 3 takes the error branch instead.
        boolean modelStatusFailed = (dirtyFlags & 0x4L) != 0 && modelStatus == 4;
        // Not finished means any status but 2. Status 1 or 4 gives true and status 2 gives false;
        // status 0 never sets 0x20000, so it stays false.
        boolean modelStatusNotFinished = (dirtyFlags & 0x20000L) != 0 && modelStatus != 2;
        String checkingProcessMessage = ((dirtyFlags & 0x4000L) != 0 && model != null) ? model.getCheckingProcessMessage() : null;

        long bindingDirtyFlags = dirtyFlags & 0x3L;
        int titleViewVisibility;
        int statusIconVisibility;
        int rootLayoutVisibility;
        String actionText;
        String message;
        String title;
        if (bindingDirtyFlags != 0) {
            // Worked case: status 3 with a model makes rootLayout visible and takes the title,
            // message and action text from the error getters. Status 1 hides rootLayout and uses
            // the checking-process texts.
            boolean rootLayoutShown = modelStatusError || modelStatusFailed;
            actionText = modelStatusError ? errorActionText : checkingProcessActionText;
            // titleView is visible when the action shows, or, with the action hidden, when the
            // model asks for a retry.
            boolean titleViewShown = modelShowAction || modelShowRetry;
            message = modelStatusError ? errorMessage : checkingProcessMessage;
            // statusIcon shows for statuses other than 0 and 2. For example, status 1 shows it
            // with the check drawable and status 4 with the error drawable; for status 0 the
            // progress bar shows instead.
            boolean statusIconShown = modelStatusStarted && modelStatusNotFinished;
            title = modelStatusError ? errorTitle : checkingProcessTitle;
            if (bindingDirtyFlags != 0) {
                dirtyFlags |= rootLayoutShown ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= titleViewShown ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= statusIconShown ? 0x200L : 0x100L;
            }
            titleViewVisibility = titleViewShown ? View.VISIBLE : View.GONE;
            // INVISIBLE keeps the icon's space while the progress bar takes its place.
            statusIconVisibility = statusIconShown ? View.VISIBLE : View.INVISIBLE;
            rootLayoutVisibility = rootLayoutShown ? View.VISIBLE : View.GONE;
        }
        else {
            actionText = null;
            message = null;
            title = null;
            rootLayoutVisibility = 0;
            statusIconVisibility = 0;
            titleViewVisibility = 0;
        }
        // All views are written together in one block, and only when 0x1 or 0x2 was pending. A
        // pass with no pending bits changes nothing on screen.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setVisibility(rootLayoutVisibility);
            // titleView receives the action text and actionView the title. actionView's visibility
            // follows isShowAction.
            TextViewBindingAdapter.setText(this.titleView, actionText);
            this.titleView.setVisibility(titleViewVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, message);
            TextViewBindingAdapter.setText(this.actionView, title);
            this.actionView.setVisibility(actionVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusIconDrawable);
            this.statusIcon.setVisibility(statusIconVisibility);
            this.progressBar.setVisibility(progressVisibility);
            this.timerView.setVisibility(progressVisibility);
            // statusView follows isShowSkip, and labelView shows the card title.
            this.statusView.setVisibility(skipVisibility);
            TextViewBindingAdapter.setText(this.labelView, modelCardTitle);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
