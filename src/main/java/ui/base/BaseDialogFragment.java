/*
 * Base for fragments bound to a view model. onCreateView builds the view through the superclass
 * and then resolves the view model. onViewCreated observes the error and network streams and hands
 * the view model the activity as context. initViewModel must run before onViewCreated, because
 * onViewCreated dereferences viewModel.
 */
package ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseDialogFragment<VM extends BaseViewModel, VMFactory extends BaseViewModelFactory> extends app.network2.BaseNetworkFragment {

    protected VM viewModel;

    public abstract VMFactory getViewModelFactory();

    protected void initViewModel() {

        // A null factory shares the activity-scoped instance; otherwise the instance is scoped to
        // this fragment and built by the factory.
        ViewModelProvider activityFactory = getViewModelFactory() == null ?
                new ViewModelProvider(requireActivity())
                :
                new ViewModelProvider(this, getViewModelFactory());

        viewModel = activityFactory.get(getViewModelClass());
    }

    public abstract Class<VM> getViewModelClass();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        initViewModel();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view lifecycle owner removes these observers when the view is destroyed, so
        // recreating the view does not stack duplicate observers.
        viewModel.errorMessage.observe(getViewLifecycleOwner(), this::showErrorSnackbar);
        viewModel.networkErrorMessage.observe(getViewLifecycleOwner(), this::broadcastNetworkState);

        viewModel.setContext(getActivity());
    }
}
