/*
 * Concrete data binding for a movie-list layout under a relative-layout root, with no variables.
 * The public constructor asks the library for a six-slot array built from the id table. It passes
 * slots 5, 3, 4 and 2 to the parent as the secondary list, progress bar, main list and toolbar,
 * and keeps slot 0 as the root. Slot 1, when filled, is bound as a SimpleLayoutBinding, and
 * binding itself only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MovieListBinding extends AbstractMovieListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final RelativeLayout rootLayout;
  @Nullable
  private final SimpleLayoutBinding simpleLayout;
  /**
   * Starts with every bit set; invalidateAll() in the constructor replaces it with 0x1.
   */
  private long dirtyFlags = 0xffffffffffffffffL;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.content_secondary_movie_list, 5);
    sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.progressBarTop, 3);
    // The view with id tab_movie_list lands in slot 4, which the constructor passes as
    // rvMovieList.
    sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.tab_movie_list, 4);
    sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.tb_movieList, 2);

  }

  public MovieListBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
    this(dataBindingComponent, root,
        ViewDataBinding.mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MovieListBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
    super(dataBindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.ProgressBar) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
    );
    // Bound only when slot 1 holds a view; an empty slot leaves simpleLayout null.
    this.simpleLayout = (bindings[1] != null) ? SimpleLayoutBinding
        .bind((android.view.View) bindings[1]) : null;
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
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
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the parent received a local field count of 0, so
    // changes are never reported.
    return false;
  }
}
