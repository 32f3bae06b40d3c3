package com.fendadex.infinitegallery

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * A gallery of cards that never ends: the items repeat in a circle, swiping moves to the next
 * card, and after startAnimation it moves on by itself every few seconds. A tap on a card hands
 * its item to the click listener, and each card that comes into view is told to it too. Inside a CustomScrollView, sideways swipes stay with the
 * gallery.
 */
class InfiniteGallery<T : BaseInfiniteView> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface OnItemClickListener {
        fun onItemClicked(item: Any)

        fun onPageChanged(item: Any, position: Int) {}
    }

    private val items = ArrayList<T>()
    private val pager = ViewPager(context)
    private val handler = Handler(Looper.getMainLooper())
    private var listener: OnItemClickListener? = null
    private var parentScrollView: CustomScrollView? = null
    private var animating = false

    private val advance = object : Runnable {
        override fun run() {
            if (items.size > 1) pager.setCurrentItem(pager.currentItem + 1, true)
            handler.postDelayed(this, AUTO_SCROLL_MS)
        }
    }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pager.adapter = object : PagerAdapter() {
            // Many laps of the items, so the pager can always move on; positions wrap onto items.
            override fun getCount() = if (items.isEmpty()) 0 else items.size * LAPS

            override fun isViewFromObject(view: View, key: Any) = view === key

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val item = items[position % items.size]
                val view = item.bindView()
                (view.parent as? ViewGroup)?.removeView(view)
                view.setOnClickListener { listener?.onItemClicked(item.item) }
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, key: Any) {
                container.removeView(key as View)
            }

            override fun getItemPosition(key: Any) = POSITION_NONE
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (items.isNotEmpty()) listener?.onPageChanged(items[position % items.size].item, position % items.size)
            }

            override fun onPageScrollStateChanged(state: Int) {
                parentScrollView?.requestDisallowInterceptTouchEvent(state == ViewPager.SCROLL_STATE_DRAGGING)
            }
        })
    }

    fun setParentScrollView(scrollView: CustomScrollView): InfiniteGallery<T> = apply {
        parentScrollView = scrollView
    }

    fun setOnItemClickListener(listener: OnItemClickListener): InfiniteGallery<T> = apply {
        this.listener = listener
    }

    fun updateGallery(newItems: List<T>) {
        items.clear()
        items.addAll(newItems)
        pager.adapter?.notifyDataSetChanged()
        // Starts in the middle lap, so the person can swipe either way.
        if (items.isNotEmpty()) pager.setCurrentItem(items.size * (LAPS / 2), false)
    }

    fun resetGallery() {
        stopAnimation()
        updateGallery(emptyList())
    }

    fun startAnimation() {
        if (animating) return
        animating = true
        handler.postDelayed(advance, AUTO_SCROLL_MS)
    }

    private fun stopAnimation() {
        animating = false
        handler.removeCallbacks(advance)
    }

    override fun onDetachedFromWindow() {
        stopAnimation()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val AUTO_SCROLL_MS = 4000L
        private const val LAPS = 1000
    }
}
