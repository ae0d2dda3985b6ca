/*
 * Data binding for a player screen that wires its back button to a BackButtonHandler. setPlayer()
 * stores the handler, marks bit 0x1 and requests a rebind. executeBindings() then takes the flags
 * and installs a reusable ClickHandler holding that handler, or clears the listener when the
 * handler is null. The ClickHandler forwards each click to the handler's onBackClick().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.cybedex.tucano.feature.vod.player.YoutubePlayerActivity;

/**
 * Dirty bits: 0x1 marks a new back-button handler and 0x2 is set by invalidateAll().
 * executeBindings() updates the click listener when either bit is set.
 */
public class YoutubePlayerBinding extends AbstractYoutubePlayerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers feed the casts in the private constructor: slot 2 is cast to the player
        // view type, 3 to a plain View, 4 to a RelativeLayout and 5 to a TextView; slots 0 and 1,
        // absent here, become the root layout and the back button image.
        sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.title_container, 4);
        sViewsWithIds.put(co.belnetra.platform.R.id.title, 5);
        sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.view_shadow, 3);
        sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.youtube_player_view, 2);

    }

    /**
     * Created the first time it is needed in executeBindings() and reused afterwards, so each
     * rebind updates the same listener object.
     */
    private YoutubePlayerBinding.ClickHandler clickHandler;

    /**
     * Starts with every bit set. The constructor's call to invalidateAll() narrows this to 0x2.
     */
    private long dirtyFlags = -1;

    public YoutubePlayerBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private YoutubePlayerBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.view.View) bindings[3]
                , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[2]
        );
        // Both views carry lookup tags from mapBindings; clearing them and then calling
        // setRootTag() leaves only the root tagged, with this binding.
        this.backButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPlayer(@Nullable YoutubePlayerActivity.BackButtonHandler BackButtonHandler) {
        // The handler is stored before the flag is set, so the rebind that follows reads the new
        // value.
        this.backButtonHandler = BackButtonHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 1, then schedules executeBindings() for the new
        // handler.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        YoutubePlayerBinding.ClickHandler playerBackClickedOnClickListener = null;
        YoutubePlayerActivity.BackButtonHandler player = this.backButtonHandler;

        // Example: after setPlayer(h) the flags hold 0x1, 0x1 & 0x3 is non-zero, and the listener
        // becomes the ClickHandler holding h; with flags at 0, nothing changes.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler leaves the local listener null, so the back button's listener is
            // removed below.
            if (player != null) {
                playerBackClickedOnClickListener = ((clickHandler == null) ? (clickHandler = new YoutubePlayerBinding.ClickHandler()) : clickHandler).setPlayer(player);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(playerBackClickedOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener {
        private YoutubePlayerActivity.BackButtonHandler player;

        public YoutubePlayerBinding.ClickHandler setPlayer(YoutubePlayerActivity.BackButtonHandler player) {
            this.player = player;
            // executeBindings() installs only what this returns, so a listener installed there
            // always holds a player.
            return (player == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.player.onBackClick(arg0);
        }
    }
}
