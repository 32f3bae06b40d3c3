/*
 * Keeps references to a list screen's root layout, recycler list, action button, title and
 * subtitle texts, plus a nested loader binding whose own views are reached through it. Everything
 * is final and assigned once in the constructor, and no view-model field is declared here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class RecyclerListBinding3 extends ViewDataBinding {
    public final ConstraintLayout root;

    public final RecyclerView list;

    public final DuButton actionButton;

    public final TopBarBinding loader;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public RecyclerListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout root, RecyclerView list, DuButton actionButton, TopBarBinding loader,
            AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.list = list;
        this.actionButton = actionButton;
        this.loader = loader;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
