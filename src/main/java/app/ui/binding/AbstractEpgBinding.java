/*
 * Abstract data-binding holder that exposes the single list view of its layout, received from a
 * subclass constructor as rvOneChannelEpgs and kept as recyclerView.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractEpgBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  protected AbstractEpgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOneChannelEpgs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = rvOneChannelEpgs;
  }
}
