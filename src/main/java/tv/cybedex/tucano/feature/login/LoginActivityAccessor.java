/*
 * Lets code outside LoginActivity write a UI state and a config repository straight into its
 * fields; each setter only assigns the reference, with no null check.
 */
package tv.cybedex.tucano.feature.login;

import app.media.ConfigRepository;

import app.login.LoginUiState;

// Static setters used to inject dependencies into LoginActivity.
public final class LoginActivityAccessor {
    public static void setUiState(LoginActivity activity, LoginUiState uiState) {
        activity.uiState = uiState;
    }

    public static void setConfigHolder(LoginActivity activity, ConfigRepository configHolder) {
        activity.configHolder = configHolder;
    }

}
