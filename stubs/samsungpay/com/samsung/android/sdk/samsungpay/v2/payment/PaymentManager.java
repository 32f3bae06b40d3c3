package com.samsung.android.sdk.samsungpay.v2.payment;

import android.content.Context;
import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Samsung Pay SDK's PaymentManager (the SDK is not served). There is no wallet
 * here: it holds no cards, and an in-app payment fails, as for a user who has not set Samsung Pay
 * up; it never pays.
 */
public class PaymentManager {
    /** The error code a payment gets when no wallet is there to take it. */
    public static final int ERROR_NOT_READY = -1;

    private final Context context;
    private final PartnerInfo partnerInfo;

    public PaymentManager(Context context, PartnerInfo partnerInfo) {
        this.context = context;
        this.partnerInfo = partnerInfo;
    }

    public void requestCardInfo(Bundle filter, CardInfoListener listener) {
        List<CardInfo> cards = new ArrayList<>();
        listener.onResult(cards);
    }

    public void startInAppPayWithCustomSheet(CustomSheetPaymentInfo info, CustomSheetTransactionInfoListener listener) {
        listener.onFailure(ERROR_NOT_READY, new Bundle());
    }

    public void updateSheet(CustomSheet sheet) {
        throw new IllegalStateException("no payment sheet is open");
    }

    public interface CardInfoListener {
        void onResult(List<CardInfo> cards);

        void onFailure(int errorCode, Bundle errorData);
    }

    public interface CustomSheetTransactionInfoListener {
        void onCardInfoUpdated(CardInfo selectedCardInfo, CustomSheet customSheet);

        void onSuccess(CustomSheetPaymentInfo response, String paymentCredential, Bundle extraPaymentData);

        void onFailure(int errorCode, Bundle errorData);
    }
}
