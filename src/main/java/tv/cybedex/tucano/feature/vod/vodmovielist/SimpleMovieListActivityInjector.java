package tv.cybedex.tucano.feature.vod.vodmovielist;

/**
 * Members injector of SimpleMovieListActivity and its subclasses: sets the view-model factory.
 */
public final class SimpleMovieListActivityInjector {

    private SimpleMovieListActivityInjector() {
    }

    public static void injectViewModelFactory(SimpleMovieListActivity instance, MovieListViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
