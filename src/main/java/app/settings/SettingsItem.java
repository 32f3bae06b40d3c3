package app.settings;

/**
 * One row of the settings list: an icon and a title. isItem is false for a header row, which
 * SettingsAdapter shows as text only.
 */
public class SettingsItem {

    private final int iconRes;
    private final String title;
    private final boolean item;

    public SettingsItem(int iconRes, String title, boolean item) {
        this.iconRes = iconRes;
        this.title = title;
        this.item = item;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public boolean isItem() {
        return item;
    }
}
