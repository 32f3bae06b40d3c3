/*
 * Wraps a lambda so that a bound layout can report a clicked row's model and position.
 */
package app.ixlenex.ui

@Deprecated("not used any more", level = DeprecationLevel.WARNING)
class IxleNexClickListener(val listener: (model: IxleNexModel, position:Int) -> Unit) {
    fun onItemClick(model: IxleNexModel, position:Int) =
            listener(model, position)
}
