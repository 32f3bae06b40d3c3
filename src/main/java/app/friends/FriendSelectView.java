/*
 * View contract for a screen that shows a friend list, opens payment for one friend with that
 * friend's account details, and drops a removed friend by position.
 */
package app.friends;

import lanmetec.duapp.datamodels.models.friend.AddFriendRequest;
import lanmetec.duapp.datamodels.models.friend.Friend;

import java.util.List;

import app.base2.FragmentCallbacks;

public interface FriendSelectView extends FragmentCallbacks {

    void showFriends(List<Friend> friends);

    void onPaymentRequested(AddFriendRequest request, Friend friend, String heading, String accType,
                            String customerId, Double outstanding, boolean isPostpaid, boolean touristBundle);

    void onFriendRemoved(int position);
}
