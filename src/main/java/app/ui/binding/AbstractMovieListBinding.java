/*
 * Abstract data-binding holder for a movie list screen with two lists, a top progress bar and a
 * toolbar; the constructor stores each argument in the field of the same name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractMovieListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView contentSecondaryMovieList;

  @NonNull
  public final ProgressBar progressBarTop;

  @NonNull
  public final RecyclerView rvMovieList;

  @NonNull
  public final Toolbar tbMovieList;

  /**
   * Subclasses must pass views in this order: the secondary list, the progress bar, the main list,
   * then the toolbar.
   */
  protected AbstractMovieListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentSecondaryMovieList, ProgressBar progressBarTop, RecyclerView rvMovieList,
      Toolbar tbMovieList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentSecondaryMovieList = contentSecondaryMovieList;
    this.progressBarTop = progressBarTop;
    this.rvMovieList = rvMovieList;
    this.tbMovieList = tbMovieList;
  }
}
