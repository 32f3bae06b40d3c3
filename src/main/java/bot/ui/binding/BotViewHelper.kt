/*
 * Top-level helpers that chat message views call to toggle visibility, load avatars and icons with
 * Glide, size a text bubble and fill a bot image widget and text widget pair for received or sent
 * messages. Text sizing runs measureTextWidth and passes the pixel width to fitsWithinWidth;
 * adjustTxtWidth or adjustTxtWidthCompact then rewrites the bubble's constraints through a
 * ConstraintSet. Several helpers read values held on MessageViewHolder (scaleFactor, textScale,
 * maxItems, botAvatarRes, placeholderBitmap), so their results change whenever those values do.
 * BotViewHelper re-exposes a subset of them as object members.
 */
package bot.ui.binding

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.chat.viewholder.MessageViewHolder
import app.resources.BackgroundRes
import app.resources.DrawableIds
import app.resources.ViewIds
import com.dorvevia.bot.ui.BotMarkdown
import com.dorvevia.bot.ui.widgets.BotBaseWidget
import com.dorvevia.bot.ui.widgets.img.BotImageWidget
import com.dorvevia.bot.ui.widgets.txt.BotTxtWidget
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

internal fun setVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Hides the view only when index is exactly one past lastIndex. For lastIndex 4, index 5 hides it,
 * and every other index, including 4, shows it.
 */
internal fun setVisibilityByIndex(view: View, index: Int, lastIndex: Int) {
    setVisible(view, if(index.minus(1) == lastIndex) false else true)
}

/**
 * The view must be a BotBaseWidget; any other view makes the cast throw ClassCastException.
 */
internal fun setInterceptTouch(view: View, isTouchEnabled: Boolean) {
    (view as BotBaseWidget).interceptTouchEvent = isTouchEnabled
}

internal fun loadResourceImage(iv: ShapeableImageView, res: Int) {
    Glide.with(iv.context).load(res).into(iv)
}

internal fun loadUrlImage(iv: ShapeableImageView, url: String) {
    Glide.with(iv.context).load(url).into(iv)
}

/**
 * A non-null url wins even when res is also given. With both null the drawable is cleared, so the
 * view shows nothing instead of keeping the image it held before.
 */
internal fun loadImageOrResource(iv: ShapeableImageView, url: String?, res: Int?) {
    if (url != null) {
        loadUrlImage(iv, url)
    } else if (res != null) {
        Glide.with(iv.context).load(res).into(iv)
    } else {
        iv.setImageDrawable(null)
    }
}

internal fun setSelectedBackground(layout: ConstraintLayout, isSelected: Boolean) {
    layout.setBackgroundResource(
        if (isSelected) DrawableIds.bot_bg_curved_border_gradient_horizontal_2
        else DrawableIds.bot_bg_curved_border_grey
    )
}
internal fun setRadioIcon(iv: ShapeableImageView, isSelected: Boolean) {
    iv.setImageResource(
        if(isSelected) DrawableIds.bot_ic_radio_button_checked else DrawableIds.bot_ic_radio_button_unchecked
    )
}

/**
 * The view must contain a ConstraintLayout with id layout_txt; if the lookup returns null or
 * another type, the cast throws.
 */
internal fun adjustTxtWidthInView(view: View, txtWidget: View, message: String) {
    val border = view.findViewById<View>(ViewIds.layout_txt) as ConstraintLayout
    adjustTxtWidth(border, txtWidget, message)
}

internal fun adjustTxtWidth(
    layout: ConstraintLayout,
    widget: View,
    message: String
) {
    // The width is written to widget's own layout params, while the ConstraintSet edits are keyed
    // by ViewIds.txt_widget, so the two halves act on one view only when widget carries that id.
    // For short text, dropping the end constraint and using WRAP_CONTENT lets the bubble hug its
    // text. For long text, width 0 (MATCH_CONSTRAINT) stretches it between its remaining
    // constraints so the text wraps.
    val layoutParam = widget.layoutParams
    ConstraintSet().apply {
        // clone(layout) runs before the edits and applyTo(layout) after them. The branch below only takes
        // effect between the two.
        clone(layout)
        // Example: with textScale 600 and maxItems 48, a message measuring 500 gives 600 > 548, so
        // it takes the wrap branch. One measuring 560 gives 600 > 608, which is false, so it
        // stretches instead.
        if (fitsWithinWidth(measureTextWidth(message))) {
            // 7 is the end side of the text widget
            clear(ViewIds.txt_widget, 7)
            layoutParam.width = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            layoutParam.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            constrainWidth(ViewIds.txt_widget, 0)
        }
        applyTo(layout)
    }
}

/**
 * Makes the same decision as adjustTxtWidth, but a short message loses its start constraint
 * instead of its end one.
 */
internal fun adjustTxtWidthCompact(
    layout: ConstraintLayout,
    widget: View,
    message: String
) {
    val layoutParam = widget.layoutParams
    ConstraintSet().apply {
        clone(layout)
        if (fitsWithinWidth(measureTextWidth(message))) {
            // 6 is the start side of the text widget
            clear(ViewIds.txt_widget, 6)
            layoutParam.width = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            layoutParam.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            constrainWidth(ViewIds.txt_widget, 0)
        }
        applyTo(layout)
    }
}

internal fun findTxtWidget(view: View): BotTxtWidget = view.findViewById(ViewIds.txt_widget)
internal fun findImageWidget(view: View): BotImageWidget = view.findViewById(ViewIds.img_widget)

// True when the measured text plus the extra width still stays below the available width
internal fun fitsWithinWidth(width: Int) = MessageViewHolder.let { it.textScale > (width + it.maxItems) }

/**
 * Measures the tight pixel bounds of the glyphs at a text size of 14 times
 * MessageViewHolder.scaleFactor, for example 28 when scaleFactor is 2; an empty message yields 0.
 * A fresh Paint per call means no paint state carries over between measurements.
 */
internal fun measureTextWidth(message: String) : Int {
    val textBounds = Rect()
    val paint = Paint()
    paint.typeface = Typeface.DEFAULT
    paint.textSize = 14 * MessageViewHolder.scaleFactor
    paint.getTextBounds(message, 0, message.length, textBounds)
    return textBounds.width()
}

/**
 * Received messages use the receive card color and updateCorners(false). bindSendText differs only
 * by the send color, the avatar source and updateCorners(true).
 */
internal fun bindReceiveSpanned(imgWidget: BotImageWidget, txtWidget: BotTxtWidget, txt: Spanned) {
    imgWidget.setCornerRadius(MessageViewHolder.botAvatarRes)
    txtWidget.setCardColor(BackgroundRes.bot_bg_chat_receive)
    txtWidget.setSpannedText(txt)
    txtWidget.toggleViews(false)
    txtWidget.updateCorners(false)
}

/**
 * Same steps as bindReceiveSpanned, but the text goes in as a plain String through setPlainText.
 */
internal fun bindReceiveText(imgWidget: BotImageWidget, txtWidget: BotTxtWidget, txt: String) {
    imgWidget.setCornerRadius(MessageViewHolder.botAvatarRes)
    txtWidget.setCardColor(BackgroundRes.bot_bg_chat_receive)
    txtWidget.setPlainText(txt)
    txtWidget.toggleViews(false)
    txtWidget.updateCorners(false)
}

internal fun bindReceiveLinks(imgWidget: BotImageWidget, txtWidget: BotTxtWidget, txt: String) {
    imgWidget.setCornerRadius(MessageViewHolder.botAvatarRes)
    txtWidget.setCardColor(BackgroundRes.bot_bg_chat_receive)
    txtWidget.toggleViews(false)
    txtWidget.updateCorners(false)
    txtWidget.getTextView().apply {
        // autoLinkMask 0 turns off the TextView's own link detection, leaving links to whatever
        // text BotMarkdown.changeTxt sets. LinkMovementMethod is what makes clickable spans react
        // to taps.
        autoLinkMask = 0
        movementMethod = LinkMovementMethod.getInstance()
    }
    BotMarkdown.changeTxt(txtWidget.getTextView(), txt)
}

internal fun bindSendText(imgWidget: BotImageWidget, txtWidget: BotTxtWidget, txt: String) {
    val factory = MessageViewHolder
    // The bitmap in MessageViewHolder.placeholderBitmap is shown when it is set. Otherwise the
    // default avatar drawable goes through setCornerRadius, the same way the bot avatar does.
    if (factory.placeholderBitmap != null) {
        imgWidget.setBitmap(factory.placeholderBitmap!!)
    } else {
        imgWidget.setCornerRadius(DrawableIds.ic_default_avatar)
    }

    txtWidget.setCardColor(BackgroundRes.bot_bg_chat_send)
    txtWidget.setPlainText(txt)
    txtWidget.toggleViews(false)
    txtWidget.updateCorners(true)
}

/** The helpers above under the name the widgets and adapters call them by. */
object BotViewHelper {
    /**
     * Each body calls the top-level function by its full package name, because an unqualified call
     * here would resolve to this same member and recurse forever.
     */
    fun bindReceiveText(imgWidget: BotImageWidget, txtWidget: BotTxtWidget, txt: String) = bot.ui.binding.bindReceiveText(imgWidget, txtWidget, txt)
    fun loadImageOrResource(iv: ShapeableImageView, url: String?, res: Int?) = bot.ui.binding.loadImageOrResource(iv, url, res)
    fun setInterceptTouch(view: View, isTouchEnabled: Boolean) = bot.ui.binding.setInterceptTouch(view, isTouchEnabled)
    fun findTxtWidget(view: View) = bot.ui.binding.findTxtWidget(view)
    fun findImageWidget(view: View) = bot.ui.binding.findImageWidget(view)
    fun setSelectedBackground(layout: ConstraintLayout, isSelected: Boolean) = bot.ui.binding.setSelectedBackground(layout, isSelected)
    fun setRadioIcon(iv: ShapeableImageView, isSelected: Boolean) = bot.ui.binding.setRadioIcon(iv, isSelected)
}
