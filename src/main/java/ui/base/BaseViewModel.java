/*
 * Shared base for view models. It holds LiveData for error ids, network-error ids and loading, a
 * one-shot dismiss event, RxJava disposable containers, a weak context and an error handler chain.
 * initCommands registers a network handler and a fallback handler; subclasses call it and append
 * their own. onCleared disposes all pending subscriptions when the view model is discarded.
 */
package ui.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.media.ConfigRepository;

import errors.ErrorAction;
import errors.ErrorHandlerChain;
import errors.NetworkErrorHandler;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

import livedata.SingleLiveEvent;

import tv.norvalix.beemix.selecta.R;

public abstract class BaseViewModel extends ViewModel {

    protected MutableLiveData<Integer> errorMessage = new MutableLiveData<>();
    protected MutableLiveData<Integer> networkErrorMessage = new MutableLiveData<>();

    protected MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public SingleLiveEvent<Boolean> dismissEvent = new SingleLiveEvent<>();

    protected CompositeDisposable disposables = new CompositeDisposable();
    protected CompositeDisposable pendingDisposables = new CompositeDisposable();

    /**
     * Starts as a reference to null, so getContext returns null until setContext runs. The weak
     * reference keeps the view model from holding an activity alive.
     */
    private WeakReference<Context> contextRef = new WeakReference<>(null);

    protected ErrorHandlerChain commands = new ErrorHandlerChain();

    protected ConfigRepository configRepository;

    public BaseViewModel() {

    }

    public BaseViewModel(ConfigRepository configRepository) {
        this.configRepository = configRepository;
    }

    /**
     * Neither base constructor calls this, so a subclass must call it or commands stays empty.
     */
    protected void initCommands() {
        commands.add(new NetworkErrorHandler(this::postNetworkError));
        commands.add(new ErrorAction(this::postUnknownError));
    }

    private void postNetworkError() {
        networkErrorMessage.setValue(R.string.error_lost_network);
    }

    private void postUnknownError() {
        errorMessage.setValue(R.string.common_unknown_error);
    }

    /**
     * Throws ClassCastException unless the layout params are margin params; the float is
     * truncated, so 12.7 becomes 12.
     */
    public static void setMarginTop(View view, float marginTopValue) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = (int) marginTopValue;
        view.setLayoutParams(params);
    }

    public void setContext(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public Context getContext() {
        return contextRef.get();
    }

    public LiveData<Integer> getErrorMessage() {
        return errorMessage;
    }
    
    public LiveData<Boolean> getLoading() {
        return loading;
    }

    /**
     * Both containers are replaced after dispose, because a disposed CompositeDisposable
     * immediately disposes anything added to it later.
     */
    protected void resetDisposables() {
        disposables.dispose();
        pendingDisposables.dispose();
        pendingDisposables = new CompositeDisposable();
        disposables = new CompositeDisposable();
    }

    @Override
    protected void onCleared() {
        resetDisposables();
        super.onCleared();
    }
}
