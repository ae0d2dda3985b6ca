/*
 * Launches a screen from an int array of ids and a subscription type, both carried as intent
 * extras. On first creation it copies them into the arguments of the sign-up flow's offers
 * fragment and places that fragment in the container. The activity also acts as the
 * PurchaseListener: it holds a subscribed flag and a subscription form that are read and written
 * through the listener methods. Home in the action bar closes the screen.
 */
package tv.cybedex.tucano.feature.subscription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import app.network2.BaseNetworkActivity;
import callback.PurchaseListener;
import offers.SubscriptionType;
import signup.SubscriptionForm2;
import tv.cybedex.tucano.feature.signup.OffersFragment;
import tv.norvalix.beemix.selecta.R;

/**
 * Shows the subscription offers that unlock some content (its packages or its channel) and lets
 * the user buy one. The offers screen itself is the sign-up flow's OffersFragment.
 */
public class OffersActivity extends BaseNetworkActivity implements PurchaseListener {

    /**
     * Intent extra keys; onCreate writes the fragment arguments under the same strings, so the
     * fragment sees the same keys the intent used.
     */
    private static final String EXTRA_ITEM_IDS = "ITEM_IDS";
    private static final String EXTRA_ASSET_TYPE = "ASSET_TYPE";

    /** Java callers reach start through Companion, Kotlin callers directly. */
    public static final Companion Companion = new Companion();

    /**
     * Listener state starts as false and null and is kept only in fields, so it is not carried
     * across a recreation of the activity.
     */
    private boolean subscribed;
    private SubscriptionForm2 form;

    /**
     * offerIds are the content's package ids, or its channel id for a live offer; type says which.
     */
    public static void start(Context context, int[] offerIds, SubscriptionType type) {
        Intent intent = new Intent(context, OffersActivity.class);
        intent.putExtra(EXTRA_ITEM_IDS, offerIds);
        // The type travels as its int id rather than the enum; onCreate falls back to NONE's id
        // when the extra is missing.
        intent.putExtra(EXTRA_ASSET_TYPE, type.getId());
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_offers);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation; after a recreation the fragment manager
        // restores it with its arguments, and replacing it again would throw away the restored
        // one.
        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            // getIntArrayExtra gives null when no ids were put, and the fragment then receives a
            // null array.
            arguments.putIntArray("ITEM_IDS", getIntent().getIntArrayExtra(EXTRA_ITEM_IDS));
            arguments.putInt("ASSET_TYPE", getIntent().getIntExtra(EXTRA_ASSET_TYPE, SubscriptionType.NONE.getId()));
            Fragment fragment = OffersFragment.FACTORY.createInstance();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction()
                    .replace(co.belnetra.platform.R.id.container, fragment)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow simply closes the screen instead of navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean isSubscribed() {
        return subscribed;
    }

    @Override
    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    @Override
    public SubscriptionForm2 getForm() {
        return form;
    }

    @Override
    public void setForm(SubscriptionForm2 form) {
        this.form = form;
    }

    /**
     * A singleton holder whose start only forwards to the static start, so both call styles reach
     * the same code.
     */
    public static final class Companion {
        private Companion() {
        }

        public void start(Context context, int[] offerIds, SubscriptionType type) {
            OffersActivity.start(context, offerIds, type);
        }
    }
}
