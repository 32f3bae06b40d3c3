/*
 * A card view that shows either an empty capture prompt or a filled state with a front and a back
 * bitmap. Each constructor inflates one layout into this view and binds its children before
 * anything else can touch them. Callers supply images through onImageSelected and clear them with
 * reset, and both go through setDocSelected, which swaps visibility, button text and background.
 * Taps anywhere on the card container reach the listener given to setOnUploadClickListener, in
 * either state.
 */
package splash.duapp.lanmetec.customviews

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import lanmetec.duapp.splash.R

class DocumentItem : ConstraintLayout {

    private lateinit var mainLayout: ConstraintLayout
    private lateinit var imageUploadThmubLayout: AppCompatImageView
    private lateinit var imageFrontLayout: ConstraintLayout
    private lateinit var imageBackLayout: ConstraintLayout
    private lateinit var tvFrontImage: ImageView
    private lateinit var tvBackImage: ImageView
    private lateinit var documentTitle: AppCompatTextView
    private lateinit var uploadReuploadTv: AppCompatTextView
    private lateinit var tvDetailMsg: AppCompatTextView
    /**
     * Records the last value passed to setDocSelected.
     */
    private var docSelected = false

    /**
     * Kept so setDocSelected(true) can push them into the image views; reset sets both back to
     * null.
     */
    private var frontImage: Bitmap? = null
    private var backImage: Bitmap? = null

    constructor(context: Context) : super(context) {
        // Inflation attaches the layout's children to this view, so it must come before every
        // findViewById lookup below, or the lookups find nothing.
        View.inflate(getContext(), R.layout.document_item_layout, this)
        mainLayout = findViewById(R.id.front_container)
        imageUploadThmubLayout = findViewById(R.id.ivIconImage)
        imageFrontLayout = findViewById(R.id.clFrontImage)
        imageBackLayout = findViewById(R.id.clBackImage)
        tvFrontImage = findViewById(R.id.tvFrontImage)
        tvBackImage = findViewById(R.id.tvBackImage)
        // Uses the same id as tvDetailMsg, so both fields point at one text view: the text set by
        // setTitle sits in the view this class hides in the selected state.
        documentTitle = findViewById(R.id.tvDetailMsg)
        uploadReuploadTv = findViewById(R.id.tvReUpload)
        tvDetailMsg = findViewById(R.id.tvDetailMsg)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(getContext(), R.layout.document_item_layout, this)
        mainLayout = findViewById(R.id.front_container)
        imageUploadThmubLayout = findViewById(R.id.ivIconImage)
        imageFrontLayout = findViewById(R.id.clFrontImage)
        imageBackLayout = findViewById(R.id.clBackImage)
        tvFrontImage = findViewById(R.id.tvFrontImage)
        tvBackImage = findViewById(R.id.tvBackImage)
        documentTitle = findViewById(R.id.tvDetailMsg)
        uploadReuploadTv = findViewById(R.id.tvReUpload)
        tvDetailMsg = findViewById(R.id.tvDetailMsg)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        View.inflate(getContext(), R.layout.document_item_layout, this)
        mainLayout = findViewById(R.id.front_container)
        imageUploadThmubLayout = findViewById(R.id.ivIconImage)
        imageFrontLayout = findViewById(R.id.clFrontImage)
        imageBackLayout = findViewById(R.id.clBackImage)
        tvFrontImage = findViewById(R.id.tvFrontImage)
        tvBackImage = findViewById(R.id.tvBackImage)
        documentTitle = findViewById(R.id.tvDetailMsg)
        uploadReuploadTv = findViewById(R.id.tvReUpload)
        tvDetailMsg = findViewById(R.id.tvDetailMsg)
    }

    fun setOnUploadClickListener(listener: OnClickListener) {
        // The listener is set on the whole container, so the same tap handler serves first capture
        // and re-capture.
        mainLayout.setOnClickListener(listener)
    }

    /**
     * Private: only onImageSelected passes true and only reset passes false, so until one of them
     * runs, the layout's XML defaults decide what is visible.
     */
    private fun setDocSelected(selected: Boolean) {
        docSelected = selected
        if (selected) {
            imageUploadThmubLayout.visibility = GONE
            imageFrontLayout.visibility = VISIBLE
            imageBackLayout.visibility = VISIBLE

            // Reads the bitmap fields, so they must be assigned before this call, as
            // onImageSelected does.
            tvFrontImage.setImageBitmap(frontImage)
            tvBackImage.setImageBitmap(backImage)

            documentTitle.visibility = GONE
            uploadReuploadTv.setText(R.string.re_capture)
            mainLayout.setBackgroundResource(R.drawable.document_selected_background)
        } else {
            imageUploadThmubLayout.visibility = VISIBLE
            imageFrontLayout.visibility = GONE
            imageBackLayout.visibility = GONE
            documentTitle.visibility = VISIBLE

            uploadReuploadTv.setText(R.string.capture)
            mainLayout.setBackgroundResource(R.drawable.document_upload_background)
        }
    }

    fun onImageSelected(frontImageKey: Bitmap, backImageKey: Bitmap) {
        frontImage = frontImageKey
        backImage = backImageKey
        setDocSelected(true)
    }

    fun reset() {
        frontImage = null
        backImage = null
        setDocSelected(false)
    }

    fun setTitle(title: String) {
        tvDetailMsg.text = title
    }

}
