package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Samsung Pay SDK's AmountBoxControl (the SDK is not served): the items and total
 * a payment sheet shows, in one currency.
 */
public class AmountBoxControl extends SheetControl {
    private final String currencyCode;
    private final List<String> itemIds = new ArrayList<>();
    private final List<Double> itemPrices = new ArrayList<>();
    private double amountTotal;
    private String displayOption;

    public AmountBoxControl(String controlId, String currencyCode) {
        super(controlId);
        this.currencyCode = currencyCode;
    }

    public void addItem(String id, String title, double price, String extraPrice) {
        itemIds.add(id);
        itemPrices.add(price);
    }

    public void setAmountTotal(double amountTotal, String displayOption) {
        this.amountTotal = amountTotal;
        this.displayOption = displayOption;
    }
}
