/*
 * Concrete binding that wires a ClickHandler to the play button. setViewModel stores the handler,
 * sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings takes
 * and clears the flags under the lock; if either bit is set, it installs a reusable
 * PlayClickListener around the handler, or clears the button's listener when there is no handler.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.norvalix.beemix.selecta.BR;
import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.feature.vod.player.VimeoPlayerActivity;

public class VimeoPlayerBindingImpl extends VimeoPlayerBinding {
    /**
     * One listener object forwards clicks to whichever handler was last given to it, so a rebind
     * swaps handlers without allocating.
     */
    public static class PlayClickListener implements View.OnClickListener {
        private VimeoPlayerActivity.ClickHandler player;

        @Nullable
        public PlayClickListener withPlayer(VimeoPlayerActivity.ClickHandler playHandler) {
            this.player = playHandler;
            // Returns null for a null handler, so the result can go straight to setOnClickListener
            // and remove any listener.
            return playHandler == null ? null : this;
        }

        @Override
        public void onClick(@NonNull View view) {
            // In this file withPlayer is only called with a non-null handler, so player is set
            // whenever this listener is attached.
            this.player.onClick(view);
        }
    }

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    @Nullable
    private PlayClickListener clickListener;

    static {
        viewsWithIds.put(R.id.loading_view, 2);
        viewsWithIds.put(R.id.vimeo_player_view, 3);
        viewsWithIds.put(R.id.title_container, 4);
        viewsWithIds.put(co.belnetra.platform.R.id.title, 5);
    }

    public VimeoPlayerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private VimeoPlayerBindingImpl(DataBindingComponent bindingComponent,
                                   View root,
                                   Object[] bindings) {
        // Slot 2 is wrapped as a ProgressBlockBinding only when present; otherwise null is passed.
        super(bindingComponent,
                root,
                0,
                (ImageView) bindings[1],
                bindings[2] != null ?
                        ProgressBlockBinding.bind((View) bindings[2]) : null,
                (RelativeLayout) bindings[0],
                (TextView) bindings[5],
                (RelativeLayout) bindings[4],
                (WebView) bindings[3]);

        this.dirtyFlags = -1;
        // Clears the mapping tags on the play button and, through loadingView, on the root, before
        // setRootTag attaches this binding.
        this.playButton.setTag(null);
        this.loadingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, but 2 alone passes the j & 3 test, so the button
            // listener is still refreshed.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.player == variableId) {
            setViewModel((VimeoPlayerActivity.ClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable VimeoPlayerActivity.ClickHandler vm) {
        this.player = vm;
        synchronized (this) {
            // OR keeps any bit already pending; for example, 2 from the constructor's
            // invalidateAll becomes 3.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        PlayClickListener listener = null;
        synchronized (this) {
            // Reading and resetting under the lock means a setViewModel arriving during execution
            // sets a fresh bit for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VimeoPlayerActivity.ClickHandler playHandler = this.player;
        // With flags 1 and a handler, the listener is created once and then reused with the new
        // handler. With flags 2 and no handler, listener stays null.
        if ((j & 3) != 0 && playHandler != null) {
            if (this.clickListener == null) {
                this.clickListener = new PlayClickListener();
            }
            listener = this.clickListener.withPlayer(playHandler);
        }
        if ((j & 3) != 0) {
            // A null listener removes any previous one, so clearing the handler leaves the button
            // with no click action.
            this.playButton.setOnClickListener(listener);
        }
    }
}
