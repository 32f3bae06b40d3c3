/*
 * Wraps a TextView in a TextChangeObservable so that its text edits can be subscribed to.
 */
package rxbinding;

import android.widget.TextView;

public final class RxTextView {
    public static jh.a_2<CharSequence> textChanges(TextView textView) {
        kh.a_2.a(textView, "view == null");
        return new TextChangeObservable(textView);
    }
}
