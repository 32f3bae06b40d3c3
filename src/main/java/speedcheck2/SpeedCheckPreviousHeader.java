/*
 * A header entry for the previous-tests section that carries a visibility flag; its view type is
 * the header layout id.
 */
package speedcheck2;

import lanmetec.duapp.splash.R;

import java.util.Objects;

import speedcheck.SpeedCheckItem;

public class SpeedCheckPreviousHeader implements SpeedCheckItem {

    public boolean visible;

    public SpeedCheckPreviousHeader(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    public int getViewType() {
        return R.layout.speed_check_previous_header_item;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SpeedCheckPreviousHeader that = (SpeedCheckPreviousHeader) o;
        // Equality depends only on the flag, so a header whose visibility changed compares unequal
        // to its earlier instance.
        return visible == that.visible;
    }

    @Override
    public int hashCode() {
        return Objects.hash(visible);
    }
}
