/*
 * Turns raw AppBarLayout offset callbacks into three coarse states and reports only the
 * transitions between them. onOffsetChanged compares the offset with zero and with the layout's
 * total scroll range, and it keeps the last state in currentState so that repeated offsets in the
 * same band fire onStateChanged once. Subclasses supply only onStateChanged, and onOffsetChanged
 * is final so that this check cannot be bypassed.
 */
package lanmetec.duapp.splash.views.dashboardrevamp

import com.google.android.material.appbar.AppBarLayout

/**
 * A [AppBarLayout.OnOffsetChangedListener] which allows you to listen to the appbar offset and
 * get notified through [.onStateChanged]
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    /**
     * Expanded (EXPANDED, 100%) - The [AppBarLayout] is in a fully expanded state
     * Collapsed (COLLAPSED, 0%) - The [AppBarLayout] is in a fully collapsed state
     * Idle (IDLE) - The [AppBarLayout] is either transitioning between collapsed or expanded, or at an unknown position along the way
     */

    private var currentState = State.IDLE

    final override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        if (offset == 0) {
            if (currentState != State.EXPANDED) {
                onStateChanged(State.EXPANDED)
            }
            currentState = State.EXPANDED
        } else if (Math.abs(offset) >= appBarLayout.totalScrollRange) {
            if (currentState != State.COLLAPSED) {
                onStateChanged(State.COLLAPSED)
            }
            currentState = State.COLLAPSED
        } else {
            if (currentState != State.IDLE) {
                onStateChanged(State.IDLE)
            }
            currentState = State.IDLE
        }
    }

    /**
     * Called when the collapsing appbar state changes. If using [State.IDLE] then it means that the [AppBarLayout] is either transitioning between collapsed or expanded, or at an unknown position along the way.
     *
     * @param state the new state
     */
    abstract fun onStateChanged(state: State)

    /**
     * Enum with each state of [AppBarLayout]
     *
     *  * Expanded (EXPANDED, 100%) - The [AppBarLayout] is in a fully expanded state
     *  * Collapsed (COLLAPSED, 0%) - The [AppBarLayout] is in a fully collapsed state
     *  * Idle (IDLE) - The [AppBarLayout] is either transitioning between collapsed or expanded, or at an unknown position along the way
     *
     */
    enum class State {
        EXPANDED, // 100%
        COLLAPSED, // 0%
        IDLE // between 100-0 or unknown
    }

}
