/*
 * Base for fragments bound to a view model. onCreateView resolves the view model against the
 * target fragment when one is set, or against this fragment, and then calls onViewModelReady.
 * onViewCreated then calls observeViewModel, which routes error resource ids to onInitialState.
 * Subclasses may override both hooks, but an observeViewModel override that skips super stops the
 * error forwarding.
 */
package ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

public abstract class BaseFragment<VM extends BaseViewModel, VMFactory extends BaseViewModelFactory> extends app.network2.BaseNetworkDialogFragment {

    protected VM viewModel;

    public abstract VMFactory getViewModelFactory();

    /**
     * Runs right after viewModel is assigned, before onViewCreated; empty by default.
     */
    protected void onViewModelReady() {

    }

    protected void observeViewModel() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.errorMessage.observe(getViewLifecycleOwner(), resId -> {
            forwardToHandler(this, resId);
        });
    }

    private static void forwardToHandler(BaseFragment self, int resId) {
        self.onInitialState(resId);
    }

    private void initViewModel(Fragment fragment) {

        // A null factory takes the activity-scoped instance and ignores the fragment argument.
        // Otherwise the instance is keyed to that fragment, so a fragment with a target shares the
        // target's view model.
        ViewModelProvider activityFactory = getViewModelFactory() == null ?
                ViewModelProviders.of(getActivity())
                :
                ViewModelProviders.of(fragment, getViewModelFactory());

        viewModel = activityFactory.get(getViewModelClass());

        onViewModelReady();
    }

    public abstract Class<VM> getViewModelClass();

    protected void showSoftInput(View v) {

        // Does nothing when the fragment is detached or the activity has no window.
        // toggleSoftInput flips the current state, so a keyboard that is already visible gets
        // hidden.
        if (getActivity() != null && getActivity().getWindow() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // When a target fragment is set, the view model is looked up in its scope instead of this
        // fragment's.
        Fragment targetFragment = getTargetFragment();

        if (targetFragment == null)
            targetFragment = this;


        initViewModel(targetFragment);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeViewModel();
    }
}
