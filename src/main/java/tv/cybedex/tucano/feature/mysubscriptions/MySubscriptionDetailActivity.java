/*
 * Shows one subscription passed in the launching intent. For a subscription that is not up to
 * date, it offers a subscribe button that starts a billing flow. For an up-to-date one, it shows
 * expiry and status and offers an unsubscribe button. That button opens a confirmation dialog and
 * then the Play Store subscription page. Billing results return through onPurchasesUpdated, which
 * sends unacknowledged purchases to the view model and marks a purchase as pending. The next
 * subscriptionsData update then closes the screen. The factory and config fields must be injected
 * before onCreate, because bindSubscription and createViewModelFactory read them.
 */
package tv.cybedex.tucano.feature.mysubscriptions;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import app.billing.SubscriptionBilling;
import app.media.ActionBarHelper;
import app.media.ConfigRepository;
import app.media.PlayerLauncher;
import app.media.ScreenUtils;
import app.network.ImageUriBuilder;
import app.subscriptions.MySubscriptionsViewModel;
import app.subscriptions.MySubscriptionsViewModelFactory;
import app.ui.binding.BaseLayoutBinding;
import app.vod2.VodUtils;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import androidx.appcompat.app.AlertDialog;

import imageloading.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import subscriptions.SubscriptionLabels;

import ui.base.BaseActivity;

import app.util.LocaleHelper;
import app.util.ViewHelpersKt;

import logging.Logger;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions.OfferStatus;
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions.Subscription;

public class MySubscriptionDetailActivity extends BaseActivity<MySubscriptionsViewModel,
		MySubscriptionsViewModelFactory> implements PurchasesUpdatedListener {
	private BaseLayoutBinding binding;
	/**
	 * Set in onPurchasesUpdated when an unacknowledged purchase is sent on; cleared in
	 * finishIfPending just before the activity finishes.
	 */
	private boolean purchasePending = false;
	@Override
	public void initViews() {
		// setupToolbar, bindSubscription and onPostCreate all dereference binding, so this
		// inflation must have happened before them.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_my_subscription);
	}

	@Override
	public Class<MySubscriptionsViewModel> getViewModelClass() {
		return MySubscriptionsViewModel.class;
	}

	/**
	 * Filled by MySubscriptionDetailInjector.setViewModel and handed out unchanged by
	 * createViewModelFactory.
	 */
	MySubscriptionsViewModelFactory factory;

	@Override
	public MySubscriptionsViewModelFactory createViewModelFactory() {
		return factory;
	}
	/**
	 * Filled by MySubscriptionDetailInjector.setAppConfig and read during bindSubscription for the
	 * currency code and feature flags.
	 */
	ConfigRepository appConfig;


	private void updateStatus(final Context context, final Subscription data) {
		// Invalid subscriptions keep whatever subtitle and icon the layout already has.
		if (! VodUtils.Companion.isSubscriptionValid(data)) return;
		int drawable;
		String status = null;
		// A missing status id is shown as active. Otherwise ACTIVE maps to active, TERMINATED to
		// terminated, and any other status to suspended.
		if (data.getStatusId() == null) {
			drawable = R.drawable.ic_active_account;
			status = context.getString(R.string.active);

		} else {
			switch (OfferStatus.Companion.fromValue(data.getStatusId())) {
				case ACTIVE:
					drawable = R.drawable.ic_active_account;
					status = context.getString(R.string.active);
					break;
				case TERMINATED:
					drawable = R.drawable.ic_suspended_account;
					status = context.getString(R.string.terminated);
					break;
				default:
					drawable = R.drawable.ic_suspended_account;
					status = context.getString(R.string.suspended);
					break;
			}
		}
		binding.subtitle.setText(status);
		binding.icon.setImageResource(drawable);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupToolbar();
		// If the extra is absent, bindSubscription returns at once and the layout stays unbound
		// apart from the toolbar.
		bindSubscription(getIntent().getParcelableExtra("tv.norvalix.beemix.selecta.EXTRA_SUBSCRIPTION"));

		// Any emission closes the screen, but only while a purchase is pending; other updates are
		// ignored.
		viewModel.subscriptionsData.observe(this, this::finishIfPending);
	}

	private void finishIfPending(final ArrayList subscriptions) {
		if (purchasePending) {
			purchasePending = false;
			finish();
		}
	}

	private void openUnsubscribe(final Subscription subscription, final View v) {
		// Starts a billing flow with this activity as the PurchasesUpdatedListener, so the outcome
		// arrives in onPurchasesUpdated.
		SubscriptionBilling.instance.subscribe(this,this,subscription);
	}


	private void bindSubscription(Subscription subscription) {
		if (subscription == null) return;
		int bannerWidth = ScreenUtils.getScreenWidth(this);
		// The height keeps the image view's aspect ratio. Multiplying before dividing limits
		// integer truncation; for example, width 1080 with ratio 16:9 gives 1080 * 9 / 16 = 607.
		int bannerHeight = bannerWidth * binding.image.getRatioHeight() / binding.image.getRatioWidth();
		String selectedLang = LocaleHelper.getSavedLanguage(this);
		ImageUtils.loadBitmap(this,
				binding.image,
				subscription.getOptionsUrl().build(bannerWidth, bannerHeight),
				ImageUriBuilder.cacheKey(subscription.getImageType() + "",
						subscription.getIdOption(),
						selectedLang),
				R.mipmap.placeholder_thumbnail,
				null,
				null);

		binding.name.setText(subscription.getName());
		// The synopsis is parsed as HTML; a null synopsis leaves the label's existing text.
		if (subscription.getSynopsis() != null) binding.label.setText(Html.fromHtml(subscription.getSynopsis()));
		binding.headline.setText(SubscriptionLabels.INSTANCE.formatPrice(this,
				subscription,
				appConfig.getActiveConfig().getOptions().getTucanoCurrencyCode()));

		// A subscription that is not up to date only gets the subscribe button. The other branch
		// also shows expiry, status and the bottom bar, and restyles the button for unsubscribing.
		if (! subscription.isUpToDate()) {
			ViewHelpersKt.setVisible(binding.button, appConfig.getActiveConfig().getFeatures().isSubscriptionAllowed());
			binding.button.setOnClickListener(v -> openUnsubscribe(subscription, v));

		} else {
			SubscriptionLabels.INSTANCE.bindExpiryText(binding.title, subscription);
			updateStatus(this, subscription);
			// The bottom bar appears only for valid subscriptions, the same check that
			// updateStatus uses.
			ViewHelpersKt.setVisible(binding.bottomBar, VodUtils.Companion.isSubscriptionValid(subscription));
			binding.button.setText(getString(R.string.unsubscribe));
			binding.button.setBackgroundResource(R.drawable.log_out_button_color_selector);
			// In both branches, the button shows only when the active config allows subscriptions.
			ViewHelpersKt.setVisible(binding.button, appConfig.getActiveConfig().getFeatures().isSubscriptionAllowed());
			binding.button.setOnClickListener(this::onUnsubscribeClick);
			binding.button.setTextColor(getResources().getColorStateList(R.color.log_out_text_color_selector));
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		// Returns true for every menu item, so the activity consumes them all even though only
		// home acts.
		return true;
	}

	private void setupToolbar() {
		setSupportActionBar(binding.toolbar);
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar == null) return;
		ActionBarHelper.setTitle(this, actionBar, getString(R.string.user_my_subscriptions));
		actionBar.setDisplayShowHomeEnabled(true);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// The back icon is set here, after setupToolbar attached the toolbar during onCreate.
		binding.toolbar.setNavigationIcon(R.drawable.ic_action_back_white);
	}

	private void onUnsubscribeClick(View v) {
		showUnsubscribeDialog();
	}

	private void showUnsubscribeDialog() {
		new AlertDialog.Builder(this, R.style.UnsubscribeAlertDialogTheme)
				.setTitle(R.string.unsubscription_dialog_title)
				.setMessage(R.string.unsubscription_dialog_message)
				.setNegativeButton(android.R.string.cancel, MySubscriptionDetailActivity::onDialogCancel)
				.setPositiveButton(R.string.unsubscription_go, this::openSubscriptionsPage)
				.create()
				.show();
	}

	/**
	 * The cancel button adds no action beyond the dialog's own dismissal.
	 */
	private static void onDialogCancel(DialogInterface dialog, int which) {

	}

	private void openSubscriptionsPage(DialogInterface dialog, int which) {
		// Unsubscribing itself happens on the Play Store subscription management page; this screen
		// only opens it.
		String url = "https://play.google.com/store/account/subscriptions";
		PlayerLauncher.openUrl(this, url);
	}

	@Override
	public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
		// Response code 0 means OK, 1 means the user cancelled
		if (result.getResponseCode() == 0 && purchases != null) {
			Logger.d("onPurchasesUpdated User purchase OK");
			for (Purchase itemPurchase: purchases){
				Logger.d("onPurchasesUpdated User purchase OK isAcknowledged -> %s ",itemPurchase.isAcknowledged());
				Logger.d("onPurchasesUpdated User purchase OK sku -> %s ",itemPurchase.getSkus());
				Logger.d("onPurchasesUpdated User purchase OK packageName -> %s ",itemPurchase.getPackageName());
				Logger.d("onPurchasesUpdated User purchase OK purchaseState -> %s ",itemPurchase.getPurchaseState());
				// Only purchases not yet acknowledged are sent to the view model, and each
				// one sets purchasePending.
				if (!itemPurchase.isAcknowledged()) {
					purchasePending = true;
					Logger.d("onPurchasesUpdated User purchase OK inAppTransactionCallback to call with token -> %s ",itemPurchase.getPurchaseState());
					String json_transaction = itemPurchase.getOriginalJson();
					// Outside in-app mode, every quoted productId key in the JSON is renamed to
					// subscriptionId before it is sent.
					if (! SubscriptionBilling.instance.isInApp()) json_transaction = json_transaction.replace("\"productId\"", "\"subscriptionId\"");
					// The purchase token and JSON go to the view model. The resulting
					// subscriptionsData update is what lets finishIfPending close the screen.
					viewModel.changeSubscription(itemPurchase.getPurchaseToken(), json_transaction);

				}
			}

		} else if (result.getResponseCode() == 1) {
			Logger.d("onPurchasesUpdated User Cancelled %s",result.getDebugMessage());
		} else {
			// Response codes other than 0 and 1 are only logged; purchasePending is left
			// unchanged.
			Logger.d("onPurchasesUpdated debugMessage -> %s",result.getDebugMessage());
			Logger.d("onPurchasesUpdated responseCode -> %s",result.getResponseCode());
		}
	}
}
