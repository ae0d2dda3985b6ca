/*
 * Abstract data-binding holder for a layout with a list and an optional channel header; subclasses
 * pass in the views they find, and this class only stores them.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractChannelListBinding extends ViewDataBinding {

  /**
   * May be null, so callers must check it before use.
   */
  @Nullable
  public final ChannelHeaderBinding channelHeader;

  @NonNull
  public final RecyclerView recyclerView;

  protected AbstractChannelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, @Nullable
      ChannelHeaderBinding channelHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.channelHeader = channelHeader;
  }
}
