/*
 * Static setters that fill MySubscriptionWebFragment's package-private config and factory fields;
 * they must run before the fragment's view is created.
 */
package app.billing;

import app.media.ConfigRepository;
import app.subscriptions.MySubscriptionsViewModelFactory;

public final class MySubscriptionWebFragmentInjector {

    /**
     * Stores the ConfigRepository from which setupWebView reads the default page URL.
     */
    public static void setNavigator(final MySubscriptionWebFragment object, final ConfigRepository instance) {
        object.appConfig = instance;
    }

    public static void setPresenter(final MySubscriptionWebFragment object, final MySubscriptionsViewModelFactory instance) {
        object.presenter = instance;
    }
}
