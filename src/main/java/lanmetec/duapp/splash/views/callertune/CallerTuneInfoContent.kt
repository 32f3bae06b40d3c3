/*
 * Renders the caller tune info view as a two-argument function that takes a render scope and
 * change flags; the data shown comes from the fragment.
 */
package lanmetec.duapp.splash.views.callertune

import device.CallerTuneInfoView
import device.RenderScope

internal class CallerTuneInfoContent(private val fragment: CallerTuneInfoFragment) :
    Function2<RenderScope, Int, Unit> {


    override fun invoke(scope: RenderScope, changed: Int) {
        var flags = changed
        // Render unless the scope reports it may skip this pass
        if ((flags and 3) != 2 || !scope.canSkip()) {
            // The tune info is rebuilt from the fragment on every pass that is not skipped.
            CallerTuneInfoView.render(
                CallerTuneInfoFragment.buildTuneInfo(fragment),
                null, scope, 0, 2
            )
        } else {
            scope.skipGroup()
        }
    }
}
