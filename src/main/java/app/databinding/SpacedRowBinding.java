/*
 * Keeps references to a row's title, subtitle and value texts, an icon, an action button, a
 * guideline, a LinearLayout row, a Space and a FrameLayout, all final and set in the constructor.
 * The first three constructor arguments go to ViewDataBinding, which holds the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class SpacedRowBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final Guideline guide;

    public final LinearLayout row;

    public final AppCompatImageView icon;

    public final DuButton actionButton;

    public final AppCompatTextView valueText;

    /**
     * android.widget.Space only takes room in the layout and draws nothing.
     */
    public final Space spacer;

    public final FrameLayout frame;

    /**
     * The three AppCompatTextView arguments are not adjacent, with titleText and subtitleText
     * first and valueText later, so check the order when calling.
     */
    public SpacedRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText, AppCompatTextView subtitleText, Guideline guide,
            LinearLayout row, AppCompatImageView icon, DuButton actionButton,
            AppCompatTextView valueText, Space spacer, FrameLayout frame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.guide = guide;
        this.row = row;
        this.icon = icon;
        this.actionButton = actionButton;
        this.valueText = valueText;
        this.spacer = spacer;
        this.frame = frame;
    }
}
