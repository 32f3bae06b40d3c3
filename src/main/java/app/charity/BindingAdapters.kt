/*
 * Data-binding adapters that load a circle-cropped image from a URL, clearing the view when the
 * URL is null, and set error text on a text input layout.
 */
package app.charity

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import me.zhanghai.android.materialedittext.MaterialTextInputLayout

object BindingAdapters {

    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) {
        // Disk caching is turned off, so the image is fetched again rather than read from the disk
        // cache.
        if (url != null)
            Glide.with(imageView.context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .circleCrop()
                .into(imageView)
        else {
            // Clearing cancels any pending request so that a recycled view does not show the
            // previous URL's image.
            Glide.with(imageView.context).clear(imageView)
            imageView.setImageBitmap(null)
        }
    }

    @JvmStatic
    fun setErrorText(view: MaterialTextInputLayout, text: String?) {
        view.error = text
    }
}
