package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Samsung Pay SDK's CustomSheet (the SDK is not served): the controls of a
 * payment sheet.
 */
public class CustomSheet {
    private final List<SheetControl> controls = new ArrayList<>();

    /** addControl */
    public void b(SheetControl control) {
        controls.add(control);
    }

    /** updateControl: replaces the control of the same id. */
    public void e(SheetControl control) {
        for (int i = 0; i < controls.size(); i++) {
            if (controls.get(i).getControlId().equals(control.getControlId())) {
                controls.set(i, control);
                return;
            }
        }
        throw new IllegalStateException("no control " + control.getControlId());
    }

    public SheetControl getSheetControl(String controlId) {
        for (SheetControl control : controls) {
            if (control.getControlId().equals(controlId)) {
                return control;
            }
        }
        return null;
    }
}
