/*
 * Adds a callback telling the view which list position's friend was added.
 */
package app.friend;

import app.base2.PaymentListener;

public interface AddFriendListener extends PaymentListener {
    void onFriendAdded(int position);
}
