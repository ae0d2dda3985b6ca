/*
 * Implements Settings by wrapping a FlagHolder built from the given initial Boolean.
 */
package app.settings;

import app.flag.FlagHolder;

public class SettingsHolder implements Settings {

    private final FlagHolder flag;

    public SettingsHolder(Boolean initial){
        this.flag = new FlagHolder(initial);
    }
}
