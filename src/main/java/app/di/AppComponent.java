package app.di;

import android.app.Application;

import tv.cybedex.tucano.TucanoApplication;

/**
 * The application's component: TucanoApplication builds it once, with itself as the Application,
 * and is injected by it. TucanoComponent implements it.
 */
public interface AppComponent {

    void inject(TucanoApplication application);

    interface Builder {

        Builder setApplication(Application application);

        AppComponent build();
    }
}
