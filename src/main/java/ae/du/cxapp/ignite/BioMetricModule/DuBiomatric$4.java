/*
 * Runnable that handleNode posts to the UI thread when a NameCallback arrives and no identifier is
 * stored. It shows the alert dialog with the first output value as its message, and on Submit it
 * sets the entered text as the name on the module's current node. Cancel does nothing.
 */
package ae.du.cxapp.ignite.BioMetricModule;

import android.app.Activity;
import android.os.Process;

import org.forgerock.android.auth.callback.NameCallback;

public class DuBiomatric$4 implements Runnable {
    public static int uid;
    public static int counter;

    // Refreshes the cached uid once every 8365023 calls
    public static int nextUid() {
        int i = counter;
        counter = i + 1;
        // counter starts at 0, so the first call reads Process.myUid, and calls 2 through 8365023
        // return the cached value.
        if (i % 8365023 != 0) {
            return uid;
        }
        int myUid = Process.myUid();
        uid = myUid;
        return myUid;
    }
    final Activity currentActivity;
    final RawInput finalOutputObj;
    final DuBiomatric outer;
    DuBiomatric$4(DuBiomatric biomatric, Activity activity, RawInput rawInput) {
        outer = biomatric;
        currentActivity = activity;
        finalOutputObj = rawInput;
    }

    @Override // java.lang.Runnable
    public void run() {
        BioMetricAlertDialogueDu bioMetricAlertDialogueDu = new BioMetricAlertDialogueDu(currentActivity);
        // currentNode is read when Submit is pressed, not when the dialog opens.
        bioMetricAlertDialogueDu.showAlertDialogDu("User Authentication", (String) finalOutputObj.value, "Submit", "Cancel", s -> outer.currentNode.getCallback(NameCallback.class).setName(s), () -> {

        });
    }
}
