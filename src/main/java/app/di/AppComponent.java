/*
 * Declares the root of the dependency graph: its builder takes the Application and builds the
 * component, and inject fills the injected fields of a DaggerApplication.
 */
package app.di;

import android.app.Application;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

/**
 * The application's root component: it injects the application, and through the activity
 * subcomponents every activity. DaggerAppComponent is its implementation.
 */
public interface AppComponent extends AndroidInjector<DaggerApplication> {
    @Override
    void inject(DaggerApplication instance);

    interface AppComponentBuilder {
        /**
         * Returns the builder itself, so the calls can be chained.
         */
        AppComponentBuilder application(Application application);

        AppComponent build();
    }
}
