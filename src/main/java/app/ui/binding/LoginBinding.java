/*
 * Connects the login screen layout to a LoginViewModel. setViewModel stores the model and marks it
 * dirty, and two ObservableField listeners mark their own bits when the title field or the
 * network-check field changes. executeBindings then turns the collected bits into a text update
 * and a pair of visibility switches. All bits live in mDirtyFlags, which is written under the
 * instance lock and copied and cleared at the start of each pass. The slot numbers passed to
 * updateRegistration must match the cases in onFieldChange.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.login.LoginViewModel;
import tv.norvalix.beemix.selecta.BR;

public class LoginBinding extends ActivityLoginBinding  {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.btn_discover, 4);
		sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.progress_block_network, 5);
		sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.progress_Block, 6);
		sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.tb_login, 7);
		sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.ll_language, 8);
		sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.act_login_login_layout, 9);
		sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.login_logo, 10);
		sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.btn_retry, 11);
		sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.btn_cancel, 12);
		sViewsWithIds.put(tv.norvalix.beemix.selecta.R.id.check_msg, 13);
	}
	/**
	 * Bit 0x1 marks a title change, 0x2 a visibility change, 0x4 a new view model and 0x8 a full
	 * invalidation. The -1 start value keeps the binding pending until the constructor runs
	 * invalidateAll.
	 */
	private long mDirtyFlags = -1L;
	private final androidx.appcompat.widget.AppCompatTextView mTitleText;
	private final android.widget.RelativeLayout mNetworkBlock;
	private final LinearLayout mLoginLayout;
	private final RelativeLayout mRootLayout;


	public LoginBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
	}
	private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Two observable slots are reserved: 0 for the title field and 1 for the visibility field.
		// The included button bar and both progress blocks are bound only when their views were
		// found.
		super(bindingComponent, root, 2
			, (android.widget.LinearLayout) bindings[9]
			, (androidx.appcompat.widget.AppCompatButton) bindings[12]
			, bindings[4] != null ? IncludedButtonBarBinding.bind((android.view.View) bindings[4]) : null
			, (androidx.appcompat.widget.AppCompatButton) bindings[11]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[13]
			, (android.widget.LinearLayout) bindings[8]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[10]
			, bindings[6] != null ? ProgressBlockBinding.bind((android.view.View) bindings[6]) : null
			, bindings[5] != null ? ProgressBlockBinding.bind((android.view.View) bindings[5]) : null
			, (androidx.appcompat.widget.Toolbar) bindings[7]
			);
		// Slots 0 to 3 have no entry in sViewsWithIds. They hold the root and the three views that
		// executeBindings writes to.
		this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
		this.mRootLayout.setTag(null);
		this.mTitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
		this.mTitleText.setTag(null);
		this.mLoginLayout = (android.widget.LinearLayout) bindings[2];
		this.mLoginLayout.setTag(null);
		this.mNetworkBlock = (android.widget.RelativeLayout) bindings[3];
		this.mNetworkBlock.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Only the full-invalidation bit is set, but it falls inside both the 0xd mask and
				// the 0xe mask. The next pass therefore refreshes the title and both visibilities.
				mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (BR.viewModel == variableId) {
			setViewModel((LoginViewModel) variable);
			return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
			case 1 :
				return onChangeViewModelVisible((ObservableField<java.lang.Boolean>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
		// ObservableField.set reports field id 0, so only a change of the whole value marks the
		// title dirty. Returning true tells the base that a rebind is needed.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelVisible(ObservableField<java.lang.Boolean> ViewModelVisible, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setViewModel(LoginViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			// The 0x4 bit lies in both masks, so swapping the model rereads both fields and
			// re-points both listener registrations.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The copy and the clear happen together under the lock. A bit set by a listener
			// during this pass lands in the cleared field and survives for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String viewModelTitleGet = null;
		ObservableField<java.lang.String> viewModelTitle = null;
		LoginViewModel viewModel = mViewModel;
		ObservableField<java.lang.Boolean> viewModelVisible = null;
		java.lang.Boolean viewModelVisibleGet = null;
		boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGet = false;
		int viewModelVisibleViewGONEViewVISIBLE = 0;
		int viewModelVisibleViewVISIBLEViewGONE = 0;

		if ((dirtyFlags & 0xfL) != 0) {
			// 0xd covers the title, model and full-invalidation bits. Example: a title change
			// alone leaves dirtyFlags at 0x1. That value passes this test but fails the 0xe test,
			// so only the text is updated.
			if ((dirtyFlags & 0xdL) != 0) {
					if (viewModel != null) {
						// read viewModel.title
						viewModelTitle = viewModel.getPendingValue();
					}
				// Points slot 0's listener at the current title field, which is null when there is
				// no view model, so later changes reach onChangeViewModelTitle.
				updateRegistration(0, viewModelTitle);
	
					if (viewModelTitle != null) {
						// read viewModel.title.get()
						viewModelTitleGet = viewModelTitle.get();
					}
			}
			if ((dirtyFlags & 0xeL) != 0) {
					if (viewModel != null) {
						// read viewModel.visible
						viewModelVisible = viewModel.getNetworkCheckEnabled();
					}
				// Slot 1's listener follows the current network-check field in the same way as the
				// title registration.
				updateRegistration(1, viewModelVisible);
	
					if (viewModelVisible != null) {
						// read viewModel.visible.get()
						viewModelVisibleGet = viewModelVisible.get();
					}
					// read safeUnbox(viewModel.visible.get())
					androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGet = safeUnbox(viewModelVisibleGet);
				if((dirtyFlags & 0xeL) != 0) {
					if(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGet) {
							dirtyFlags |= 0x20L;
							dirtyFlags |= 0x80L;
					}
					else {
							dirtyFlags |= 0x10L;
							dirtyFlags |= 0x40L;
					}
				}
				// the login layout is hidden while the network block is shown, and the other way round
				viewModelVisibleViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGet) ? (View.GONE) : (View.VISIBLE));
				// safeUnbox turns a null model, null field or null value into false. That leaves
				// the network block GONE and the login layout VISIBLE.
				viewModelVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGet) ? (View.VISIBLE) : (View.GONE));
			}
		}
		if ((dirtyFlags & 0xdL) != 0) {
			TextViewBindingAdapter.setText(this.mTitleText, viewModelTitleGet);
		}
		// Both views are set together from opposite choices, so exactly one of them is visible
		// after each pass that touches them.
		if ((dirtyFlags & 0xeL) != 0) {
			this.mLoginLayout.setVisibility(viewModelVisibleViewGONEViewVISIBLE);
			this.mNetworkBlock.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
		}
	}
}
