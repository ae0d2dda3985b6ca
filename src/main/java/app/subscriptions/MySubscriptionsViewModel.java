/*
 * Loads the user's subscriptions from AccountRepository and drops those marked invisible. Each
 * remaining one is wrapped in a list item with a shared click listener, and the list is published
 * through subscriptionsData with up-to-date subscriptions first. The inherited loading flag is set
 * to true when a load or purchase starts. The load's success and error handlers and the purchase's
 * success handler set it back to false. changeSubscription runs a purchase and reloads the list on
 * success, and both item clicks and setSelectedItem feed selectedItem.
 */
package app.subscriptions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.AccountRepository;
import com.mikepenz.fastadapter.IItem;
import io.reactivex.schedulers.Schedulers;

import logging.Logger;

import livedata.SingleLiveEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions.Subscription;
import tv.cybedex.tucano.feature.mysubscriptions.contentitem.MySubscriptionsContentItem;

import ui.base.BaseViewModel;

public class MySubscriptionsViewModel extends BaseViewModel {
    public MutableLiveData<ArrayList<MySubscriptionsContentItem>> subscriptionsData = new MutableLiveData<>();
    public SingleLiveEvent<String> messageEvent = new SingleLiveEvent<>();
    private MutableLiveData<MySubscriptionsContentItem> selectedItem = new MutableLiveData<>();
    /**
     * Shared by every item built in onSubscriptionsLoaded, so a click on any item ends in
     * onItemClicked.
     */
    private MySubscriptionsContentItem.ItemClickListener itemListener = this::onItemClicked;
    private AccountRepository repository;

    public MySubscriptionsViewModel(AccountRepository repository) {
        this.repository = repository;
        initCommands();
    }

    private void onActionDone(Boolean bool) throws Exception {
        // After a successful purchase the list is reloaded, which sets loading back to true
        // straight away.
        loading.setValue(Boolean.valueOf(false));
        loadSubscriptions();
    }

    private void onActionError(Throwable th) throws Exception {
        loading.setValue(Boolean.valueOf(false));
        // Load errors go to the inherited commands handler after the loading flag is cleared.
        commands.handle(th);
    }

    private void onItemClicked(MySubscriptionsContentItem mySubscriptionsContentItem) {
        selectedItem.setValue(mySubscriptionsContentItem);
    }

    public LiveData<MySubscriptionsContentItem> getSelectedItem() {
        return selectedItem;
    }

    public void changeSubscription(String str, String str2) {
        loading.setValue(Boolean.valueOf(true));
        // The purchase runs on the computation scheduler and its result is handled on the main
        // scheduler. Failures go only to Logger.log, not to onActionError.
        this.disposables.add(this.repository.purchaseInApp(str, str2).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onActionDone, Logger::log));
    }

    public void loadSubscriptions() {
        loading.setValue(Boolean.valueOf(true));
        // No schedulers are applied here, so the repository's stream decides which thread runs
        // onSubscriptionsLoaded and onActionError. Both call setValue, which LiveData allows only
        // on the main thread.
        this.disposables.add(this.repository.fetchSubscriptionsFull().subscribe(this::onSubscriptionsLoaded, this::onActionError));
        this.subscriptionsData.setValue(new ArrayList<>());
    }

    void onSubscriptionsLoaded(List<Subscription> list) {
        loading.setValue(Boolean.valueOf(false));
        ArrayList<MySubscriptionsContentItem> arrayList = new ArrayList<>();
        Iterator<Subscription> it = list.iterator();
        while (it.hasNext()) {
            // Hidden subscriptions are removed from the caller's list in place, so that list must
            // be mutable, or Iterator.remove throws UnsupportedOperationException.
            if (!it.next().getIsVisible()) {
                it.remove();
            }
        }
        Iterator<Subscription> it2 = list.iterator();
        int i = 0;
        // Up-to-date subscriptions are kept at the top, in their original order.
        while (it2.hasNext()) {
            Subscription subscription = it2.next();
            MySubscriptionsContentItem item = new MySubscriptionsContentItem().setSubscription(subscription).setItemListener(this.itemListener);
            // i counts the up-to-date items placed so far and marks the next insert slot. Example:
            // A (old), B (up to date), C (old), D (up to date) gives B, D, A, C.
            if (subscription.isUpToDate()) {
                arrayList.add(i, item);
                i++;
            } else {
                arrayList.add(item);
            }
        }
        this.subscriptionsData.setValue(arrayList);
    }

    /**
     * Has the same effect as an item click, letting the screen set the selection directly.
     */
    public void setSelectedItem(MySubscriptionsContentItem mySubscriptionsContentItem) {
        selectedItem.setValue(mySubscriptionsContentItem);
    }
}
