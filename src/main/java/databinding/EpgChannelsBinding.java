package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Base binding for the programme guide by channel: the channel strip in a collapsing header, the
 * strip of days, and the pager of one page per channel.
 */
public abstract class EpgChannelsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The collapsing header that holds the channel strip; shown once channels are loaded.
   */
  @NonNull
  public final CollapsingToolbarLayout channelsContainer;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RecyclerView datesList;

  @NonNull
  public final RecyclerView channelsList;

  protected EpgChannelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout channelsContainer, ViewPager pager,
      FrameLayout progress, RecyclerView datesList, RecyclerView channelsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.channelsContainer = channelsContainer;
    this.pager = pager;
    this.progress = progress;
    this.datesList = datesList;
    this.channelsList = channelsList;
  }
}
