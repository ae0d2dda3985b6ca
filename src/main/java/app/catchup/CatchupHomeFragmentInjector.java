/*
 * Puts a CatchupViewState into a CatchupHomeFragment's package-private presenter field.
 */
package app.catchup;

import catchup.CatchupViewState;

public final class CatchupHomeFragmentInjector {
    public static void setPresenter(CatchupHomeFragment fragment, CatchupViewState presenter) {
        fragment.presenter = presenter;
    }
}
