/*
 * Declares the shape of the profiles screen's binding. A subclass passes in the list and the
 * toolbar, which stay fixed, and must implement setViewModel to store into the protected @Bindable
 * field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import profile2.ProfileViewModel;

/**
 * Base binding for the profiles screen: the profile list under its toolbar.
 */
public abstract class FragmentMyProfilesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView profileList;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ProfileViewModel viewModel;

  protected FragmentMyProfilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView profileList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileList = profileList;
    this.toolbar = toolbar;
  }

  /**
   * Each subclass decides whether storing the view model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);
}
