/*
 * Turns a TextView's edits into a stream of CharSequence values. Each subscriber gets its own
 * TextWatcher, which forwards the text on every change and detaches itself when disposed, while a0
 * returns the view's current text directly.
 */
package rxbinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observer;

public final class TextChangeObservable extends jh.a_2<CharSequence> {
    public final TextView textView;

    @Override
    public void b0(Observer<? super CharSequence> observer) {
        // onSubscribe comes before the watcher is attached, so the observer holds the disposable
        // before the first onNext can arrive.
        TextChangeListener textChangeListener = new TextChangeListener(this.textView, observer);
        observer.onSubscribe(textChangeListener);
        this.textView.addTextChangedListener(textChangeListener);
    }

    public TextChangeObservable(TextView textView) {
        this.textView = textView;
    }

    @Override
    public CharSequence a0() {
        return this.textView.getText();
    }

    /**
     * MainThreadDisposable runs onDispose on the main thread, so the watcher is removed on the
     * thread where the view's listeners are managed.
     */
    public static final class TextChangeListener extends io.reactivex.android.MainThreadDisposable implements TextWatcher {
        public final Observer<? super CharSequence> observer;
        public final TextView textView;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        public TextChangeListener(TextView textView, Observer<? super CharSequence> observer) {
            this.textView = textView;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            this.textView.removeTextChangedListener(this);
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Changes that arrive after disposal but before onDispose has removed the watcher are
            // dropped here; only this callback emits.
            if (!isDisposed()) {
                this.observer.onNext(charSequence);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }
}
