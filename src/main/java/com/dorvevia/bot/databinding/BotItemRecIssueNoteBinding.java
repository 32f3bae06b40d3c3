/*
 * Exposes the issue note item layout as a typed binding with one public widget,
 * BotIssueNoteWidget. Every static inflate and bind variant uses the layout id
 * R.layout.bot_item_rec_issue_note. The short variants supply
 * DataBindingUtil.getDefaultComponent() and pass it to the longer ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result. A concrete subclass
 * supplies the widget taken from the view tree.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lanmetec.duapp.splash.R;

public abstract class BotItemRecIssueNoteBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Assigned once in the constructor from the mapped view; callers use it to fill the note
     * widget.
     */
    public final com.dorvevia.bot.ui.widgets.issue.note.BotIssueNoteWidget issueNoteWidget;
    protected BotItemRecIssueNoteBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.dorvevia.bot.ui.widgets.issue.note.BotIssueNoteWidget issueNoteWidget
    ) {
        // The observed-field count comes from the subclass: the implementation passes 0 because
        // the layout watches nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.issueNoteWidget = issueNoteWidget;
    }

    public static BotItemRecIssueNoteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Equivalent to the four-argument form using the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This variant exposes an additional bindingComponent parameter that is used to assist with view binding.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} to omit the bindingComponent parameter
     */
    @Deprecated
    public static BotItemRecIssueNoteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The root and attachToRoot arguments are passed on unchanged, so the caller decides
        // whether the view is added to root.
        return (BotItemRecIssueNoteBinding)androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, R.layout.bot_item_rec_issue_note, root, attachToRoot, bindingComponent);
    }

    public static BotItemRecIssueNoteBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This variant exposes an additional bindingComponent parameter that is used to assist with view binding.
     * @deprecated Use {@link #inflate(LayoutInflater)} to omit the bindingComponent parameter
     */
    @Deprecated
    public static BotItemRecIssueNoteBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null parent and false mean the inflated view is attached to nothing; the caller must
        // add binding.getRoot() itself.
        return (BotItemRecIssueNoteBinding)androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, R.layout.bot_item_rec_issue_note, null, false, bindingComponent);
    }

    public static BotItemRecIssueNoteBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #bind(View)} to omit the bindingComponent parameter
     */
    @Deprecated
    public static BotItemRecIssueNoteBinding bind(android.view.View view, Object bindingComponent) {
        // The result is cast to this type; the layout id tells ViewDataBinding.bind which layout
        // the view came from.
        return (com.dorvevia.bot.databinding.BotItemRecIssueNoteBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.bot_item_rec_issue_note);
    }
}
