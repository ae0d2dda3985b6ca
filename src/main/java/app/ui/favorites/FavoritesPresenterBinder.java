/*
 * Hands a view model factory to a FavoritesFragment by setting its package-visible field.
 */
package app.ui.favorites;

import app.favorites3.FavoritesViewModelFactory;

public final class FavoritesPresenterBinder {

    public static void bindPresenter(FavoritesFragment input, FavoritesViewModelFactory result) {
        input.viewModelFactory = result;
    }
}
