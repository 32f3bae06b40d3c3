/*
 * Copies a Bundle and turns each of its keys into a RequestType by name through
 * RequestType.valueOf, keeping the copy and the resulting array together.
 */
package samsungpay;

import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.service.RequestType;

import java.text.SimpleDateFormat;
import java.util.Iterator;

/**
 * The RequestType Bundle.
 *
 */

public class RequestTypeBundle {
    public Bundle bundle;
    public RequestType[] requestTypes;

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/dd/MM");

    public RequestTypeBundle(Bundle source) {
        this.bundle = (Bundle)source.clone();
        // The array is sized from the key count so every key gets one slot, and its order follows
        // the copied bundle's key set iteration.
        this.requestTypes = new RequestType[this.bundle.keySet().size()];

        int index = 0;
        Iterator keys = this.bundle.keySet().iterator();

        while (keys.hasNext()) {
            String key = (String) keys.next();
            this.requestTypes[index] = RequestType.valueOf(key);
            ++index;
        }

    }
}
