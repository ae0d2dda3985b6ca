package ui.auth;

import ui.base.BaseViewModelFactory;

/**
 * Declares no members of its own; everything comes from BaseViewModelFactory.
 */
public class AuthViewModelFactory extends BaseViewModelFactory {

}
