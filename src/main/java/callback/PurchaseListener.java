package callback;

import signup.SubscriptionForm2;

/**
 * The sign-up host: it keeps the form the user filled in and whether a subscription was bought,
 * for the sign-up, validation, offers and thanks steps.
 */
public interface PurchaseListener {

    boolean isSubscribed();

    void setSubscribed(boolean subscribed);

    SubscriptionForm2 getForm();

    void setForm(SubscriptionForm2 form);
}
