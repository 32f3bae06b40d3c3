/*
 * Holds a list screen's submit button, recycler list, message text and a nested loader binding,
 * all set in the constructor. An EligibleBundlesViewModel can be held in the public presenter
 * field or the protected mViewModel field; the constructor sets neither, so both start null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import prepaid.bundles.EligibleBundlesViewModel;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class RecyclerFooterBinding extends ViewDataBinding {
    public final DuButton submitButton;

    public final RecyclerView list;

    /**
     * A nested binding; its views are reached through it.
     */
    public final TopBarBinding loader;

    public final TextView message;

    @Nullable
    public EligibleBundlesViewModel presenter;

    public RecyclerFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton submitButton, RecyclerView list, TopBarBinding loader, TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.list = list;
        this.loader = loader;
        this.message = message;
    }

    protected prepaid.bundles.EligibleBundlesViewModel mViewModel;
}
