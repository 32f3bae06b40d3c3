/*
 * Holds the views of an account-linking screen: a description text, a selection bar with two tab
 * texts, an account list inside a scroll view and a link text. Four extra fields give other names
 * to views that are already stored, so the same screen can be read under either set of names.
 * Every field is final and set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding. The fields are set once, in the order LinkAccountBindingImpl passes them.
 */
public abstract class LinkAccountBinding extends ViewDataBinding {

    public final AppCompatTextView descriptionView;
    public final LinearLayout llSelection;
    public final RecyclerView rcvAccounts;
    public final NestedScrollView svParent;
    public final AppCompatTextView tvByOthers;
    /**
     * tvByYou and tvByOthers are the two tab texts; linkedTab and otherTab point at them.
     */
    public final AppCompatTextView tvByYou;
    public final AppCompatTextView tvLinkAccount;
    /** DelinkAccountFragment reads the tabs, the list and the description under these names. */
    public final AppCompatTextView linkedTab, otherTab, titleText;
    /**
     * The same RecyclerView as rcvAccounts, under another name.
     */
    public final RecyclerView recyclerView;

    public LinkAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView descriptionView,
            LinearLayout llSelection,
            RecyclerView rcvAccounts,
            NestedScrollView svParent,
            AppCompatTextView tvByOthers,
            AppCompatTextView tvByYou,
            AppCompatTextView tvLinkAccount) {
        // The super call runs first, as Java requires; the views are stored after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionView = descriptionView;
        this.llSelection = llSelection;
        this.rcvAccounts = rcvAccounts;
        this.svParent = svParent;
        this.tvByOthers = tvByOthers;
        this.tvByYou = tvByYou;
        this.tvLinkAccount = tvLinkAccount;
        // linkedTab is tvByYou and otherTab is tvByOthers, so a change through either name affects
        // the same view.
        this.linkedTab = tvByYou;
        this.otherTab = tvByOthers;
        // titleText points at descriptionView, not at tvLinkAccount.
        this.titleText = descriptionView;
        // recyclerView and rcvAccounts are one list, so an adapter set through either name is the
        // same adapter.
        this.recyclerView = rcvAccounts;
    }
}
