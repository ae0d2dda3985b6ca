/*
 * Puts a CatchupPresenter into a CatchupFragment's package-private presenter field.
 */
package app.catchup;

import app.app.catchup.contract.CatchupPresenter;

public final class CatchupFragmentInjector {
    public static void setPresenter(CatchupFragment fragment, CatchupPresenter presenter) {
        fragment.presenter = presenter;
    }
}
