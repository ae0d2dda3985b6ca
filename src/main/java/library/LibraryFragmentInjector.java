package library;

import app.library.LibraryFragment;
import app.offers.OffersViewModelFactory;

/**
 * Members injector of LibraryFragment: sets the view-model factory it provides.
 */
public final class LibraryFragmentInjector {

    private LibraryFragmentInjector() {
    }

    public static void setPresenter(LibraryFragment instance, OffersViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
