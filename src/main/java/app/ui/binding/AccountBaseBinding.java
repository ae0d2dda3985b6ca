/*
 * Gathers the account screen's views into public final fields, each assigned once by the
 * constructor, so callers and subclasses reach the form inputs, their error views, the status
 * header, the account buttons and the two RecyclerView lists directly without looking them up. The
 * personal data view model is declared as a @Bindable field beside the abstract setViewModel that
 * subclasses implement. This class binds nothing itself and only passes the binding component,
 * root and local field count on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import myaccount.personaldata.PersonalDataViewModel;

/**
 * Base binding for the account screen (layout fragment_my_account): the header with the account
 * status, the personal data form with its error views, the linked accounts, the downloadable
 * personal data and the account buttons. A view the layout leaves out is null.
 */
public abstract class AccountBaseBinding extends ViewDataBinding {
  public final TextView countryLabel;

  /**
   * Unlike address lines two and three, address line one comes without a TextInputLayout field;
   * addressLine1ErrorText is the TextView kept beside it.
   */
  public final TextInputEditText addressLine1EditText;

  /**
   * An AppCompatEditText rather than a TextInputEditText, while phoneLayout is typed as a
   * TextInputLayout; addressNumberEditText and stateEditText are AppCompatEditText too but have no
   * layout field at all.
   */
  public final AppCompatEditText phoneEditText;

  public final TextView addressLine1ErrorText;

  public final AppCompatEditText addressNumberEditText;

  public final TextInputEditText addressLine2EditText;

  public final TextInputLayout addressLine2InputLayout;

  public final TextInputEditText addressLine3EditText;

  public final TextInputLayout addressLine3InputLayout;

  public final AppCompatCheckBox allowNewsCheckBox;

  public final TextInputEditText birthDateEditText;

  public final TextInputLayout birthDateLayout;

  public final TextInputEditText cityEditText;

  public final TextInputLayout cityInputLayout;

  /**
   * A Spinner has no setError of its own, so the country error is a separate TextView beside
   * countrySpinner.
   */
  public final TextView countryErrorView;

  public final Spinner countrySpinner;

  public final TextInputEditText emailEditText;

  public final TextInputLayout emailInputLayout;

  public final TextInputEditText firstNameEditText;

  public final TextInputLayout firstNameInputLayout;

  public final LinearLayout headerLayout;

  public final ImageView avatarImage;

  public final Spinner languageSpinner;

  public final TextInputEditText lastNameEditText;

  public final TextInputLayout lastNameInputLayout;

  /**
   * Typed only as View, so callers get click and visibility handling but must cast for anything
   * more specific.
   */
  public final View logOutButton;

  public final AppCompatButton parentalControlButton;

  public final AppCompatButton passwordButton;

  public final TextInputLayout phoneLayout;

  public final AppCompatButton saveChangesButton;

  public final AppCompatEditText stateEditText;

  public final TextView fullNameTextView;

  public final Spinner titleSpinner;

  public final Toolbar toolbar;

  public final TextInputEditText zipCodeEditText;

  public final TextInputLayout zipCodeInputLayout;

  public final LinearLayout statusLayout;

  public final ImageView statusImageView;

  public final AppCompatTextView statusTextView;

  /**
   * Like personalDataList, this RecyclerView shows nothing until it has an adapter and a layout
   * manager, and this class sets neither.
   */
  public final RecyclerView ssoAccountsList;

  public final LinearLayout addressLayout;

  public final LinearLayout countryLayout;

  public final LinearLayout acceptTermsLayout;

  public final LinearLayout personalDataLayout;

  public final LinearLayout preferredLanguageLayout;

  public final LinearLayout titleLayout;

  public final RecyclerView personalDataList;

  public final LinearLayout ssoSection;

  /**
   * Typed as a TextView, unlike the LinearLayout containers such as addressLayout and
   * countryLayout.
   */
  public final TextView stateLayout;

  public final TextView ssoTitle;

  @Bindable
  protected PersonalDataViewModel viewModel;

  /**
   * Parameters come in the same order as the fields they fill. Many neighbours share a type, such
   * as the TextInputEditText and TextInputLayout pairs, so a swapped argument still compiles and
   * puts the wrong view in a field.
   */
  protected AccountBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countryLabel, TextInputEditText addressLine1EditText,
      AppCompatEditText phoneEditText, TextView addressLine1ErrorText,
      AppCompatEditText addressNumberEditText, TextInputEditText addressLine2EditText,
      TextInputLayout addressLine2InputLayout, TextInputEditText addressLine3EditText,
      TextInputLayout addressLine3InputLayout, AppCompatCheckBox allowNewsCheckBox,
      TextInputEditText birthDateEditText, TextInputLayout birthDateLayout,
      TextInputEditText cityEditText, TextInputLayout cityInputLayout, TextView countryErrorView,
      Spinner countrySpinner, TextInputEditText emailEditText, TextInputLayout emailInputLayout,
      TextInputEditText firstNameEditText, TextInputLayout firstNameInputLayout,
      LinearLayout headerLayout, ImageView avatarImage, Spinner languageSpinner,
      TextInputEditText lastNameEditText, TextInputLayout lastNameInputLayout, View logOutButton,
      AppCompatButton parentalControlButton, AppCompatButton passwordButton,
      TextInputLayout phoneLayout, AppCompatButton saveChangesButton,
      AppCompatEditText stateEditText, TextView fullNameTextView, Spinner titleSpinner,
      Toolbar toolbar, TextInputEditText zipCodeEditText, TextInputLayout zipCodeInputLayout,
      LinearLayout statusLayout, ImageView statusImageView, AppCompatTextView statusTextView,
      RecyclerView ssoAccountsList, LinearLayout addressLayout, LinearLayout countryLayout,
      LinearLayout acceptTermsLayout, LinearLayout personalDataLayout,
      LinearLayout preferredLanguageLayout, LinearLayout titleLayout,
      RecyclerView personalDataList, LinearLayout ssoSection, TextView stateLayout,
      TextView ssoTitle) {
    // ViewDataBinding is set up before any view field, and each final field is assigned exactly
    // once here, as Java requires of final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.countryLabel = countryLabel;
    this.addressLine1EditText = addressLine1EditText;
    this.phoneEditText = phoneEditText;
    this.addressLine1ErrorText = addressLine1ErrorText;
    this.addressNumberEditText = addressNumberEditText;
    this.addressLine2EditText = addressLine2EditText;
    this.addressLine2InputLayout = addressLine2InputLayout;
    this.addressLine3EditText = addressLine3EditText;
    this.addressLine3InputLayout = addressLine3InputLayout;
    this.allowNewsCheckBox = allowNewsCheckBox;
    this.birthDateEditText = birthDateEditText;
    this.birthDateLayout = birthDateLayout;
    this.cityEditText = cityEditText;
    this.cityInputLayout = cityInputLayout;
    this.countryErrorView = countryErrorView;
    this.countrySpinner = countrySpinner;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.firstNameEditText = firstNameEditText;
    this.firstNameInputLayout = firstNameInputLayout;
    this.headerLayout = headerLayout;
    this.avatarImage = avatarImage;
    this.languageSpinner = languageSpinner;
    this.lastNameEditText = lastNameEditText;
    this.lastNameInputLayout = lastNameInputLayout;
    this.logOutButton = logOutButton;
    this.parentalControlButton = parentalControlButton;
    this.passwordButton = passwordButton;
    this.phoneLayout = phoneLayout;
    this.saveChangesButton = saveChangesButton;
    this.stateEditText = stateEditText;
    this.fullNameTextView = fullNameTextView;
    this.titleSpinner = titleSpinner;
    this.toolbar = toolbar;
    this.zipCodeEditText = zipCodeEditText;
    this.zipCodeInputLayout = zipCodeInputLayout;
    this.statusLayout = statusLayout;
    this.statusImageView = statusImageView;
    this.statusTextView = statusTextView;
    this.ssoAccountsList = ssoAccountsList;
    this.addressLayout = addressLayout;
    this.countryLayout = countryLayout;
    this.acceptTermsLayout = acceptTermsLayout;
    this.personalDataLayout = personalDataLayout;
    this.preferredLanguageLayout = preferredLanguageLayout;
    this.titleLayout = titleLayout;
    this.personalDataList = personalDataList;
    this.ssoSection = ssoSection;
    this.stateLayout = stateLayout;
    this.ssoTitle = ssoTitle;
  }

  /**
   * Accepts null, per its annotation; subclasses decide how the view model reaches the viewModel
   * field and the views.
   */
  public abstract void setViewModel(@Nullable PersonalDataViewModel viewModel);
}
