package app.banner;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.welcome.WelcomeView;

import b10.m_2;

import f10.c_2;

import java.util.concurrent.TimeUnit;

/**
 * The timer starts in the constructor, so every instance ticks from the moment it is created.
 */
public class TimerPresenter extends BaseViewModel<WelcomeView> {

    public c_2 subscription;
    public b10.i_2 timer;
    public androidx.lifecycle.MutableLiveData<Long> countdown = new androidx.lifecycle.MutableLiveData<>();

    public TimerPresenter(RepositoryFactory androidApiFactory) {
        super(androidApiFactory);
        startTimer();
    }

    public final void startTimer() {
        timer = b10.i_2.C(3L, TimeUnit.SECONDS).T()
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.schedulers.Schedulers.computation());

        timer.b(new m_2<q20.b_2<Long>>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSubscribe(c_2 d) {
                // Kept so the running stream stays reachable after startTimer returns.
                subscription = d;
            }

            @Override
            public void a(q20.b_2<Long> tick) {
                // Each tick is unwrapped, cast to Long and posted to countdown for its observers.
                countdown.postValue((Long) tick.b());
            }

            @Override
            public void onComplete() {
            }
        });
    }

}
