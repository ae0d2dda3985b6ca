package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the favourites screen: the toolbar, the list and the empty state shown when
 * the list has nothing.
 */
public abstract class FavoritesViewBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView favoritesList;

  @NonNull
  public final ChannelHeaderBinding emptyLayout;

  protected FavoritesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, RecyclerView favoritesList, ChannelHeaderBinding emptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.favoritesList = favoritesList;
    this.emptyLayout = emptyLayout;
  }
}
