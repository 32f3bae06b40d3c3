/*
 * Binds and sizes the chat bot's views: Glide avatar loading, styling of received and sent text
 * bubbles, and selection visuals. Bubble sizing measures the message with a 14 scaled-pixel paint
 * and compares it to the free space stored on BotViewHolder, so short messages hug their text
 * while long ones stretch. Other helpers walk view trees, find widgets by id, and defer work until
 * a view has a real size.
 */
package com.dorvevia.bot.ui

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import lanmetec.duapp.splash.R
import com.dorvevia.bot.ui.viewholder.BotViewHolder
import com.dorvevia.bot.ui.widgets.BotBaseWidget
import com.dorvevia.bot.ui.widgets.img.BotImageWidget
import com.dorvevia.bot.ui.widgets.txt.BotTxtWidget
import com.bumptech.glide.Glide
import android.widget.ImageView
import android.widget.TextView

internal fun glideLoad(iv: ImageView, url: String) {
    Glide.with(iv.context).load(url).into(iv)
}

internal fun glideLoad(iv: ImageView, @DrawableRes res: Int) {
    Glide.with(iv.context).load(res).into(iv)
}

/**
 * A non-null url wins over res; with both null the image is cleared, so no earlier picture is left
 * in place.
 */
internal fun bindImgWithUrlOrDrawable(
    iv: ImageView,
    url: String? = null,
    @DrawableRes res: Int? = null,
) {
    when {
        url != null -> glideLoad(iv, url)
        res != null -> glideLoad(iv, res)
        else -> iv.setImageDrawable(null)
    }
}
/**
 * Styles a bot reply with the bot avatar, receive colour, hidden image and received-side corners;
 * the Spanned overload below does the same for styled text.
 */
internal fun BotImageWidget.bindBotImgAndTxtAsReceive(
    txtWidget: BotTxtWidget,
    txt: String,
) {
    setCornerRadius(BotViewHolder.BOT_IMAGE)
    txtWidget.setCardColor(R.color.bot_bg_chat_receive)
    txtWidget.setPlainText(txt)
    txtWidget.toggleViews(false)
    txtWidget.updateCorners(false)
}

internal fun BotImageWidget.bindBotImgAndTxtAsReceive(
    txtWidget: BotTxtWidget,
    txt: Spanned,
) {
    setCornerRadius(BotViewHolder.BOT_IMAGE)
    txtWidget.setCardColor(R.color.bot_bg_chat_receive)
    txtWidget.setSpannedText(txt)
    txtWidget.toggleViews(false)
    txtWidget.updateCorners(false)
}
/**
 * Renders txt as markdown through BotMarkdown, so BotMarkdown.init must have run first.
 */
internal fun BotImageWidget.bindBotImgAndTxtAsReceiveWithMarkdownSupport(
    txtWidget: BotTxtWidget,
    txt: String,
) {
    setCornerRadius(BotViewHolder.BOT_IMAGE)
    txtWidget.setCardColor(R.color.bot_bg_chat_receive)
    txtWidget.toggleViews(false)
    txtWidget.updateCorners(false)
    txtWidget.getTextView().apply {
        // Turning auto-linking off stops TextView from re-linkifying the text and replacing the
        // link spans Markwon creates; the movement method makes those spans clickable.
        autoLinkMask = 0
        movementMethod = LinkMovementMethod.getInstance()
    }
    BotMarkdown.changeTxt(txtWidget.getTextView(), txt)
}

internal fun BotImageWidget.bindBotImgAndTxtAsSend(
    txtWidget: BotTxtWidget,
    txt: String,
) {
    // Falls back to the default avatar when no user picture has been set.
    if (BotViewHolder.USER_IMAGE != null) {
        setBitmap(BotViewHolder.USER_IMAGE!!)
    } else {
        setCornerRadius(lanmetec.duapp.splash.R.drawable.ic_default_avatar)
    }
    txtWidget.setCardColor(R.color.bot_bg_chat_send)
    txtWidget.setPlainText(txt)
    txtWidget.toggleViews(false)
    txtWidget.updateCorners(true)
}

internal fun bindBotRadioGradientImg(iv: ImageView, isSelected: Boolean) =
    iv.setImageResource(
        if (isSelected) {
            R.drawable.bot_ic_radio_button_checked
        } else {
            R.drawable.bot_ic_radio_button_unchecked
        }
    )

internal fun bindBotLayoutGrayGradientImg(layout: ConstraintLayout, isSelected: Boolean) =
    layout.setBackgroundResource(
        if (isSelected) {
            R.drawable.bot_bg_curved_border_gradient_horizontal_2
        } else {
            R.drawable.bot_bg_curved_border_grey
        }
    )

internal fun bindBotBoldNormalTxt(tv: TextView, isSelected: Boolean) =
    tv.setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)

/**
 * A short message loses its start constraint and wraps its content, while a long one gets width 0,
 * which ConstraintLayout treats as match-constraints. The set edits only the txt_widget id, so
 * widget is expected to be that view.
 */
internal fun ConstraintLayout.adjustLayoutWidthForSendTxt(
    widget: View,
    message: String,
) {
    val layoutParams = widget.layoutParams
    val wi = ConstraintSet()
    wi.clone(this)
    if (shouldWrapText(measureTextWidth(message))) {
        // Short message: drop the start constraint so the bubble wraps its text
        wi.clear(R.id.txt_widget, ConstraintSet.START)
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
    } else {
        layoutParams.width = 0
        wi.getConstraint(R.id.txt_widget).layout.mWidth = 0
    }
    wi.applyTo(this)
}

internal fun View.adjustLayoutWidthForReceiveTxtAsIncludedView(
    txtWidget: View,
    message: String,
) =
    (findViewById<View>(R.id.layout_txt) as ConstraintLayout).adjustLayoutWidthForReceiveTxt(
        txtWidget,
        message
    )

/**
 * Mirrors the send variant, but a short reply drops its end constraint instead.
 */
internal fun ConstraintLayout.adjustLayoutWidthForReceiveTxt(
    widget: View,
    message: String,
) {
    val layoutParams = widget.layoutParams
    val wi = ConstraintSet()
    wi.clone(this)
    if (shouldWrapText(measureTextWidth(message))) {
        // Short message: drop the end constraint so the bubble wraps its text
        wi.clear(R.id.txt_widget, ConstraintSet.END)
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
    } else {
        layoutParams.width = 0
        wi.getConstraint(R.id.txt_widget).layout.mWidth = 0
    }
    wi.applyTo(this)
}

internal fun measureTextWidth(message: String): Int {
    val bounds = Rect()
    // A fresh paint at 14 times the scaled density approximates 14sp text, so a density of 3 gives
    // 42 pixels. The result is the single-line ink width, ignoring wrapping.
    val textPaint = Paint().apply {
        typeface = Typeface.DEFAULT
        textSize = BotViewHolder.SCALED_DENSITY * 14
    }
    textPaint.getTextBounds(message, 0, message.length, bounds)
    return bounds.width()
}

/**
 * Wraps only when text plus padding is strictly below the free space: with 600 space and 40
 * padding, width 500 wraps (600 > 540) but 560 does not.
 */
internal fun shouldWrapText(textWidth: Int): Boolean =
    BotViewHolder.TXT_REMAINING_SPACE > textWidth + BotViewHolder.RANDOM_PADDING


/**
 * view must be a BotBaseWidget, otherwise the cast throws ClassCastException.
 */
internal fun View.handleInterceptor(shouldInteract: Boolean) {
    (this as BotBaseWidget).interceptTouchEvent = shouldInteract
}

internal fun View.findImgWidget(): BotImageWidget =
    findViewById(R.id.img_widget)

internal fun View.findTxtWidget(): BotTxtWidget =
    findViewById(R.id.txt_widget)


internal fun View.hideLastDividerFromRecycler(listSize: Int, currentPosition: Int) {
    // Hides the view only at the last position: with listSize 5 it is hidden at position 4 and
    // shown at 0 through 3.
    showOrHide(shouldShow = (listSize - 1) != currentPosition)
}

/**
 * Runs closure on view first and then, depth first, on every descendant; what happens to each view
 * is up to the closure.
 */
internal fun disableAllViewInHierarchy(view: View, closure: (View) -> Unit) {
    closure(view)
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            val childView = view.getChildAt(i)
            disableAllViewInHierarchy(childView, closure)
        }
    }
}

/**
 * crossinline is needed because the lambda is called from inside the listener object rather than
 * directly in this function.
 */
internal inline fun View.afterMeasured(crossinline afterMeasureCallback: View.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Layout passes that leave either dimension at zero are ignored, so the listener stays
            // registered until a real size appears; removing it before the callback makes the
            // callback run at most once.
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                afterMeasureCallback()
            }
        }
    })
}

internal fun View.showOrHide(shouldShow: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no layout space.
    visibility = if (shouldShow) View.VISIBLE else View.GONE
}
