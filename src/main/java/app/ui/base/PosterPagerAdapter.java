/*
 * Base adapter for a fragment pager over a list of T, with subclasses supplying the pages. The
 * constructor sizes posters at two thirds of the screen's width and height, and keeps a cast state
 * listener when the context implements one. setItems replaces the list contents and notifies the
 * pager. Because getItemPosition always answers POSITION_NONE, every change rebuilds all pages.
 */
package app.ui.base;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.media.ScreenUtils;

import app.util.CollectionUtils;

import chromecast.CastStateListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import tv.norvalix.beemix.selecta.R;

public abstract class PosterPagerAdapter<T> extends FragmentStatePagerAdapter {

    private List<T> items = new ArrayList<>();
    /**
     * Held weakly so the adapter does not keep the context alive; getContext can return null once
     * the context is collected.
     */
    private final WeakReference<Context> contextRef;
    protected int width = 0;
    protected int height = 0;
    protected int placeholder = R.mipmap.placeholder_poster;

    protected CastStateListener castStateListener;

    public PosterPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.contextRef = new WeakReference<>(context);
        // Dividing by 1.5 gives two thirds, truncated by the cast: a 1080 px wide screen gives
        // 720.
        this.width = (int) (ScreenUtils.getScreenWidth(context) / 1.5);
        this.height = (int) (ScreenUtils.getScreenHeight(context) / 1.5);
        if (context instanceof CastStateListener) {
            castStateListener = (CastStateListener) context;
        }
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public void setItems(List<T> items) {
        // Copies into the owned list instead of keeping the caller's list, so a null or empty
        // argument leaves zero pages.
        this.items.clear();
        if (!CollectionUtils.isNullOrEmpty(items)) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setPlaceholder(int placeholder) {
        this.placeholder = placeholder;
    }

    @Override
    public int getCount() {
        return CollectionUtils.isNullOrEmpty(items) ? 0 : items.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every existing page as stale, so notifyDataSetChanged recreates them all instead
        // of keeping any.
        return POSITION_NONE;
    }

    protected Context getContext() {
        return contextRef.get();
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Returns the live internal list, so changes made through it do not notify the pager.
     */
    public List<T> getItems() {
        return items;
    }
}
