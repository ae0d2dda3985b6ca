/*
 * Drives the catch-up channel grid. loadData subscribes to the store's catch-up items and also
 * starts a refresh: first the channel list, then the catch-up catalogues. Each store emission
 * becomes a list of items that all share one click listener. The current user arrives from the
 * account repository, starting in the constructor. The listener reads that user to choose between
 * loginRequired and selection. Errors from either stream clear the inherited loading flag and go
 * to the inherited commands handler.
 */
package app.app.catchup.contract;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.account.AccountRepository;
import app.account.AssetRepository;
import app.account.LiveTvRepository;
import app.account.VodRepository;
import app.selection.Selection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import livedata.SingleLiveEvent;
import logging.Logger;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.common.model.ChannelItem;
import tv.cybedex.tucano.common.model.catchup.CatchupItem;
import tv.cybedex.tucano.common.model.user.User;
import tv.cybedex.tucano.common.model.vod.VodContent;
import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.feature.catchup.view.CatchupChannelItem;
import ui.base.BaseViewModel;

/**
 * The grid of catch-up channels. Selecting one posts its selection (catalog, channel and title)
 * for a logged-in user and asks for the login otherwise.
 */
public class CatchupViewModel extends BaseViewModel {
    /**
     * Replaced as a whole on each store emission, never edited in place.
     */
    public MutableLiveData<ArrayList<CatchupChannelItem>> items = new MutableLiveData<>();
    public SingleLiveEvent<String> message = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loginRequired = new SingleLiveEvent<>();
    /**
     * Set back to null by the screen once it has opened the selection.
     */
    public MutableLiveData<Selection> selection = new MutableLiveData<>();

    private final AssetRepository assetRepository;
    private final VodRepository vodRepository;
    private final LiveTvRepository liveTvRepository;
    /**
     * The last user emitted by the account repository. It is null until the first emission, and
     * the listener treats null like a logged-out user.
     */
    private User user;
    /**
     * Kept apart from disposables so that a new loadData can cancel the previous store
     * subscription.
     */
    private Disposable itemsDisposable;

    private final CatchupChannelItem.Listener channelListener = item -> {
        if (user == null || !user.isLogged()) {
            loginRequired.setValue(true);
            return;
        }
        CatchupItem catchupItem = item.getCatchupItem();
        ChannelItem channel = catchupItem.getChannel();
        // An item without a channel gets -1 as its channel id; for example, such an item yields
        // Selection(-1, idCatalog, title).
        selection.setValue(new Selection(channel != null ? channel.getIdChannel() : -1,
                catchupItem.getCategory().getIdCatalog(), item.getTitle()));
    };

    public CatchupViewModel(AssetRepository assetRepository, VodRepository vodRepository,
                            LiveTvRepository liveTvRepository, AccountRepository accountRepository) {
        this.assetRepository = assetRepository;
        this.vodRepository = vodRepository;
        this.liveTvRepository = liveTvRepository;
        // This subscription sits in disposables with the others. On an error the cause is only
        // logged and user keeps its last value.
        disposables.add(accountRepository.getUsers().subscribe(user -> this.user = user, Logger::e));
        initCommands();
    }

    /**
     * Shows the catch-up channels kept in the store, and fetches the channels and the catch-up
     * catalogues into it; a later load replaces the earlier one.
     */
    public void loadData() {
        // Disposing the old store subscription stops repeated loadData calls from stacking
        // subscribers that would deliver every item list twice.
        if (itemsDisposable != null) {
            itemsDisposable.dispose();
        }
        // Cleared again by onItemsLoaded or onError, whichever runs first.
        loading.setValue(true);
        // observeOn moves emissions to the main thread because LiveData.setValue must be called
        // there.
        itemsDisposable = assetRepository.observeCatchupItems()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onItemsLoaded, this::onError);
        disposables.add(itemsDisposable);
        // The catalogue update starts only after the channel list arrives. Its result is ignored
        // because new items reach the screen through the store subscription above.
        disposables.add(liveTvRepository.getChannelList()
                .flatMap(channels -> vodRepository.updateCatchupContent(VodContent.CATCH_UP_LIST))
                .subscribe(container -> { }, this::onError));
    }

    /**
     * Loading ends on every emission, and every item gets the same channelListener.
     */
    private void onItemsLoaded(List<CatchupItem> catchupItems) {
        loading.setValue(false);
        ArrayList<CatchupChannelItem> list = new ArrayList<>();
        for (CatchupItem catchupItem : catchupItems) {
            list.add(new CatchupChannelItem().setItem(catchupItem).setListener(channelListener));
        }
        // An empty store still posts an empty list, with the no-channels message set just before
        // it.
        if (list.isEmpty()) {
            message.setValue(TucanoApplication.getStringResource(R.string.catchup_no_channels));
        }
        items.setValue(list);
    }

    /**
     * Shared by the store subscription and the refresh, so a failed refresh also ends loading
     * while the store stream stays alive.
     */
    private void onError(Throwable throwable) {
        loading.setValue(false);
        commands.handle(throwable);
    }
}
