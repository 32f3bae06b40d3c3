/*
 * Emits a tick every three seconds from construction until the view model is cleared, publishing
 * the running tick count through the countdown LiveData. startTimer keeps the subscription so that
 * onCleared can dispose it.
 */
package app.banner;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.welcome.WelcomeView;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class TimerPresenter extends BaseViewModel<WelcomeView> {

    public Disposable subscription;
    public io.reactivex.Observable timer;
    public androidx.lifecycle.MutableLiveData<Long> countdown = new androidx.lifecycle.MutableLiveData<>();

    public TimerPresenter(RepositoryFactory androidApiFactory) {
        super(androidApiFactory);
        startTimer();
    }

    public final void startTimer() {
        // interval emits 0 after three seconds, 1 after six, and so on. timeInterval wraps each
        // count with the time since the previous one, and onNext drops that time.
        timer = io.reactivex.Observable.interval(3L, TimeUnit.SECONDS).timeInterval()
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.schedulers.Schedulers.computation());

        // postValue is needed because onNext runs on the computation scheduler, not the main
        // thread.
        timer.subscribe(new Observer<io.reactivex.schedulers.Timed<Long>>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSubscribe(Disposable d) {
                subscription = d;
            }

            @Override
            public void onNext(io.reactivex.schedulers.Timed<Long> tick) {
                // Each tick is unwrapped and posted to countdown for its observers.
                countdown.postValue(tick.value());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onCleared() {
        // The subscription is null until onSubscribe has run; disposing it stops the interval, so
        // no further values are posted.
        if (subscription != null) {
            subscription.dispose();
        }
        super.onCleared();
    }

}
