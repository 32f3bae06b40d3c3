/*
 * Holds a title, a subtitle, an icon, an action button, a guideline and a Space for a layout with
 * one action. The constructor sets each final reference once.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class SpaceActionBinding extends ViewDataBinding {
    /**
     * The first AppCompatTextView becomes titleText and the one after the button becomes
     * subtitleText. The Space is the last argument and fills spacer, which only occupies room in
     * the layout.
     */
    public SpaceActionBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, Guideline guideline, AppCompatImageView appCompatImageView, DuButton duButton, AppCompatTextView appCompatTextView2, Space space) {
        super(obj, view, i);
        this.titleText = appCompatTextView;
        this.guideline = guideline;
        this.iconImage = appCompatImageView;
        this.actionButton = duButton;
        this.subtitleText = appCompatTextView2;
        this.spacer = space;
    }

    public final DuButton actionButton;
    public final Guideline guideline;
    public final AppCompatImageView iconImage;
    public final Space spacer;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
}
