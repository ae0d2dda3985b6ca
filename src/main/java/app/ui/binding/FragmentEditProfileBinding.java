/*
 * Binds the profile-editing form inside its scroll view. An id table places nine controls in slots
 * 1 to 9, and the constructor casts each slot to its control type and exposes it as a public
 * field. A dirty flag tracks the pending binding pass. The layout declares no variables and binds
 * no expressions, so a pass changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tv.norvalix.beemix.selecta.R;

/**
 * Binding for fragment_edit_profile: avatar, name, language, kid mode and parental control.
 */
public class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fragmentEditProfileAvatar;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final Spinner fragmentEditProfileLanguageSpinner;

  @NonNull
  public final SwitchCompat fragmentEditProfileKidProfileSwitch;

  @NonNull
  public final SwitchCompat fragmentEditProfileParentalControlSwitch;

  @NonNull
  public final LinearLayout moralityLevelContainer;

  @NonNull
  public final Spinner fragmentEditProfileSpinner;

  @NonNull
  public final AppCompatButton fragmentEditProfileButton;

  /**
   * Slot numbers follow the order in which the constructor reads them. Slot 0 is kept for the
   * root, which the constructor casts to ScrollView.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.fragment_edit_profile_avatar, 1);
    sViewsWithIds.put(R.id.fragment_edit_profile_name_layout, 2);
    sViewsWithIds.put(R.id.fragment_edit_profile_name_edittext, 3);
    sViewsWithIds.put(R.id.fragment_edit_profile_language_spinner, 4);
    sViewsWithIds.put(R.id.fragment_edit_profile_kid_profile_switch, 5);
    sViewsWithIds.put(R.id.fragment_edit_profile_parental_control_switch, 6);
    sViewsWithIds.put(R.id.fragment_edit_profile_morality_container, 7);
    sViewsWithIds.put(R.id.fragment_edit_profile_spinner, 8);
    sViewsWithIds.put(R.id.fragment_edit_profile_button, 9);
  }

  @NonNull
  private final ScrollView mRootLayout;

  private long mDirtyFlags = -1L;

  public FragmentEditProfileBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the root plus nine controls. An id missing from the inflated tree leaves its
    // slot, and so the matching field, null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private FragmentEditProfileBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each cast must match the view's type in the layout. The two spinners share a type, and so do
    // the two switches, so a swapped slot number would bind a field to the wrong control without
    // any error.
    this.fragmentEditProfileAvatar = (ImageView) bindings[1];
    this.nameInputLayout = (TextInputLayout) bindings[2];
    this.nameEditText = (TextInputEditText) bindings[3];
    this.fragmentEditProfileLanguageSpinner = (Spinner) bindings[4];
    this.fragmentEditProfileKidProfileSwitch = (SwitchCompat) bindings[5];
    this.fragmentEditProfileParentalControlSwitch = (SwitchCompat) bindings[6];
    this.moralityLevelContainer = (LinearLayout) bindings[7];
    this.fragmentEditProfileSpinner = (Spinner) bindings[8];
    this.fragmentEditProfileButton = (AppCompatButton) bindings[9];
    this.mRootLayout = (ScrollView) bindings[0];
    // Clears the tag the root carried for mapping. setRootTag then tags the root with this binding
    // so the binding can be found again from the view.
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is the only flag. hasPendingBindings stays true from here until executeBindings
      // resets the flags to 0.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing in the layout is bound to an expression, so a pass only clears the flags.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
