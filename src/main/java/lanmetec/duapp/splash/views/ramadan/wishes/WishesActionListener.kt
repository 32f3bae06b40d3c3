/*
 * Reacts to an option choice by storing its label as both template and style id on the fragment,
 * choosing an invite or wish layout from that template's style, and loading the template's URLs
 * into the adapter.
 */
package lanmetec.duapp.splash.views.ramadan.wishes

import common.OptionSelector

class WishesActionListener internal constructor(
    private val fragment: RamadanWishesFragment
) : OptionSelector.SelectionListener {
    override fun onUnselected(action: OptionSelector.Option?) = Unit

    override fun onReselected(action: OptionSelector.Option?) = Unit

    override fun onSelected(action: OptionSelector.Option?) {
        // A null option yields the label text "null", because toString on a null value returns
        // that string.
        fragment.selectedTemplateId = action?.label.toString()
        fragment.selectedStyleId = action?.label.toString()

        val templateStyle = fragment.getTemplateStyle(action?.label.toString())
        // Only the style "rectangle" selects the invite layout; every other value gives a wish.
        val viewType = if (templateStyle == "rectangle") {
            WishesAdapter.ViewType.Invite
        } else {
            WishesAdapter.ViewType.Wish
        }

        fragment.isInvite = (viewType == WishesAdapter.ViewType.Invite)

        fragment.adapter?.viewType = viewType

        val templateUrls =fragment.getTemplateUrls(action?.label.toString())

        // Without URLs the adapter keeps its old items, even though its view type has already
        // changed.
        if (templateUrls != null) {
            fragment.adapter?.also {
                it.items = templateUrls
                it.notifyDataSetChanged()
                it.notifyItemRangeChanged(
                    0,
                    it.items.size,
                    "PAYLOAD_FORM_UPDATE"
                )
            }
        }

    }
}
