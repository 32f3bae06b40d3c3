/*
 * Callbacks PaymentCardViewModel uses to show the first card, no cards, or a deletion.
 */
package app.cardpayment2;

import lanmetec.duapp.datamodels.models.card.Card;

import app.base2.FragmentCallbacks;

public interface CardListView extends FragmentCallbacks {
    void onCardLoaded(Card card);
    void onNoCards();
    void onCardDeleted();
}
