package di;

import javax.inject.Singleton;

import app.account.RepositoryFactory;
import app.di.ActivityComponent;
import dagger.Component;
import lanmetec.duapp.splash.DuApplication;

/**
 * The application's Dagger component (Dagger generates DaggerAppComponent from it); each
 * activity gets an ActivityComponent from activityComponentBuilder().
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    void inject(DuApplication application);

    /** The factory the static locator device.ApiClient hands its repositories out of. */
    RepositoryFactory repositoryFactory();

    ActivityComponent.Builder activityComponentBuilder();
}
