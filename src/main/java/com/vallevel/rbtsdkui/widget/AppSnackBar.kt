/*
 * Builds a Material Snackbar on the anchor view and swaps its built-in text for an inflated custom
 * layout whose colors, icon, message and optional action button follow the message type. The init
 * block creates the Snackbar, hides its own text, inflates the custom views and calls update once.
 * Calling update again after changing message or actionText refreshes the same Snackbar and reads
 * the display time from app config again.
 */
package com.vallevel.rbtsdkui.widget

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.vallevel.rbtsdkui.http.api_action.dtos.appconfigdtos.AppConfigDataManipulator
import device.IconLoader
import lanmetec.duapp.splash.R

class AppSnackBar(
    private val anchorView: View,
    var message: CharSequence,
    private val durationType: Duration?,
    val type: Type?
) {

    enum class Type { INFO, SUCCESS, FAILURE, WARNING, CUSTOM }

    enum class Duration { SHORT, LONG, INFINITE, INFINITE_NO_DISMISS, CUSTOM }

    interface DismissCallback


    private lateinit var snackbar: Snackbar

    // View references
    private lateinit var rootLayout: ViewGroup
    private lateinit var messageView: AppCompatTextView
    private lateinit var actionView: AppCompatTextView

    // Display time by message type; 2000 ms when the app config can't be read
    private val duration: Int
        get() = try {
            // INFO stays until dismissed, SUCCESS uses the success duration from config, and
            // FAILURE, WARNING, CUSTOM and null use the failure duration.
            when (type) {
                Type.INFO -> Snackbar.LENGTH_INDEFINITE
                Type.SUCCESS -> AppConfigDataManipulator.getBaseline2DtoAppConfig().snackBarProperties.successMessageDuration
                else -> AppConfigDataManipulator.getBaseline2DtoAppConfig().snackBarProperties.failureMessageDuration
            }
        } catch (e: Exception) {
            2000
        }

    init {
        snackbar = Snackbar.make(
            anchorView,
            message,
            duration
        )
        // Only INFINITE_NO_DISMISS changes behavior; every other value keeps the default swipe
        // handling.
        if (durationType == Duration.INFINITE_NO_DISMISS) {
            snackbar.setBehavior(NoSwipeBehavior())
        }

        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        val defaultTextView =
            snackbarLayout.findViewById<View>(lanmetec.duapp.splash.R.id.snackbar_text) as TextView
        // Hiding the built-in text leaves only the custom layout's message visible.
        defaultTextView.visibility = View.INVISIBLE

        val customView =
            LayoutInflater.from(anchorView.context).inflate(R.layout.layout_app_snackbar, null)
        rootLayout = customView.findViewById<View>(R.id.layout_root_snackbar) as ViewGroup
        messageView = customView.findViewById<View>(R.id.tv_message_snackbar) as AppCompatTextView
        actionView = customView.findViewById<View>(R.id.tv_button_snackbar) as AppCompatTextView

        // This runs before actionText's initializer, so actionText is null here and the action
        // button starts hidden; set actionText and call update again to show it.
        update()  // Sets initial values

        // Zero padding lets the custom layout fill the bar, and index 0 places it before the
        // Snackbar's own children.
        snackbarLayout.setPadding(0, 0, 0, 0)
        snackbarLayout.addView(customView, 0)
    }


    fun update() {
        val duration = this.duration
        val icon: Int
        val textColor: Int
        val backgroundColor: Int
        // SUCCESS gets success colors and icon, CUSTOM its own colors with icon 0, and every other
        // type, including null, the default background with the error icon.
        when (type) {
            Type.SUCCESS -> {
                backgroundColor = R.color.snackbar_success_background
                textColor = R.color.snackbar_default_text
                icon = R.drawable.ic_message_type_success
            }

            Type.CUSTOM -> {
                backgroundColor = R.color.snackbar_custom_background
                textColor = R.color.snackbar_custom_text
                icon = 0
            }

            else -> {
                backgroundColor = R.color.snackbar_default_background
                textColor = R.color.snackbar_default_text
                icon = R.drawable.ic_message_type_error
            }
        }

        snackbar.setDuration(duration)
        rootLayout.setBackgroundColor(
            ContextCompat.getColor(
                anchorView.context,
                backgroundColor,
            )
        )
        messageView.setTextColor(
            ContextCompat.getColor(
                anchorView.context,
                textColor,
            )
        )
        IconLoader.loadIcon(
            anchorView.context, messageView, icon, 0, 1
        )

        messageView.text = message

        // For null or empty actionText the button is set to GONE, so it takes no space.
        if (!TextUtils.isEmpty(actionText)) {
            actionView.text = actionText
            actionView.visibility = View.VISIBLE
            actionView.setOnClickListener {
                // The check means a click after the bar has already closed does not dismiss it
                // again.
                if (snackbar.isShown) {
                    snackbar.dismiss()
                }
                dismissCallback?.let { }
            }
        } else {
            actionView.visibility = View.GONE
        }
    }


    var actionText: String? = null
    private var dismissCallback: DismissCallback? = null

}
