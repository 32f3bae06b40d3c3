/*
 * Holds the views of a scrollable form: a container layout, a submit button, a scroll view, a
 * message text and a nested footer binding, all set once in the constructor. A
 * ChatbotAccountSelectorViewModel can be kept in the public presenter field or the protected
 * mPresenter field; these are two separate fields, neither set by the constructor, so both start
 * null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.chatbot2.ChatbotAccountSelectorViewModel;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ScrollFormBinding2 extends ViewDataBinding {
    public final LinearLayout container;

    public final DuButton submitButton;

    public final ScrollView scroll;

    public final AppCompatTextView message;

    /**
     * A nested binding; the footer's views are reached through it.
     */
    public final TopBarBinding footer;

    @Nullable
    public ChatbotAccountSelectorViewModel presenter;

    public ScrollFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container, DuButton submitButton, ScrollView scroll,
            AppCompatTextView message, TopBarBinding footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.submitButton = submitButton;
        this.scroll = scroll;
        this.message = message;
        this.footer = footer;
    }

    protected app.chatbot2.ChatbotAccountSelectorViewModel mPresenter;
}
