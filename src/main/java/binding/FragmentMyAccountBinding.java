/*
 * Binds a personal-data view model to the my-account screen's views. Each of the sixteen
 * observable fields it reads is tracked under its own local id, and a change to one of them sets a
 * single dirty bit. Setting the view model or calling invalidateAll sets a bit that every update
 * mask contains, so the next pass re-reads everything. executeBindings takes and clears the bits
 * under the object lock, re-registers listeners on the current observables, computes texts,
 * colours, visibility and enabled state, and then writes only to the views whose mask was hit.
 * Views are located once in the constructor, from their layout tags or from an id-to-slot table,
 * and handed to the base class that holds them.
 */
package binding;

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
import tv.norvalix.beemix.selecta.R;

/**
 * Supplies the inflated views to AccountBaseBinding, which declares the view fields and mViewModel
 * used below, and keeps them in step with the model through the dirty-bit scheme in
 * executeBindings.
 */
public class FragmentMyAccountBinding extends AccountBaseBinding  {

    /**
     * Null means the layout has no included layouts, so mapBindings has no include slots to fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array,
     * slots 21 to 50. Slots 0 to 20 are not listed here; mapBindings fills them from the views'
     * binding tags. Together that makes the 51 slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // A slot number is only an index into the bindings array, and the constructor casts each
        // slot to the type it expects: slot 21 here becomes the Toolbar, and slot 22 the header
        // LinearLayout. Moving an entry without changing the cast breaks that cast.
        sViewsWithIds.put(R.id.fragment_my_account_toolbar, 21);
        sViewsWithIds.put(R.id.fragment_my_account_header, 22);
        sViewsWithIds.put(R.id.fragment_my_account_imageview, 23);
        sViewsWithIds.put(R.id.home_sub_fragment_type_container, 24);
        sViewsWithIds.put(R.id.fragment_my_account_email_edittext_container, 25);
        sViewsWithIds.put(R.id.fragment_my_account_parental_control_button, 26);
        sViewsWithIds.put(R.id.ll_title_container, 27);
        sViewsWithIds.put(R.id.fragment_my_account_firstname_edittext_container, 28);
        sViewsWithIds.put(R.id.fragment_my_account_lastname_edittext_container, 29);
        sViewsWithIds.put(R.id.fragment_my_account_birthdate_edittext_container, 30);
        sViewsWithIds.put(R.id.fragment_my_account_phone_edittext_container, 31);
        sViewsWithIds.put(R.id.ll_preferred_language_container, 32);
        sViewsWithIds.put(R.id.ll_address_container, 33);
        sViewsWithIds.put(R.id.fragment_my_account_address_line_1_error_textview, 34);
        sViewsWithIds.put(R.id.fragment_my_account_address_line_2_edittext_container, 35);
        sViewsWithIds.put(R.id.fragment_my_account_address_line_3_edittext_container, 36);
        sViewsWithIds.put(R.id.fragment_my_account_city_edittext_container, 37);
        sViewsWithIds.put(R.id.fragment_my_account_zipcode_edittext_container, 38);
        sViewsWithIds.put(R.id.ll_country_container, 39);
        sViewsWithIds.put(R.id.country_label, 40);
        sViewsWithIds.put(R.id.state_label, 41);
        sViewsWithIds.put(R.id.fragment_my_account_country_error_textview, 42);
        sViewsWithIds.put(R.id.ll_newsletter_container, 43);
        sViewsWithIds.put(R.id.sso_social_section, 44);
        sViewsWithIds.put(co.belnetra.platform.R.id.title, 45);
        sViewsWithIds.put(R.id.linked_accounts_rv, 46);
        sViewsWithIds.put(R.id.ll_personal_data_container, 47);
        sViewsWithIds.put(R.id.recycler_v_personal_data, 48);
        sViewsWithIds.put(R.id.fragment_my_account_log_out_button, 49);
        sViewsWithIds.put(R.id.fragment_my_account_save_changes, 50);
    }

    /**
     * Bits 0x1 to 0x8000 stand for observable local ids 0 to 15 in the order of onFieldChange.
     * 0x10000 is set by setViewModel and 0x20000 by invalidateAll. The starting value of -1L sets
     * every bit until the constructor's invalidateAll replaces it with 0x20000. It is read and
     * written only inside synchronized(this).
     */
    private long mDirtyFlags1 = -1L;
    private long mDirtyFlags2 = -1L;
    /**
     * The root LinearLayout from slot 0. It is kept here because the base class constructor does
     * not receive it.
     */
    private final LinearLayout boundView0;

    /**
     * mapBindings walks the inflated tree once and fills a 51-slot array from binding tags and
     * from sViewsWithIds. The array then goes to the private constructor, so every cast happens in
     * one place.
     */
    public FragmentMyAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }

    /**
     * The 16 tells the base class how many local observable ids, 0 to 15, to reserve for
     * updateRegistration. The casts must follow the order of AccountBaseBinding's constructor
     * parameters. A slot that mapBindings left empty arrives as null.
     */
    private FragmentMyAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
                , (TextView) bindings[40]
                , (TextInputEditText) bindings[10]
                , (AppCompatEditText) bindings[13]
                , (TextView) bindings[34]
                , (AppCompatEditText) bindings[12]
                , (TextInputEditText) bindings[14]
                , (TextInputLayout) bindings[35]
                , (TextInputEditText) bindings[15]
                , (TextInputLayout) bindings[36]
                , (AppCompatCheckBox) bindings[20]
                , (TextInputEditText) bindings[9]
                , (TextInputLayout) bindings[30]
                , (TextInputEditText) bindings[16]
                , (TextInputLayout) bindings[37]
                , (TextView) bindings[42]
                , (Spinner) bindings[18]
                , (TextInputEditText) bindings[4]
                , (TextInputLayout) bindings[25]
                , (TextInputEditText) bindings[7]
                , (TextInputLayout) bindings[28]
                , (LinearLayout) bindings[22]
                , (ImageView) bindings[23]
                , (Spinner) bindings[11]
                , (TextInputEditText) bindings[8]
                , (TextInputLayout) bindings[29]
                , (View) bindings[49]
                , (AppCompatButton) bindings[26]
                , (AppCompatButton) bindings[5]
                , (TextInputLayout) bindings[31]
                , (AppCompatButton) bindings[50]
                , (AppCompatEditText) bindings[19]
                , (TextView) bindings[1]
                , (Spinner) bindings[6]
                , (Toolbar) bindings[21]
                , (TextInputEditText) bindings[17]
                , (TextInputLayout) bindings[38]
                , (LinearLayout) bindings[24]
                , (ImageView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (RecyclerView) bindings[46]
                , (LinearLayout) bindings[33]
                , (LinearLayout) bindings[39]
                , (LinearLayout) bindings[43]
                , (LinearLayout) bindings[47]
                , (LinearLayout) bindings[32]
                , (LinearLayout) bindings[27]
                , (RecyclerView) bindings[48]
                , (LinearLayout) bindings[44]
                , (TextView) bindings[41]
                , (TextView) bindings[45]
        );

        // mapBindings has already used these tags to find the views, so clearing them leaves the
        // tags free for other code.
        this.addressLine1EditText.setTag(null);
        this.addressLine1ExtraEditText.setTag(null);
        this.addressLine1SuffixEditText.setTag(null);
        this.addressLine2EditText.setTag(null);
        this.addressLine3EditText.setTag(null);
        this.newsletterCheckBox.setTag(null);
        this.birthDateEditText.setTag(null);
        this.cityEditText.setTag(null);
        this.countrySpinner.setTag(null);
        this.emailEditText.setTag(null);
        this.firstNameEditText.setTag(null);
        this.languageSpinner.setTag(null);
        this.lastNameEditText.setTag(null);
        this.passwordButton.setTag(null);
        this.stateEditText.setTag(null);
        this.fullNameTextView.setTag(null);
        this.titleSpinner.setTag(null);
        this.zipCodeEditText.setTag(null);
        this.accountStatusImageView.setTag(null);
        this.accountStatusTextView.setTag(null);
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate bit and schedules the first
        // executeBindings, which fills every view.
        invalidateAll();
    }

    /**
     * The base class calls this when an observable registered through updateRegistration reports a
     * change; localFieldId is the id used at registration. Returning true makes the base class
     * schedule a rebind. Ids outside 0 to 15 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The unchecked casts hold because executeBindings registers a String or Boolean field
        // under each id exactly as this switch expects: 5, 7, 11 and 13 are Boolean, the rest are
        // String.
        switch (localFieldId) {
            case 0:
                return onChangeObservable0((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeObservable1((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeObservable2((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeObservable3((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeObservable4((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeObservable5((ObservableField<Boolean>) object, fieldId);
            case 6:
                return onChangeObservable6((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeObservable7((ObservableField<Boolean>) object, fieldId);
            case 8:
                return onChangeObservable8((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeObservable9((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeObservable10((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeObservable11((ObservableField<Boolean>) object, fieldId);
            case 12:
                return onChangeObservable12((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeObservable13((ObservableField<Boolean>) object, fieldId);
            case 14:
                return onChangeObservable14((ObservableField<String>) object, fieldId);
            case 15:
                return onChangeObservable15((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler follows the same pattern. Only fieldId 0, the whole-object change that
     * ObservableField.set reports, counts. That sets bit 1 << localFieldId under the lock and
     * returns true: 0x1 here for id 0, up to 0x8000 for id 15. Any other fieldId is ignored.
     */
    private boolean onChangeObservable0(ObservableField<String> viewModelZipCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags1 |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls in both 0x30002 (the last-name input) and 0x30012 (the full name in the
     * header).
     */
    private boolean onChangeObservable1(ObservableField<String> viewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags1 |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable2(ObservableField<String> viewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags1 |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable3(ObservableField<String> viewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags1 |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls in both 0x30010 (the first-name input) and 0x30012 (the full name in the
     * header).
     */
    private boolean onChangeObservable4(ObservableField<String> viewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags1 |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is in the edit-mode mask 0x30020, so one toggle recolours, re-tints and enables or
     * disables every input in that group in a single pass.
     */
    private boolean onChangeObservable5(ObservableField<Boolean> viewModelEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags1 |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable6(ObservableField<String> viewModelAddressLine3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags1 |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives only the password button's visibility.
     */
    private boolean onChangeObservable7(ObservableField<Boolean> viewModelShowPasswordButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags1 |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable8(ObservableField<String> viewModelAddressLine1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags1 |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable9(ObservableField<String> viewModelAddressLine1Suffix, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags1 |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable10(ObservableField<String> viewModelBirthDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags1 |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable11(ObservableField<Boolean> viewModelAllowNewsletter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags1 |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable12(ObservableField<String> viewModelAddressLine2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags1 |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives both the status icon and the status text.
     */
    private boolean onChangeObservable13(ObservableField<Boolean> viewModelSuspended, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags1 |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable14(ObservableField<String> viewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags1 |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable15(ObservableField<String> viewModelAddressLine1Extra, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags1 |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 is in every mask, so the next pass re-reads all sixteen observables from the new
     * model and moves each listener registration over to it. The field is stored before the rebind
     * request so the scheduled pass sees the new model.
     */
    @Override
    public void setViewModel(PersonalDataViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags1 |= 0x10000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives while views are
        // being updated sets fresh bits and requests another pass instead of being wiped by this
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags1;
            mDirtyFlags1 = 0;
            mDirtyFlags2 = 0;
        }
        // The model is read once into a local so the whole pass uses one model. When it is null,
        // every observable stays null, every registration is dropped, texts are set to null and
        // booleans fall back to false.
        PersonalDataViewModel viewModel = mViewModel;
        // These defaults only matter for blocks that run. Each view write further down is gated by
        // the same mask as the block that computed its value, so a skipped block's default is
        // never written.
        boolean editMode = false;
        boolean allowNewsletter = false;
        int passwordButtonVisibility = 0;
        int addressLine1TextColor = 0;
        int addressLine1Tint = 0;
        int addressLine1ExtraTextColor = 0;
        int addressLine1ExtraTint = 0;
        int addressLine1SuffixTextColor = 0;
        int addressLine1SuffixTint = 0;
        int addressLine2TextColor = 0;
        int addressLine2Tint = 0;
        int addressLine3TextColor = 0;
        int addressLine3Tint = 0;
        int birthDateTextColor = 0;
        int birthDateTint = 0;
        int cityTextColor = 0;
        int cityTint = 0;
        int firstNameTextColor = 0;
        int firstNameTint = 0;
        int lastNameTextColor = 0;
        int lastNameTint = 0;
        int stateTextColor = 0;
        int stateTint = 0;
        int zipCodeTextColor = 0;
        int zipCodeTint = 0;
        String zipCode = null;
        String lastName = null;
        String firstName = null;
        String fullName = null;
        String state = null;
        String city = null;
        String addressLine3 = null;
        String addressLine1 = null;
        String addressLine1Suffix = null;
        String birthDate = null;
        String addressLine2 = null;
        String email = null;
        String addressLine1Extra = null;
        String accountStatusText = null;
        Drawable accountStatusDrawable = null;

        // 0x3ffff covers bits 0 to 17, which are every bit onFieldChange, setViewModel or
        // invalidateAll can set, so this test fails only for an empty pass.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Each block's mask is its own observable bit plus 0x10000 and 0x20000. For example, a
            // zip code change sets 0x1: 0x1 & 0x30001 is non-zero while every other mask misses
            // it, so only this block and the zip code write below run.
            if ((dirtyFlags & 0x30001L) != 0) {
                ObservableField<String> viewModelZipCode = null;
                if (viewModel != null) {
                    viewModelZipCode = viewModel.zipCode;
                }
                // updateRegistration listens on the current observable under id 0 and drops any
                // earlier listener at that id. A null argument only unregisters, so with no model
                // nothing is left listening.
                updateRegistration(0, viewModelZipCode);
                if (viewModelZipCode != null) {
                    zipCode = viewModelZipCode.get();
                }
            }
            // Either name bit, 0x2 for last or 0x10 for first, re-reads both names and the full
            // name. A first-name change (0x10) hits 0x30012, yet the last-name input is rewritten
            // below only under 0x30002, so its text is not touched.
            if ((dirtyFlags & 0x30012L) != 0) {
                ObservableField<String> viewModelLastName = null;
                ObservableField<String> viewModelFirstName = null;
                if (viewModel != null) {
                    viewModelLastName = viewModel.lastName;
                    viewModelFirstName = viewModel.firstName;
                }
                updateRegistration(1, viewModelLastName);
                updateRegistration(4, viewModelFirstName);
                if (viewModelLastName != null) {
                    lastName = viewModelLastName.get();
                }
                if (viewModelFirstName != null) {
                    firstName = viewModelFirstName.get();
                }
                // "Ann" and "Lee" give "Ann Lee". String concatenation turns a null part into the
                // four letters null.
                fullName = firstName + " " + lastName;
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                ObservableField<String> viewModelState = null;
                if (viewModel != null) {
                    viewModelState = viewModel.state;
                }
                updateRegistration(2, viewModelState);
                if (viewModelState != null) {
                    state = viewModelState.get();
                }
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                ObservableField<String> viewModelCity = null;
                if (viewModel != null) {
                    viewModelCity = viewModel.city;
                }
                updateRegistration(3, viewModelCity);
                if (viewModelCity != null) {
                    city = viewModelCity.get();
                }
            }
            // safeUnbox turns a null Boolean into false, so a missing model or an unset field
            // means view mode.
            if ((dirtyFlags & 0x30020L) != 0) {
                ObservableField<Boolean> viewModelEditMode = null;
                if (viewModel != null) {
                    viewModelEditMode = viewModel.editMode;
                }
                updateRegistration(5, viewModelEditMode);
                editMode = ViewDataBinding.safeUnbox(viewModelEditMode != null ? viewModelEditMode.get() : null);
                if ((dirtyFlags & 0x30020L) != 0) {
                    if (editMode) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags |= 0x800000000000L;
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags |= 0x8000000000000L;
                        dirtyFlags |= 0x20000000000000L;
                        dirtyFlags |= 0x80000000000000L;
                        dirtyFlags |= 0x200000000000000L;
                        dirtyFlags |= 0x800000000000000L;
                        dirtyFlags |= 0x2000000000000000L;
                        dirtyFlags |= 0x8000000000000000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags |= 0x400000000000L;
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags |= 0x4000000000000L;
                        dirtyFlags |= 0x10000000000000L;
                        dirtyFlags |= 0x40000000000000L;
                        dirtyFlags |= 0x100000000000000L;
                        dirtyFlags |= 0x400000000000000L;
                        dirtyFlags |= 0x1000000000000000L;
                        dirtyFlags |= 0x4000000000000000L;
                    }
                }
                birthDateTextColor = editMode ? ViewDataBinding.getColorFromResource(birthDateEditText, R.color.primary_1_color)
                        : ViewDataBinding.getColorFromResource(birthDateEditText, R.color.primary_3_color);
                addressLine1Tint = editMode ? ViewDataBinding.getColorFromResource(addressLine1EditText, R.color.disabled_color)
                        : ViewDataBinding.getColorFromResource(addressLine1EditText, R.color.primary_3_color);
                birthDateTint = editMode ? ViewDataBinding.getColorFromResource(birthDateEditText, R.color.disabled_color)
                        : ViewDataBinding.getColorFromResource(birthDateEditText, R.color.primary_3_color);
                lastNameTint = editMode ? ViewDataBinding.getColorFromResource(lastNameEditText, R.color.disabled_color)
                        : ViewDataBinding.getColorFromResource(lastNameEditText, R.color.primary_3_color);
                cityTextColor = editMode ? ViewDataBinding.getColorFromResource(cityEditText, R.color.primary_1_color)
                        : ViewDataBinding.getColorFromResource(cityEditText, R.color.primary_3_color);
                addressLine1ExtraTint = ViewDataBinding.getColorFromResource(addressLine1ExtraEditText,
                        editMode ? R.color.primary_3_color : R.color.disabled_color);
                addressLine3TextColor = editMode ? ViewDataBinding.getColorFromResource(addressLine3EditText, R.color.primary_1_color)
                        : ViewDataBinding.getColorFromResource(addressLine3EditText, R.color.primary_3_color);
                lastNameTextColor = editMode ? ViewDataBinding.getColorFromResource(lastNameEditText, R.color.primary_1_color)
                        : ViewDataBinding.getColorFromResource(lastNameEditText, R.color.primary_3_color);
                addressLine3Tint = editMode ? ViewDataBinding.getColorFromResource(addressLine3EditText, R.color.disabled_color)
                        : ViewDataBinding.getColorFromResource(addressLine3EditText, R.color.primary_3_color);
                addressLine1SuffixTint = editMode ? ViewDataBinding.getColorFromResource(addressLine1SuffixEditText, R.color.primary_3_color)
                        : ViewDataBinding.getColorFromResource(addressLine1SuffixEditText, R.color.disabled_color);
                zipCodeTint = editMode ? ViewDataBinding.getColorFromResource(zipCodeEditText, R.color.disabled_color)
                        : ViewDataBinding.getColorFromResource(zipCodeEditText, R.color.primary_3_color);
                stateTint = ViewDataBinding.getColorFromResource(stateEditText,
                        editMode ? R.color.primary_3_color : R.color.disabled_color);
                firstNameTextColor = editMode ? ViewDataBinding.getColorFromResource(firstNameEditText, R.color.primary_1_color)
                        : ViewDataBinding.getColorFromResource(firstNameEditText, R.color.primary_3_color);
                addressLine1SuffixTextColor = editMode ? ViewDataBinding.getColorFromResource(addressLine1SuffixEditText, R.color.primary_1_color)
                        : ViewDataBinding.getColorFromResource(addressLine1SuffixEditText, R.color.primary_3_color);
                addressLine2TextColor = editMode ? ViewDataBinding.getColorFromResource(addressLine2EditText, R.color.primary_1_color)
                        : ViewDataBinding.getColorFromResource(addressLine2EditText, R.color.primary_3_color);
                stateTextColor = editMode ? ViewDataBinding.getColorFromResource(stateEditText, R.color.primary_1_color)
                        : ViewDataBinding.getColorFromResource(stateEditText, R.color.primary_3_color);
                firstNameTint = editMode ? ViewDataBinding.getColorFromResource(firstNameEditText, R.color.disabled_color)
                        : ViewDataBinding.getColorFromResource(firstNameEditText, R.color.primary_3_color);
                zipCodeTextColor = editMode ? ViewDataBinding.getColorFromResource(zipCodeEditText, R.color.primary_1_color)
                        : ViewDataBinding.getColorFromResource(zipCodeEditText, R.color.primary_3_color);
                addressLine1ExtraTextColor = editMode ? ViewDataBinding.getColorFromResource(addressLine1ExtraEditText, R.color.primary_1_color)
                        : ViewDataBinding.getColorFromResource(addressLine1ExtraEditText, R.color.primary_3_color);
                addressLine2Tint = editMode ? ViewDataBinding.getColorFromResource(addressLine2EditText, R.color.disabled_color)
                        : ViewDataBinding.getColorFromResource(addressLine2EditText, R.color.primary_3_color);
                addressLine1TextColor = editMode ? ViewDataBinding.getColorFromResource(addressLine1EditText, R.color.primary_1_color)
                        : ViewDataBinding.getColorFromResource(addressLine1EditText, R.color.primary_3_color);
                cityTint = editMode ? ViewDataBinding.getColorFromResource(cityEditText, R.color.disabled_color)
                        : ViewDataBinding.getColorFromResource(cityEditText, R.color.primary_3_color);
            }
            // Same single-field pattern as the zip code block, under local id 6 and bit 0x40.
            if ((dirtyFlags & 0x30040L) != 0) {
                ObservableField<String> viewModelAddressLine3 = null;
                if (viewModel != null) {
                    viewModelAddressLine3 = viewModel.addressLine3;
                }
                updateRegistration(6, viewModelAddressLine3);
                if (viewModelAddressLine3 != null) {
                    addressLine3 = viewModelAddressLine3.get();
                }
            }
            // A null or unset flag unboxes to false, which hides the button.
            if ((dirtyFlags & 0x30080L) != 0) {
                ObservableField<Boolean> viewModelShowPasswordButton = null;
                if (viewModel != null) {
                    viewModelShowPasswordButton = viewModel.showPasswordButton;
                }
                updateRegistration(7, viewModelShowPasswordButton);
                boolean showPasswordButton = ViewDataBinding.safeUnbox(
                        viewModelShowPasswordButton != null ? viewModelShowPasswordButton.get() : null);
                if ((dirtyFlags & 0x30080L) != 0) {
                    dirtyFlags |= showPasswordButton ? 0x8000000L : 0x4000000L;
                }
                // GONE rather than INVISIBLE, so a hidden password button takes up no space in its
                // row.
                passwordButtonVisibility = showPasswordButton ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                ObservableField<String> viewModelAddressLine1 = null;
                if (viewModel != null) {
                    viewModelAddressLine1 = viewModel.addressLine1;
                }
                updateRegistration(8, viewModelAddressLine1);
                if (viewModelAddressLine1 != null) {
                    addressLine1 = viewModelAddressLine1.get();
                }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                ObservableField<String> viewModelAddressLine1Suffix = null;
                if (viewModel != null) {
                    viewModelAddressLine1Suffix = viewModel.addressLine1Suffix;
                }
                updateRegistration(9, viewModelAddressLine1Suffix);
                if (viewModelAddressLine1Suffix != null) {
                    addressLine1Suffix = viewModelAddressLine1Suffix.get();
                }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                ObservableField<String> viewModelBirthDate = null;
                if (viewModel != null) {
                    viewModelBirthDate = viewModel.birthDate;
                }
                updateRegistration(10, viewModelBirthDate);
                if (viewModelBirthDate != null) {
                    birthDate = viewModelBirthDate.get();
                }
            }
            // A null flag unboxes to false, so the checkbox then shows unchecked.
            if ((dirtyFlags & 0x30800L) != 0) {
                ObservableField<Boolean> viewModelAllowNewsletter = null;
                if (viewModel != null) {
                    viewModelAllowNewsletter = viewModel.allowNewsletter;
                }
                updateRegistration(11, viewModelAllowNewsletter);
                allowNewsletter = ViewDataBinding.safeUnbox(
                        viewModelAllowNewsletter != null ? viewModelAllowNewsletter.get() : null);
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                ObservableField<String> viewModelAddressLine2 = null;
                if (viewModel != null) {
                    viewModelAddressLine2 = viewModel.addressLine2;
                }
                updateRegistration(12, viewModelAddressLine2);
                if (viewModelAddressLine2 != null) {
                    addressLine2 = viewModelAddressLine2.get();
                }
            }
            // The suspended flag picks both the status string and the icon. A null value counts as
            // active because safeUnbox returns false.
            if ((dirtyFlags & 0x32000L) != 0) {
                ObservableField<Boolean> viewModelSuspended = null;
                if (viewModel != null) {
                    viewModelSuspended = viewModel.suspended;
                }
                updateRegistration(13, viewModelSuspended);
                boolean suspended = ViewDataBinding.safeUnbox(viewModelSuspended != null ? viewModelSuspended.get() : null);
                if ((dirtyFlags & 0x32000L) != 0) {
                    if (suspended) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                    }
                }
                // The string comes from the text view's resources. The icon is loaded through
                // AppCompatResources with the image view's context, which also loads vector
                // drawables on older platforms.
                accountStatusText = accountStatusTextView.getResources()
                        .getString(suspended ? R.string.suspended : R.string.active);
                Context context = accountStatusImageView.getContext();
                accountStatusDrawable = AppCompatResources.getDrawable(context,
                        suspended ? R.drawable.ic_suspended_account : R.drawable.ic_active_account);
            }
            // Same single-field pattern, under local id 14 and bit 0x4000.
            if ((dirtyFlags & 0x34000L) != 0) {
                ObservableField<String> viewModelEmail = null;
                if (viewModel != null) {
                    viewModelEmail = viewModel.email;
                }
                updateRegistration(14, viewModelEmail);
                if (viewModelEmail != null) {
                    email = viewModelEmail.get();
                }
            }
            // Same single-field pattern, under local id 15 and bit 0x8000.
            if ((dirtyFlags & 0x38000L) != 0) {
                ObservableField<String> viewModelAddressLine1Extra = null;
                if (viewModel != null) {
                    viewModelAddressLine1Extra = viewModel.addressLine1Extra;
                }
                updateRegistration(15, viewModelAddressLine1Extra);
                if (viewModelAddressLine1Extra != null) {
                    addressLine1Extra = viewModelAddressLine1Extra.get();
                }
            }
        }
        // Tints, enabled state and text colours are written together whenever edit mode, the model
        // or invalidateAll fires. The email input and the password button are not in this group,
        // so edit mode leaves them as the layout set them.
        if ((dirtyFlags & 0x30020L) != 0) {
            // background tints need API 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // On older platforms this whole tint step is skipped and the computed tint values
                // go unused, while enabled state and text colour below still apply.
                this.addressLine1EditText.setBackgroundTintList(Converters.convertColorToColorStateList(addressLine1Tint));
                this.addressLine1ExtraEditText.setBackgroundTintList(Converters.convertColorToColorStateList(addressLine1ExtraTint));
                this.addressLine1SuffixEditText.setBackgroundTintList(Converters.convertColorToColorStateList(addressLine1SuffixTint));
                this.addressLine2EditText.setBackgroundTintList(Converters.convertColorToColorStateList(addressLine2Tint));
                this.addressLine3EditText.setBackgroundTintList(Converters.convertColorToColorStateList(addressLine3Tint));
                this.birthDateEditText.setBackgroundTintList(Converters.convertColorToColorStateList(birthDateTint));
                this.cityEditText.setBackgroundTintList(Converters.convertColorToColorStateList(cityTint));
                this.firstNameEditText.setBackgroundTintList(Converters.convertColorToColorStateList(firstNameTint));
                this.lastNameEditText.setBackgroundTintList(Converters.convertColorToColorStateList(lastNameTint));
                this.stateEditText.setBackgroundTintList(Converters.convertColorToColorStateList(stateTint));
                this.zipCodeEditText.setBackgroundTintList(Converters.convertColorToColorStateList(zipCodeTint));
            }
            // Besides the text inputs, the checkbox and all three spinners are enabled or disabled
            // by the same flag. No write here depends on another, so their order does not matter.
            this.addressLine1EditText.setEnabled(editMode);
            this.addressLine1EditText.setTextColor(addressLine1TextColor);
            this.addressLine1ExtraEditText.setEnabled(editMode);
            this.addressLine1ExtraEditText.setTextColor(addressLine1ExtraTextColor);
            this.addressLine1SuffixEditText.setEnabled(editMode);
            this.addressLine1SuffixEditText.setTextColor(addressLine1SuffixTextColor);
            this.addressLine2EditText.setEnabled(editMode);
            this.addressLine2EditText.setTextColor(addressLine2TextColor);
            this.addressLine3EditText.setEnabled(editMode);
            this.addressLine3EditText.setTextColor(addressLine3TextColor);
            this.newsletterCheckBox.setEnabled(editMode);
            this.birthDateEditText.setEnabled(editMode);
            this.birthDateEditText.setTextColor(birthDateTextColor);
            this.cityEditText.setEnabled(editMode);
            this.cityEditText.setTextColor(cityTextColor);
            this.countrySpinner.setEnabled(editMode);
            this.firstNameEditText.setEnabled(editMode);
            this.firstNameEditText.setTextColor(firstNameTextColor);
            this.languageSpinner.setEnabled(editMode);
            this.lastNameEditText.setEnabled(editMode);
            this.lastNameEditText.setTextColor(lastNameTextColor);
            this.stateEditText.setEnabled(editMode);
            this.stateEditText.setTextColor(stateTextColor);
            this.titleSpinner.setEnabled(editMode);
            this.zipCodeEditText.setEnabled(editMode);
            this.zipCodeEditText.setTextColor(zipCodeTextColor);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
        // current text, so a full rebind does not reset the cursor of an input the user is typing
        // in.
        if ((dirtyFlags & 0x30100L) != 0) {
            TextViewBindingAdapter.setText(this.addressLine1EditText, addressLine1);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            TextViewBindingAdapter.setText(this.addressLine1ExtraEditText, addressLine1Extra);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            TextViewBindingAdapter.setText(this.addressLine1SuffixEditText, addressLine1Suffix);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            TextViewBindingAdapter.setText(this.addressLine2EditText, addressLine2);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            TextViewBindingAdapter.setText(this.addressLine3EditText, addressLine3);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            // The adapter calls setChecked only when the state differs, so a rebind with an
            // unchanged value fires no checked-change listener.
            CompoundButtonBindingAdapter.setChecked(this.newsletterCheckBox, allowNewsletter);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            TextViewBindingAdapter.setText(this.birthDateEditText, birthDate);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            TextViewBindingAdapter.setText(this.cityEditText, city);
        }
        // Email is written only under 0x34000. Unlike most inputs, it is never enabled or disabled
        // by this class.
        if ((dirtyFlags & 0x34000L) != 0) {
            TextViewBindingAdapter.setText(this.emailEditText, email);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            TextViewBindingAdapter.setText(this.firstNameEditText, firstName);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            TextViewBindingAdapter.setText(this.lastNameEditText, lastName);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            this.passwordButton.setVisibility(passwordButtonVisibility);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            TextViewBindingAdapter.setText(this.stateEditText, state);
        }
        // The header text view is the only view here driven by two observables; either name bit
        // rewrites it.
        if ((dirtyFlags & 0x30012L) != 0) {
            TextViewBindingAdapter.setText(this.fullNameTextView, fullName);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            TextViewBindingAdapter.setText(this.zipCodeEditText, zipCode);
        }
        // Icon and text are written in the same step from the same suspended value, so they never
        // show different states.
        if ((dirtyFlags & 0x32000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.accountStatusImageView, accountStatusDrawable);
            TextViewBindingAdapter.setText(this.accountStatusTextView, accountStatusText);
        }
    }

    /**
     * Returns true from construction until the first executeBindings, because the constructor's
     * invalidateAll leaves 0x20000 set. After that it returns true whenever a change or
     * setViewModel has set a bit that no pass has consumed yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags1 != 0 || mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are assigned, not OR-ed, so any pending field bits are dropped. Nothing is lost,
     * because the invalidate bit reruns every block. requestRebind then schedules the pass that
     * does the work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // this bit is part of every binding mask, so everything is rebound
                mDirtyFlags1 = 0x20000L;
                mDirtyFlags2 = 0L;
        }
        requestRebind();
    }
}
