/* Stand-in for org.xms.g.maps.model.BitmapDescriptor (HMS ToolKit's XMS adapter, not published): a marker's image. */
package org.xms.g.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
