/* Stand-in for org.xms.g.maps.model.BitmapDescriptorFactory (HMS ToolKit's XMS adapter, not published). */
package org.xms.g.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
