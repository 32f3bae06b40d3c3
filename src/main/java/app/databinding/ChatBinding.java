/*
 * Holds the views of a chat screen in one place. These are three ConstraintLayouts, a separator, a
 * message input, an avatar, a progress bar, a RecyclerView of messages, add and send buttons, a
 * suggestion list widget and a nested TopBarBinding, along with a BotChatViewModel slot. The
 * constructor lets ViewDataBinding set up first, then stores each reference in a final field in
 * parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevia.bot.ui.widgets.suggest.BotSuggestListWidget;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import app.chatbot.bot.BotChatViewModel;

public abstract class ChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextInputEditText messageInput;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final BotSuggestListWidget suggestList;

  /**
   * This is a nested binding, so the footer's views are reached through it.
   */
  @NonNull
  public final TopBarBinding footerBar;

  /**
   * Public and mutable, it is null until assigned, and no listener in this class reacts when it
   * changes.
   */
  public BotChatViewModel mViewModel;

  public ChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, View separatorView,
      TextInputEditText messageInput, ShapeableImageView avatarImage, ProgressBar progressBar,
      MaterialTextView titleText, ConstraintLayout headerLayout, RecyclerView messageList,
      FloatingActionButton addButton, MaterialButton sendButton, BotSuggestListWidget suggestList,
      TopBarBinding footerBar) {
    // _localFieldCount is passed through untouched, and the base class uses it to size its
    // tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.separatorView = separatorView;
    this.messageInput = messageInput;
    this.avatarImage = avatarImage;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.messageList = messageList;
    this.addButton = addButton;
    this.sendButton = sendButton;
    this.suggestList = suggestList;
    this.footerBar = footerBar;
  }

}
