/*
 * Binds a PersonalDataViewModel to the account screen: fifteen observable fields of the view model
 * fill editable text fields, a checkbox, a full-name label and an account status icon and label,
 * and the sharingConsent flag among them also enables, disables and recolors the editable fields.
 * Each observable is registered under a slot number from 0 to 14, and a change in slot n reaches
 * onFieldChange, which sets bit 2^n in mDirtyFlags; setViewModel sets 0x8000 and invalidateAll
 * sets 0x10000. executeBindings takes and clears those bits under the object lock, reads only the
 * fields whose bits are set and pushes the results to the views. The constructor locates the 44
 * views, clears the tags of the bound ones and ends with invalidateAll, so the first pass writes
 * every view.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import myaccount.personaldata.PersonalDataViewModel;
import tv.norvalix.beemix.selecta.BR;
import tv.norvalix.beemix.selecta.R;

/**
 * Dirty-bit layout used throughout: 0x1 zipCode, 0x2 lastName, 0x4 state, 0x8 city, 0x10
 * firstName, 0x20 sharingConsent, 0x40 addressThirdStreet, 0x80 phone, 0x100 addressNumber, 0x200
 * birthDate, 0x400 allowNews, 0x800 addressSecondStreet, 0x1000 suspended, 0x2000 email, 0x4000
 * addressStreet, 0x8000 view model replaced, 0x10000 full refresh. Every mask in executeBindings
 * includes 0x18000, so replacing the view model or invalidating reaches every section.
 */
public class AccountFragmentBinding extends AccountBaseBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of each view that has no binding expression to its slot in the objects array
     * handed to the constructor; this table fills slots 20 to 43, while slots 0 to 19 hold the
     * root and the views this class writes to.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits in the layout given above the class; read and written only inside
     * synchronized blocks. The starting value of all bits set is replaced by 0x10000 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second pending-change word; executeBindings and invalidateAll reset it to zero and
     * hasPendingBindings reports true while it is nonzero.
     */
    private long mDirtyFlagsExtra = -1L;
    /**
     * Root of the layout, taken from slot 0 of the mapped views.
     */
    private final LinearLayout mRootLayout;

    static {
        // Each index here must be a free slot below the 44 passed to mapBindings; adding a view
        // means choosing an unused index and raising that count to match.
        sViewsWithIds.put(R.id.fragment_my_account_toolbar, 20);
        sViewsWithIds.put(R.id.fragment_my_account_header, 21);
        sViewsWithIds.put(R.id.fragment_my_account_imageview, 22);
        sViewsWithIds.put(R.id.home_sub_fragment_type_container, 23);
        sViewsWithIds.put(R.id.fragment_my_account_email_edittext_container, 24);
        sViewsWithIds.put(R.id.fragment_my_account_password_button, 25);
        sViewsWithIds.put(R.id.fragment_my_account_parental_control_button, 26);
        sViewsWithIds.put(R.id.fragment_my_account_firstname_edittext_container, 27);
        sViewsWithIds.put(R.id.fragment_my_account_lastname_edittext_container, 28);
        sViewsWithIds.put(R.id.fragment_my_account_birthdate_edittext_container, 29);
        sViewsWithIds.put(R.id.fragment_my_account_phone_edittext_container, 30);
        sViewsWithIds.put(R.id.fragment_my_account_address_line_1_error_textview, 31);
        sViewsWithIds.put(R.id.fragment_my_account_address_line_2_edittext_container, 32);
        sViewsWithIds.put(R.id.fragment_my_account_address_line_3_edittext_container, 33);
        sViewsWithIds.put(R.id.fragment_my_account_city_edittext_container, 34);
        sViewsWithIds.put(R.id.fragment_my_account_zipcode_edittext_container, 35);
        sViewsWithIds.put(R.id.fragment_my_account_country_error_textview, 36);
        sViewsWithIds.put(R.id.sso_social_section, 37);
        // This slot is keyed by the title id from the co.belnetra.platform resources, not this app's
        // R.
        sViewsWithIds.put(co.belnetra.platform.R.id.title, 38);
        sViewsWithIds.put(R.id.linked_accounts_rv, 39);
        sViewsWithIds.put(R.id.ll_personal_data_container, 40);
        sViewsWithIds.put(R.id.recycler_v_personal_data, 41);
        sViewsWithIds.put(R.id.fragment_my_account_log_out_button, 42);
        sViewsWithIds.put(R.id.fragment_my_account_save_changes, 43);
    }

    /**
     * Entry point for inflating the layout: mapBindings walks the view tree and returns an array
     * of 44 views, bound views by their tags and the rest through sViewsWithIds.
     */
    public AccountFragmentBinding(
            DataBindingComponent bindingComponent, View view) {
        // The array size 44 covers slots 0 to 43, the highest index put in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 44, sIncludes, sViewsWithIds));
    }

    private AccountFragmentBinding(
            DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 15 is the number of observable slots and must match the cases 0 to 14 in
        // onFieldChange and the updateRegistration calls in executeBindings. The casts follow the
        // parameter order of the parent constructor, so reordering either side hands views to the
        // wrong fields; the null arguments fill parameters for which this layout supplies no view.
        super(bindingComponent, view,
                15,
                null,
                (TextInputEditText) objects[9],
                (AppCompatEditText) objects[12],
                (TextView) objects[31],
                (AppCompatEditText) objects[11],
                (TextInputEditText) objects[13],
                (TextInputLayout) objects[32],
                (TextInputEditText) objects[14],
                (TextInputLayout) objects[33],
                (AppCompatCheckBox) objects[19],
                (TextInputEditText) objects[8],
                (TextInputLayout) objects[29],
                (TextInputEditText) objects[15],
                (TextInputLayout) objects[34],
                (TextView) objects[36],
                (Spinner) objects[17],
                (TextInputEditText) objects[4],
                (TextInputLayout) objects[24],
                (TextInputEditText) objects[6],
                (TextInputLayout) objects[27],
                (LinearLayout) objects[21],
                (ImageView) objects[22],
                (Spinner) objects[10],
                (TextInputEditText) objects[7],
                (TextInputLayout) objects[28],
                (View) objects[42],
                (AppCompatButton) objects[26],
                (AppCompatButton) objects[25],
                (TextInputLayout) objects[30],
                (AppCompatButton) objects[43],
                (AppCompatEditText) objects[18],
                (TextView) objects[1],
                (Spinner) objects[5],
                (Toolbar) objects[20],
                (TextInputEditText) objects[16],
                (TextInputLayout) objects[35],
                (LinearLayout) objects[23],
                (ImageView) objects[2],
                (AppCompatTextView) objects[3],
                (RecyclerView) objects[39],
                null,
                null,
                null,
                (LinearLayout) objects[40],
                null,
                null,
                (RecyclerView) objects[41],
                (LinearLayout) objects[37],
                null,
                (TextView) objects[38]);
        // Clears the binding tags mapBindings used to locate the bound views, so the tags no
        // longer sit on those views after this point.
        this.phoneEditText.setTag(null);
        this.addressLine1EditText.setTag(null);
        this.addressNumberEditText.setTag(null);
        this.addressLine2EditText.setTag(null);
        this.addressLine3EditText.setTag(null);
        this.allowNewsCheckBox.setTag(null);
        this.birthDateEditText.setTag(null);
        this.cityEditText.setTag(null);
        this.countrySpinner.setTag(null);
        this.emailEditText.setTag(null);
        this.firstNameEditText.setTag(null);
        this.languageSpinner.setTag(null);
        this.lastNameEditText.setTag(null);
        this.stateEditText.setTag(null);
        this.fullNameTextView.setTag(null);
        this.titleSpinner.setTag(null);
        this.zipCodeEditText.setTag(null);
        this.statusImageView.setTag(null);
        this.statusTextView.setTag(null);
        // Slot 0 is always the root view of the layout.
        this.mRootLayout = (LinearLayout) objects[0];
        this.mRootLayout.setTag(null);
        // Attaches this binding object to the root view.
        setRootTag(view);
        // Marks everything dirty with 0x10000 and schedules the first full pass, so each bound
        // view receives its initial value.
        invalidateAll();
    }

    /**
     * Handles slot 5, the sharingConsent observable. Only a fieldId of 0 sets the bit and returns
     * true; any other fieldId leaves the flags alone and returns false.
     */
    private boolean onChangeViewModelBooleanFlag20(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 14, the addressStreet observable that feeds addressLine1EditText.
     */
    private boolean onChangeViewModelStringFlag4000(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 8, the addressNumber observable.
     */
    private boolean onChangeViewModelStringFlag100(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 11, the addressSecondStreet observable.
     */
    private boolean onChangeViewModelStringFlag800(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 6, the addressThirdStreet observable.
     */
    private boolean onChangeViewModelStringFlag40(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 10, the allowNews observable that drives the checkbox.
     */
    private boolean onChangeViewModelBooleanFlag400(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 9, the birthDate observable.
     */
    private boolean onChangeViewModelStringFlag200(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 3, the city observable.
     */
    private boolean onChangeViewModelStringFlag8(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 13, the email observable.
     */
    private boolean onChangeViewModelStringFlag2000(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 4, the firstName observable; its bit also recomputes fullName.
     */
    private boolean onChangeViewModelStringFlag10(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 1, the lastName observable; its bit also recomputes fullName.
     */
    private boolean onChangeViewModelStringFlag2(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 7, the phone observable.
     */
    private boolean onChangeViewModelStringFlag80(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2, the state observable.
     */
    private boolean onChangeViewModelStringFlag4(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 12, the suspended observable that chooses the status icon and text.
     */
    private boolean onChangeViewModelBooleanFlag1000(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 0, the zipCode observable.
     */
    private boolean onChangeViewModelStringFlag1(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable id and returns false for any other id; a value that is
     * not a PersonalDataViewModel fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((PersonalDataViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Routes a change from a registered observable to the helper for its slot; slot n ends up
     * setting bit 2^n, for example slot 12 sets 0x1000. The unchecked casts hold because
     * executeBindings registers each slot with the matching field type, and a slot outside 0 to 14
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStringFlag1(
                        (ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelStringFlag2(
                        (ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelStringFlag4(
                        (ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelStringFlag8(
                        (ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelStringFlag10(
                        (ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelBooleanFlag20(
                        (ObservableField<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelStringFlag40(
                        (ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelStringFlag80(
                        (ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelStringFlag100(
                        (ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelStringFlag200(
                        (ObservableField<String>) object, fieldId);
            case 10:
                return onChangeViewModelBooleanFlag400(
                        (ObservableField<Boolean>) object, fieldId);
            case 11:
                return onChangeViewModelStringFlag800(
                        (ObservableField<String>) object, fieldId);
            case 12:
                return onChangeViewModelBooleanFlag1000(
                        (ObservableField<Boolean>) object, fieldId);
            case 13:
                return onChangeViewModelStringFlag2000(
                        (ObservableField<String>) object, fieldId);
            case 14:
                return onChangeViewModelStringFlag4000(
                        (ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Stores the new view model and sets 0x8000, a bit present in every mask of executeBindings,
     * so the next pass re-reads all fifteen fields and re-registers each slot against the new
     * observables.
     */
    @Override
    public void setViewModel(
            PersonalDataViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        // Notifies property listeners on this binding before the rebind is scheduled.
        notifyPropertyChanged(3);
        // Schedules executeBindings rather than running it here, so several changes made in a row
        // are applied in a single pass.
        super.requestRebind();
    }

    /**
     * Runs one pass: copies and clears the pending bits, then for each section whose mask meets
     * the copy re-registers that slot, reads the current value and computes derived values, and
     * finally writes only the views whose masks are set. A null view model makes every read value
     * null, false or the colors for a false consent.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the same lock the change handlers use means a change
        // arriving during the pass sets fresh bits and leads to another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mDirtyFlagsExtra = 0L;
        }
        // Read once into a local so the whole pass uses a single view model even if setViewModel
        // runs meanwhile.
        PersonalDataViewModel ViewModel = this.viewModel;
        int addressThirdStreetTint;
        int addressNumberTint;
        int zipCodeTint;
        int stateTint;
        int firstNameTint;
        int addressSecondStreetTint;
        int birthDateTint;
        boolean sharingConsent;
        int birthDateTextColor;
        int lastNameTint;
        int cityTint;
        int addressLine1Tint;
        String addressLine1;
        String email;
        String statusText;
        String lastName;
        String fullName;
        String state;
        String firstName;
        String city;
        int phoneTint;
        boolean allowPromotionalEmail;
        int phoneTextColor;
        int cityTextColor;
        int addressThirdStreetTextColor;
        int lastNameTextColor;
        String addressThirdStreet;
        int firstNameTextColor;
        int addressNumberTextColor;
        int addressSecondStreetTextColor;
        int stateTextColor;
        int zipCodeTextColor;
        int addressLine1TextColor;
        String phone;
        String addressNumber;
        String birthDate;
        String addressSecondStreet;
        String zipCode;
        Drawable statusDrawable;
        // 0x1ffff covers all seventeen bits from the layout; if none is set the outer else assigns
        // defaults and no view setter below fires.
        if ((dirtyFlags & 0x1ffffL) != 0L) {
            // Example: a zipCode change leaves 0x1 in the copy, 0x1 & 0x18001 is nonzero, so only
            // this section and the zip code setter run among the text fields.
            if ((dirtyFlags & 0x18001L) != 0L) {
                ObservableField<String> viewModelZipCode;
                if (ViewModel != null) {
                    // read ViewModel.zipCode
                    viewModelZipCode = ViewModel.zipCode;
                } else {
                    viewModelZipCode = null;
                }
                // Re-registers slot 0 against the current zipCode observable every time this
                // section runs, so after a view model swap the listener follows the new object.
                updateRegistration(0, viewModelZipCode);
                if (viewModelZipCode != null) {
                    // read ViewModel.zipCode.get()
                    zipCode = viewModelZipCode.get();
                } else {
                    zipCode = null;
                }
            } else {
                zipCode = null;
            }
            // Both name fields share one section because fullName depends on both; 0x18012 fires
            // for a change to either 0x2 or 0x10.
            if ((dirtyFlags & 0x18012L) != 0L) {
                ObservableField<String> viewModelLastName;
                ObservableField<String> viewModelFirstName;
                if (ViewModel != null) {
                    // read ViewModel.lastName
                    viewModelLastName = ViewModel.lastName;
                    // read ViewModel.firstName
                    viewModelFirstName = ViewModel.firstName;
                } else {
                    viewModelLastName = null;
                    viewModelFirstName = null;
                }
                updateRegistration(1, viewModelLastName);
                updateRegistration(4, viewModelFirstName);
                if (viewModelLastName != null) {
                    // read ViewModel.lastName.get()
                    lastName = viewModelLastName.get();
                } else {
                    lastName = null;
                }
                if (viewModelFirstName != null) {
                    // read ViewModel.firstName.get()
                    firstName = viewModelFirstName.get();
                } else {
                    firstName = null;
                }
                // Example: firstName "Ann" and lastName "Lee" give "Ann " + "Lee", that is "Ann
                // Lee", for fullNameTextView.
                fullName = (firstName + " ") + lastName;
            } else {
                lastName = null;
                fullName = null;
                firstName = null;
            }
            if ((dirtyFlags & 0x18004L) != 0L) {
                ObservableField<String> viewModelState;
                if (ViewModel != null) {
                    // read ViewModel.state
                    viewModelState = ViewModel.state;
                } else {
                    viewModelState = null;
                }
                updateRegistration(2, viewModelState);
                if (viewModelState != null) {
                    // read ViewModel.state.get()
                    state = viewModelState.get();
                } else {
                    state = null;
                }
            } else {
                state = null;
            }
            if ((dirtyFlags & 0x18008L) != 0L) {
                ObservableField<String> viewModelCity;
                if (ViewModel != null) {
                    // read ViewModel.city
                    viewModelCity = ViewModel.city;
                } else {
                    viewModelCity = null;
                }
                updateRegistration(3, viewModelCity);
                if (viewModelCity != null) {
                    // read ViewModel.city.get()
                    city = viewModelCity.get();
                } else {
                    city = null;
                }
            } else {
                city = null;
            }
            // Kept in a local because the same mask decides both reading the consent value and the
            // enabled, tint and text-color writes further down.
            long sharingConsentDirty = dirtyFlags & 0x18020L;
            if (sharingConsentDirty != 0L) {
                ObservableField<Boolean> viewModelSharingConsent;
                if (ViewModel != null) {
                    // read ViewModel.sharingConsent
                    viewModelSharingConsent = ViewModel.sharingConsent;
                } else {
                    viewModelSharingConsent = null;
                }
                updateRegistration(5, viewModelSharingConsent);
                // safeUnbox turns a missing observable or a null Boolean into false, so a null
                // view model leaves the fields disabled.
                sharingConsent = ViewDataBinding.safeUnbox(viewModelSharingConsent != null ? viewModelSharingConsent.get() : null);
                if (sharingConsentDirty != 0L) {
                    long consentFlags;
                    long consentHighFlag;
                    // Adds one of two groups of bits, chosen by the consent value, to the local
                    // copy only; mDirtyFlags itself is not changed here.
                    if (sharingConsent) {
                        consentFlags = dirtyFlags | 0x40000L | 0x100000L | 0x400000L | 0x10000000L | 0x40000000L
                                | 0x100000000L | 0x400000000L | 0x1000000000L | 0x4000000000L | 0x10000000000L
                                | 0x40000000000L | 0x100000000000L | 0x400000000000L | 0x1000000000000L
                                | 0x4000000000000L | 0x10000000000000L | 0x40000000000000L | 0x100000000000000L
                                | 0x400000000000000L | 0x1000000000000000L;
                        consentHighFlag = 0x4000000000000000L;
                    } else {
                        consentFlags = dirtyFlags | 0x20000L | 0x80000L | 0x200000L | 0x8000000L | 0x20000000L
                                | 0x80000000L | 0x200000000L | 0x800000000L | 0x2000000000L | 0x8000000000L
                                | 0x20000000000L | 0x80000000000L | 0x200000000000L | 0x800000000000L
                                | 0x2000000000000L | 0x8000000000000L | 0x20000000000000L | 0x80000000000000L
                                | 0x200000000000000L | 0x800000000000000L | 0x2000000000000000L;
                        consentHighFlag = Long.MIN_VALUE;
                    }
                    dirtyFlags = consentFlags | consentHighFlag;
                }
                // Each color is resolved through the context of the view it will be applied to.
                // Example: with consent true the editable fields get primary_1_color text and most
                // get disabled_color tints; with consent false they get primary_3_color text and
                // tints.
                birthDateTextColor = ViewDataBinding.getColorFromResource(birthDateEditText,
                        sharingConsent ? R.color.primary_1_color : R.color.primary_3_color);
                phoneTint = ViewDataBinding.getColorFromResource(phoneEditText,
                        sharingConsent ? R.color.disabled_color : R.color.primary_3_color);
                birthDateTint = ViewDataBinding.getColorFromResource(birthDateEditText,
                        sharingConsent ? R.color.disabled_color : R.color.primary_3_color);
                lastNameTint = ViewDataBinding.getColorFromResource(lastNameEditText,
                        sharingConsent ? R.color.disabled_color : R.color.primary_3_color);
                cityTextColor = ViewDataBinding.getColorFromResource(cityEditText,
                        sharingConsent ? R.color.primary_1_color : R.color.primary_3_color);
                // the plain edit texts use the inverse tint of the material ones
                addressLine1Tint = ViewDataBinding.getColorFromResource(addressLine1EditText,
                        sharingConsent ? R.color.primary_3_color : R.color.disabled_color);
                // addressLine1, addressNumber and state tints run the opposite way to the rest,
                // taking primary_3_color on consent true and disabled_color on false.
                addressThirdStreetTextColor = ViewDataBinding.getColorFromResource(addressLine3EditText,
                        sharingConsent ? R.color.primary_1_color : R.color.primary_3_color);
                lastNameTextColor = ViewDataBinding.getColorFromResource(lastNameEditText,
                        sharingConsent ? R.color.primary_1_color : R.color.primary_3_color);
                addressThirdStreetTint = ViewDataBinding.getColorFromResource(addressLine3EditText,
                        sharingConsent ? R.color.disabled_color : R.color.primary_3_color);
                addressNumberTint = ViewDataBinding.getColorFromResource(addressNumberEditText,
                        sharingConsent ? R.color.primary_3_color : R.color.disabled_color);
                zipCodeTint = ViewDataBinding.getColorFromResource(zipCodeEditText,
                        sharingConsent ? R.color.disabled_color : R.color.primary_3_color);
                stateTint = ViewDataBinding.getColorFromResource(stateEditText,
                        sharingConsent ? R.color.primary_3_color : R.color.disabled_color);
                firstNameTextColor = ViewDataBinding.getColorFromResource(firstNameEditText,
                        sharingConsent ? R.color.primary_1_color : R.color.primary_3_color);
                addressNumberTextColor = ViewDataBinding.getColorFromResource(addressNumberEditText,
                        sharingConsent ? R.color.primary_1_color : R.color.primary_3_color);
                addressSecondStreetTextColor = ViewDataBinding.getColorFromResource(addressLine2EditText,
                        sharingConsent ? R.color.primary_1_color : R.color.primary_3_color);
                stateTextColor = ViewDataBinding.getColorFromResource(stateEditText,
                        sharingConsent ? R.color.primary_1_color : R.color.primary_3_color);
                firstNameTint = ViewDataBinding.getColorFromResource(firstNameEditText,
                        sharingConsent ? R.color.disabled_color : R.color.primary_3_color);
                zipCodeTextColor = ViewDataBinding.getColorFromResource(zipCodeEditText,
                        sharingConsent ? R.color.primary_1_color : R.color.primary_3_color);
                addressLine1TextColor = ViewDataBinding.getColorFromResource(addressLine1EditText,
                        sharingConsent ? R.color.primary_1_color : R.color.primary_3_color);
                addressSecondStreetTint = ViewDataBinding.getColorFromResource(addressLine2EditText,
                        sharingConsent ? R.color.disabled_color : R.color.primary_3_color);
                phoneTextColor = ViewDataBinding.getColorFromResource(phoneEditText,
                        sharingConsent ? R.color.primary_1_color : R.color.primary_3_color);
                cityTint = ViewDataBinding.getColorFromResource(cityEditText,
                        sharingConsent ? R.color.disabled_color : R.color.primary_3_color);
            } else {
                // These zeros and false are never written to a view: the setters for
                // consent-driven attributes use the same 0x18020 mask, so they skip whenever this
                // branch is taken.
                cityTint = 0;
                addressLine1Tint = 0;
                phoneTint = 0;
                lastNameTint = 0;
                birthDateTextColor = 0;
                sharingConsent = false;
                phoneTextColor = 0;
                addressThirdStreetTint = 0;
                birthDateTint = 0;
                cityTextColor = 0;
                addressThirdStreetTextColor = 0;
                lastNameTextColor = 0;
                zipCodeTint = 0;
                addressNumberTint = 0;
                stateTint = 0;
                firstNameTextColor = 0;
                addressNumberTextColor = 0;
                addressSecondStreetTextColor = 0;
                stateTextColor = 0;
                firstNameTint = 0;
                zipCodeTextColor = 0;
                addressLine1TextColor = 0;
                addressSecondStreetTint = 0;
            }
            if ((dirtyFlags & 0x18040L) != 0L) {
                ObservableField<String> viewModelAddressThirdStreet;
                if (ViewModel != null) {
                    // read ViewModel.addressThirdStreet
                    viewModelAddressThirdStreet = ViewModel.addressThirdStreet;
                } else {
                    viewModelAddressThirdStreet = null;
                }
                updateRegistration(6, viewModelAddressThirdStreet);
                if (viewModelAddressThirdStreet != null) {
                    // read ViewModel.addressThirdStreet.get()
                    addressThirdStreet = viewModelAddressThirdStreet.get();
                } else {
                    addressThirdStreet = null;
                }
            } else {
                addressThirdStreet = null;
            }
            if ((dirtyFlags & 0x18080L) != 0L) {
                ObservableField<String> viewModelPhone;
                if (ViewModel != null) {
                    // read ViewModel.phone
                    viewModelPhone = ViewModel.phone;
                } else {
                    viewModelPhone = null;
                }
                updateRegistration(7, viewModelPhone);
                if (viewModelPhone != null) {
                    // read ViewModel.phone.get()
                    phone = viewModelPhone.get();
                } else {
                    phone = null;
                }
            } else {
                phone = null;
            }
            if ((dirtyFlags & 0x18100L) != 0L) {
                ObservableField<String> viewModelAddressNumber;
                if (ViewModel != null) {
                    // read ViewModel.addressNumber
                    viewModelAddressNumber = ViewModel.addressNumber;
                } else {
                    viewModelAddressNumber = null;
                }
                updateRegistration(8, viewModelAddressNumber);
                if (viewModelAddressNumber != null) {
                    // read ViewModel.addressNumber.get()
                    addressNumber = viewModelAddressNumber.get();
                } else {
                    addressNumber = null;
                }
            } else {
                addressNumber = null;
            }
            if ((dirtyFlags & 0x18200L) != 0L) {
                ObservableField<String> viewModelBirthDate;
                if (ViewModel != null) {
                    // read ViewModel.birthDate
                    viewModelBirthDate = ViewModel.birthDate;
                } else {
                    viewModelBirthDate = null;
                }
                updateRegistration(9, viewModelBirthDate);
                if (viewModelBirthDate != null) {
                    // read ViewModel.birthDate.get()
                    birthDate = viewModelBirthDate.get();
                } else {
                    birthDate = null;
                }
            } else {
                birthDate = null;
            }
            // The allowNews observable drives the checkbox; a null view model or null value
            // unboxes to false, leaving the box unchecked.
            if ((dirtyFlags & 0x18400L) != 0L) {
                ObservableField<Boolean> viewModelAllowPromotionalEmail;
                if (ViewModel != null) {
                    // read ViewModel.allowNews
                    viewModelAllowPromotionalEmail = ViewModel.allowNews;
                } else {
                    viewModelAllowPromotionalEmail = null;
                }
                updateRegistration(10, viewModelAllowPromotionalEmail);
                allowPromotionalEmail = ViewDataBinding.safeUnbox(
                        viewModelAllowPromotionalEmail != null ? viewModelAllowPromotionalEmail.get() : null);
            } else {
                allowPromotionalEmail = false;
            }
            if ((dirtyFlags & 0x18800L) != 0L) {
                ObservableField<String> viewModelAddressSecondStreet;
                if (ViewModel != null) {
                    // read ViewModel.addressSecondStreet
                    viewModelAddressSecondStreet = ViewModel.addressSecondStreet;
                } else {
                    viewModelAddressSecondStreet = null;
                }
                updateRegistration(11, viewModelAddressSecondStreet);
                if (viewModelAddressSecondStreet != null) {
                    // read ViewModel.addressSecondStreet.get()
                    addressSecondStreet = viewModelAddressSecondStreet.get();
                } else {
                    addressSecondStreet = null;
                }
            } else {
                addressSecondStreet = null;
            }
            // Same pattern as the consent section: the local mask decides both reading suspended
            // and writing the status icon and label.
            long suspendedDirty = dirtyFlags & 0x19000L;
            if (suspendedDirty != 0L) {
                ObservableField<Boolean> viewModelSuspended;
                if (ViewModel != null) {
                    // read ViewModel.suspended
                    viewModelSuspended = ViewModel.suspended;
                } else {
                    viewModelSuspended = null;
                }
                updateRegistration(12, viewModelSuspended);
                // A null view model or null value counts as not suspended, so the status shows as
                // active.
                boolean suspended = ViewDataBinding.safeUnbox(viewModelSuspended != null ? viewModelSuspended.get() : null);
                if (suspendedDirty != 0L) {
                    long suspendedFlags;
                    long suspendedExtraFlag;
                    if (suspended) {
                        suspendedFlags = dirtyFlags | 0x1000000L;
                        suspendedExtraFlag = 0x4000000L;
                    } else {
                        suspendedFlags = dirtyFlags | 0x800000L;
                        suspendedExtraFlag = 0x2000000L;
                    }
                    dirtyFlags = suspendedFlags | suspendedExtraFlag;
                }
                // Text comes from the status TextView's resources: R.string.suspended when
                // suspended, R.string.active otherwise.
                statusText = statusTextView.getResources()
                        .getString(suspended ? R.string.suspended : R.string.active);
                Context context;
                int statusDrawableRes;
                if (suspended) {
                    context = statusImageView.getContext();
                    statusDrawableRes = R.drawable.ic_suspended_account;
                } else {
                    context = statusImageView.getContext();
                    statusDrawableRes = R.drawable.ic_active_account;
                }
                // AppCompatResources loads the chosen drawable through the status ImageView's
                // context, including vector drawables on older platform versions.
                statusDrawable = AppCompatResources.getDrawable(context, statusDrawableRes);
            } else {
                statusDrawable = null;
                statusText = null;
            }
            if ((dirtyFlags & 0x1a000L) != 0L) {
                ObservableField<String> viewModelEmail;
                if (ViewModel != null) {
                    // read ViewModel.email
                    viewModelEmail = ViewModel.email;
                } else {
                    viewModelEmail = null;
                }
                updateRegistration(13, viewModelEmail);
                if (viewModelEmail != null) {
                    // read ViewModel.email.get()
                    email = viewModelEmail.get();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }
            // The addressStreet observable fills addressLine1EditText; slot 14 maps to bit 0x4000,
            // so the mask is 0x18000 | 0x4000.
            if ((dirtyFlags & 0x1c000L) != 0L) {
                ObservableField<String> viewModelAddressLine1;
                if (ViewModel != null) {
                    // read ViewModel.addressStreet
                    viewModelAddressLine1 = ViewModel.addressStreet;
                } else {
                    viewModelAddressLine1 = null;
                }
                updateRegistration(14, viewModelAddressLine1);
                if (viewModelAddressLine1 != null) {
                    // read ViewModel.addressLine1.get()
                    addressLine1 = viewModelAddressLine1.get();
                } else {
                    addressLine1 = null;
                }
            } else {
                addressLine1 = null;
            }
        } else {
            // Placeholders only: with no bit of 0x1ffff set, none of the setter masks below can
            // match, so none of these values reaches a view.
            addressThirdStreetTextColor = 0;
            lastNameTextColor = 0;
            firstNameTextColor = 0;
            addressNumberTextColor = 0;
            addressSecondStreetTextColor = 0;
            stateTextColor = 0;
            phoneTextColor = 0;
            phoneTint = 0;
            addressLine1TextColor = 0;
            cityTextColor = 0;
            lastNameTint = 0;
            birthDateTextColor = 0;
            sharingConsent = false;
            zipCodeTextColor = 0;
            addressThirdStreetTint = 0;
            birthDateTint = 0;
            cityTint = 0;
            addressLine1Tint = 0;
            zipCodeTint = 0;
            addressNumberTint = 0;
            stateTint = 0;
            firstNameTint = 0;
            addressSecondStreetTint = 0;
            allowPromotionalEmail = false;
            phone = null;
            addressLine1 = null;
            addressNumber = null;
            addressSecondStreet = null;
            addressThirdStreet = null;
            birthDate = null;
            city = null;
            email = null;
            firstName = null;
            lastName = null;
            state = null;
            fullName = null;
            zipCode = null;
            statusDrawable = null;
            statusText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x18020L) != 0L) {
            // api target 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // View.setBackgroundTintList exists from API 21 on, so older devices keep their
                // default backgrounds while still getting the enabled state and text colors below.
                this.phoneEditText.setBackgroundTintList(Converters.convertColorToColorStateList(phoneTint));
                this.addressLine1EditText.setBackgroundTintList(Converters.convertColorToColorStateList(addressLine1Tint));
                this.addressNumberEditText.setBackgroundTintList(Converters.convertColorToColorStateList(addressNumberTint));
                this.addressLine2EditText.setBackgroundTintList(Converters.convertColorToColorStateList(addressSecondStreetTint));
                this.addressLine3EditText.setBackgroundTintList(Converters.convertColorToColorStateList(addressThirdStreetTint));
                this.birthDateEditText.setBackgroundTintList(Converters.convertColorToColorStateList(birthDateTint));
                this.cityEditText.setBackgroundTintList(Converters.convertColorToColorStateList(cityTint));
                this.firstNameEditText.setBackgroundTintList(Converters.convertColorToColorStateList(firstNameTint));
                this.lastNameEditText.setBackgroundTintList(Converters.convertColorToColorStateList(lastNameTint));
                this.stateEditText.setBackgroundTintList(Converters.convertColorToColorStateList(stateTint));
                this.zipCodeEditText.setBackgroundTintList(Converters.convertColorToColorStateList(zipCodeTint));
            }
            // Each editable field is enabled exactly when sharingConsent is true, and its text
            // color comes from the consent colors resolved above.
            this.phoneEditText.setEnabled(sharingConsent);
            this.phoneEditText.setTextColor(phoneTextColor);
            this.addressLine1EditText.setEnabled(sharingConsent);
            this.addressLine1EditText.setTextColor(addressLine1TextColor);
            this.addressNumberEditText.setEnabled(sharingConsent);
            this.addressNumberEditText.setTextColor(addressNumberTextColor);
            this.addressLine2EditText.setEnabled(sharingConsent);
            this.addressLine2EditText.setTextColor(addressSecondStreetTextColor);
            this.addressLine3EditText.setEnabled(sharingConsent);
            this.addressLine3EditText.setTextColor(addressThirdStreetTextColor);
            // The checkbox and the three spinners change only their enabled state; no tint or
            // color is set on them.
            this.allowNewsCheckBox.setEnabled(sharingConsent);
            this.birthDateEditText.setEnabled(sharingConsent);
            this.birthDateEditText.setTextColor(birthDateTextColor);
            this.cityEditText.setEnabled(sharingConsent);
            this.cityEditText.setTextColor(cityTextColor);
            this.countrySpinner.setEnabled(sharingConsent);
            this.firstNameEditText.setEnabled(sharingConsent);
            this.firstNameEditText.setTextColor(firstNameTextColor);
            this.languageSpinner.setEnabled(sharingConsent);
            this.lastNameEditText.setEnabled(sharingConsent);
            this.lastNameEditText.setTextColor(lastNameTextColor);
            this.stateEditText.setEnabled(sharingConsent);
            this.stateEditText.setTextColor(stateTextColor);
            this.titleSpinner.setEnabled(sharingConsent);
            this.zipCodeEditText.setEnabled(sharingConsent);
            this.zipCodeEditText.setTextColor(zipCodeTextColor);
        }
        // Each text setter uses the same mask as the section that read its value, so a view is
        // written only when its observable, the view model or a full refresh changed.
        if ((dirtyFlags & 0x18080L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneEditText, phone);
        }
        if ((dirtyFlags & 0x1c000L) != 0L) {
            TextViewBindingAdapter.setText(this.addressLine1EditText, addressLine1);
        }
        if ((dirtyFlags & 0x18100L) != 0L) {
            TextViewBindingAdapter.setText(this.addressNumberEditText, addressNumber);
        }
        if ((dirtyFlags & 0x18800L) != 0L) {
            TextViewBindingAdapter.setText(this.addressLine2EditText, addressSecondStreet);
        }
        if ((dirtyFlags & 0x18040L) != 0L) {
            TextViewBindingAdapter.setText(this.addressLine3EditText, addressThirdStreet);
        }
        if ((dirtyFlags & 0x18400L) != 0L) {
            // Sets the checkbox from allowNews through the binding adapter.
            CompoundButtonBindingAdapter.setChecked(this.allowNewsCheckBox, allowPromotionalEmail);
        }
        if ((dirtyFlags & 0x18200L) != 0L) {
            TextViewBindingAdapter.setText(this.birthDateEditText, birthDate);
        }
        if ((dirtyFlags & 0x18008L) != 0L) {
            TextViewBindingAdapter.setText(this.cityEditText, city);
        }
        if ((dirtyFlags & 0x1a000L) != 0L) {
            // The email field is only filled here; its enabled state is not tied to sharingConsent
            // in this class.
            TextViewBindingAdapter.setText(this.emailEditText, email);
        }
        // firstName and lastName each have their own narrower mask, so a change to one name
        // rewrites only that field and fullNameTextView.
        if ((dirtyFlags & 0x18010L) != 0L) {
            TextViewBindingAdapter.setText(this.firstNameEditText, firstName);
        }
        if ((dirtyFlags & 0x18002L) != 0L) {
            TextViewBindingAdapter.setText(this.lastNameEditText, lastName);
        }
        if ((dirtyFlags & 0x18004L) != 0L) {
            TextViewBindingAdapter.setText(this.stateEditText, state);
        }
        // Uses the combined name mask so the full name is refreshed whenever either name changes.
        if ((dirtyFlags & 0x18012L) != 0L) {
            TextViewBindingAdapter.setText(this.fullNameTextView, fullName);
        }
        if ((dirtyFlags & 0x18001L) != 0L) {
            TextViewBindingAdapter.setText(this.zipCodeEditText, zipCode);
        }
        // Icon and label are written together under the suspended mask so they always show the
        // same status.
        if ((dirtyFlags & 0x19000L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.statusImageView, statusDrawable);
            TextViewBindingAdapter.setText(this.statusTextView, statusText);
        }
    }

    /**
     * Reports pending work while either dirty word is nonzero; both are read under the lock that
     * the change handlers and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsExtra != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Forces a full refresh on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites rather than adds to the pending bits; 0x10000 is part of every mask
                // in executeBindings, so earlier pending bits are no longer needed.
                mDirtyFlags = 0x10000L;
                mDirtyFlagsExtra = 0;
        }
        // Schedules the pass that applies the refresh.
        requestRebind();
    }
}
