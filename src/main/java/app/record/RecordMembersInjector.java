/*
 * Static setters that each write one dependency straight into a RecordFragment field; the three
 * are independent and can run in any order.
 */
package app.record;

import app.account.AccountRepository;
import app.media.ConfigRepository;
import records.RecordFragment;
import recording.RecordingViewModelFactory;

/**
 * Members injector of RecordFragment: writes its router, view-model factory and dialog helper.
 */
public final class RecordMembersInjector {

    /**
     * Private, so the class is used only through its static methods.
     */
    private RecordMembersInjector() {
    }

    public static void injectConfigRepository(RecordFragment instance, ConfigRepository router) {
        instance.router = router;
    }

    public static void injectViewModelFactory(RecordFragment instance, RecordingViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAccountRepository(RecordFragment instance, AccountRepository dialogHelper) {
        instance.dialogHelper = dialogHelper;
    }
}
