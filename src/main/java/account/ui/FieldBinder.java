/*
 * Static setters that let an injector assign the navigator and viewModelFactory fields of an
 * AccountFragment from outside the class.
 */
package account.ui;

import account.actions.viewmodel.AccountActionsViewModelFactory;
import app.media.ConfigRepository;

/**
 * Field injection helpers for {@link AccountFragment}.
 */
public final class FieldBinder {
    public static void setNavigator(AccountFragment target, ConfigRepository value) {
        target.navigator = value;
    }

    public static void setViewModelFactory(AccountFragment target, AccountActionsViewModelFactory value) {
        target.viewModelFactory = value;
    }
}
