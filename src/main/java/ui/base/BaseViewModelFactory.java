/*
 * Abstract ViewModelProvider.Factory base that holds a protected ConfigRepository field,
 * navigator.
 */
package ui.base;

import androidx.lifecycle.ViewModelProvider;

import app.media.ConfigRepository;

public abstract class BaseViewModelFactory implements ViewModelProvider.Factory {
    protected ConfigRepository navigator;
}
