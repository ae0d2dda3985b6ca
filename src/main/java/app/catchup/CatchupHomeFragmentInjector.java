package app.catchup;

import app.app.catchup.contract.CatchupHomePresenter;

public final class CatchupHomeFragmentInjector {
    public static void setPresenter(CatchupHomeFragment fragment, CatchupHomePresenter presenter) {
        fragment.presenter = presenter;
    }
}
