/*
 * Plain holder for one menu row: an id reported on click, string resource ids for the title and
 * subtitle, a drawable resource id, and a flag for the "new" badge.
 */
package app.menu;

public class MenuItem2 {

    public int iconResId;

    public int titleResId;

    public int subtitleResId;

    public int itemId;

    /**
     * Defaults to false, which the four-argument constructor keeps, so MenuViewHolder hides the
     * badge for such items.
     */
    public boolean newBadge = false;

    public MenuItem2(
            int itemId,
            int titleResId,
            int subtitleResId,
            int iconResId) {
        this.itemId = itemId;
        this.titleResId = titleResId;
        this.subtitleResId = subtitleResId;
        this.iconResId = iconResId;
    }

    public MenuItem2(
            int itemId,
            int titleResId,
            int subtitleResId,
            int iconResId,
            boolean newBadge) {
        this.itemId = itemId;
        this.titleResId = titleResId;
        this.subtitleResId = subtitleResId;
        this.iconResId = iconResId;
        this.newBadge = newBadge;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getItemId() {
        return itemId;
    }

    public int getSubtitleResId() {
        return subtitleResId;
    }
    public int getTitleResId() {
        return titleResId;
    }

    public boolean isNew() {
        return newBadge;
    }
}
