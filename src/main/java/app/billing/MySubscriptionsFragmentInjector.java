/*
 * Static setter for MySubscriptionsFragment's presenter, which getViewModelFactory hands back to
 * the base class.
 */
package app.billing;

import app.subscriptions.MySubscriptionsViewModelFactory;

public final class MySubscriptionsFragmentInjector {

    public static void setPresenter(final MySubscriptionsFragment object, final MySubscriptionsViewModelFactory instance) {
        object.presenter = instance;
    }
}
