package app.charity

import android.widget.ImageView
import com.bumptech.glide.Glide
import me.zhanghai.android.materialedittext.MaterialTextInputLayout

object BindingAdapters {

    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) {
        // A null url clears the image, so a reused ImageView keeps no earlier picture.
        if (url != null)
            Glide.with(imageView.context)
                .load(url)
                .g(h5.j_2.b)
                .d()
                .into(imageView)
        else
            imageView.setImageBitmap(null)
    }

    @JvmStatic
    fun setErrorText(view: MaterialTextInputLayout, text: String?) {
        view.error = text
    }
}
