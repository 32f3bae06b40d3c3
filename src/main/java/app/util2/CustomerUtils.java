package app.util2;

import lanmetec.duapp.datamodels.models.card.Card;
import lanmetec.duapp.datamodels.models.friend.Friend;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.datamodels.models.recurring.RecurringPayment;
import lanmetec.duapp.datamodels.models.subscribe.SubscribedPayment;

/**
 * Looks things up in a customer's payment profile: a saved friend by account type and number, the
 * auto-payment or recurring recharge set up for a friend, and the saved card.
 */
public final class CustomerUtils {

    private CustomerUtils() {
    }

    /** The friend saved by mobile number (account type one) with this number, or null. */
    public static Friend findFriendByAccTypeOne(Customer customer, String msisdn) {
        return findFriend(customer, AppConstants2.accTypeOne, msisdn);
    }

    /** The friend saved by billing account (account type two) with this account, or null. */
    public static Friend findFriendByAccTypeTwo(Customer customer, String accountNumber) {
        return findFriend(customer, AppConstants2.accTypeTwo, accountNumber);
    }

    private static Friend findFriend(Customer customer, String accType, String accNum) {
        if (customer == null || customer.getFriends() == null || accNum == null)
            return null;
        for (Friend friend : customer.getFriends()) {
            if (accType.equalsIgnoreCase(friend.getAccType()) && accNum.equalsIgnoreCase(friend.getAccNum()))
                return friend;
        }
        return null;
    }

    /** The auto-payment whose destination is the friend with this full nickname, or null. */
    public static SubscribedPayment findSubscribedPayment(Customer customer, String nickname) {
        if (customer == null || customer.getSubscribedPayments() == null || nickname == null)
            return null;
        for (SubscribedPayment payment : customer.getSubscribedPayments()) {
            if (nickname.equals(payment.getDstNickname()))
                return payment;
        }
        return null;
    }

    /** The recurring recharge whose destination is the friend with this full nickname, or null. */
    public static RecurringPayment findRecurringPayment(Customer customer, String nickname) {
        if (customer == null || customer.getRecurringPayments() == null || nickname == null)
            return null;
        for (RecurringPayment payment : customer.getRecurringPayments()) {
            if (nickname.equals(payment.getDstNickname()))
                return payment;
        }
        return null;
    }

    private static Card savedCard(Customer customer) {
        if (customer == null || customer.getCardsList() == null || customer.getCardsList().isEmpty())
            return null;
        Card card = customer.getCardsList().get(0);
        return card.getPan() == null || card.getPan().length() < 4 ? null : card;
    }

    /** The last four digits of the saved card, or null without one. */
    public static String getCardPanTail(Customer customer) {
        Card card = savedCard(customer);
        return card == null ? null : card.getPan().substring(card.getPan().length() - 4);
    }

    /** The saved card's number with all but its last four digits hidden, or null without one. */
    public static String getMaskedCardNumber(Customer customer) {
        String tail = getCardPanTail(customer);
        return tail == null ? null : "**** " + tail;
    }

    /** The saved card's type, e.g. "MASTERCARD", or null without a saved card. */
    public static String getCardType(Customer customer) {
        Card card = savedCard(customer);
        return card == null ? null : card.getCardType();
    }

    /** The saved card's type and hidden number, e.g. "VISA **** 1234", or null without one. */
    public static String getCardLabel(Customer customer) {
        Card card = savedCard(customer);
        if (card == null)
            return null;
        String type = card.getCardType() == null ? "" : card.getCardType() + " ";
        return type + getMaskedCardNumber(customer);
    }

    /**
     * Whether a payment of amount keeps within the limit given for the line of limitCode; a limit
     * of zero or less (nothing outstanding) sets no cap.
     */
    public static boolean isWithinSpendLimit(double amount, double limit, String limitCode) {
        return limit <= 0 || amount <= limit;
    }
}
