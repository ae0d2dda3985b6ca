/*
 * Drives a password screen: it loads the current user at construction, validates change-password
 * input, asks for a reset email, and fetches the password policy. Each outcome is published
 * through this class's LiveData or the base class's loading and errorMessage. Field errors are
 * cleared and set again on each validation, and resetSuccess fires after a successful change. Both
 * changePassword and requestReset need the user to have loaded first. Before that, changePassword
 * does nothing and requestReset reports an invalid-email error.
 */
package myaccount.personaldata;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.AccountRepository;

import error.ResultException;

import io.reactivex.android.schedulers.AndroidSchedulers;

import livedata.SingleLiveEvent;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.user.User;
import tv.cybedex.tucano.common.restservice.pojo.passwordpolicy.PasswordPolicyResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.askresetpassword.AskResetPasswordResponse;
import tv.cybedex.tucano.core.restservice.DefaultResponse;

import ui.base.BaseViewModel;

import app.util.ResourceUtils;

import logging.Logger;

public class PasswordResetViewModel extends BaseViewModel {
    /**
     * Stays null until repository.getUsers emits; changePassword and requestReset both check it.
     */
    private User currentUser = null;
    private AccountRepository repository;
    private MutableLiveData<String> emailError = new MutableLiveData<>();
    private MutableLiveData<String> passwordError = new MutableLiveData<>();
    private MutableLiveData<String> confirmPasswordError = new MutableLiveData<>();
    private SingleLiveEvent<Boolean> resetSuccess = new SingleLiveEvent<>();
    /**
     * Holds the address a reset email was sent to; getResetEmailSent exposes it and clearEmail
     * sets it back to null.
     */
    private MutableLiveData<String> email = new MutableLiveData<>();
    private MutableLiveData<PasswordPolicyResponse> passwordPolicy = new MutableLiveData<>();

    public PasswordResetViewModel(AccountRepository repository) {
        this.repository = repository;
        initCommands();
        // The user is requested once per view model; a failure goes to commands.handle through
        // onUserError.
        disposables.add(repository.getUsers().subscribe(this::onUserLoaded, this::onUserError));
    }

    /**
     * Clears all three errors first, so fields the user has fixed stop showing stale messages,
     * then runs every check rather than stopping at the first. Example: password "a" with confirm
     * "" first gets the empty message on confirm; the mismatch branch then overwrites confirm and
     * sets the same equals message on password.
     */
    private boolean validateFields(Context context, String email, String password, String confirmPassword) {
        boolean isValid = true;

        passwordError.setValue(null);
        emailError.setValue(null);
        confirmPasswordError.setValue(null);

        if (ResourceUtils.Companion.isEmptyOrNull(email)) {
            emailError.setValue(context.getString(R.string.error_field_should_not_be_empty));
            isValid = false;
        }

        if (ResourceUtils.Companion.isEmptyOrNull(confirmPassword)) {
            confirmPasswordError.setValue(context.getString(R.string.error_field_should_not_be_empty));
            isValid = false;
        }

        if (ResourceUtils.Companion.isEmptyOrNull(password)) {
            passwordError.setValue(context.getString(R.string.error_field_should_not_be_empty));
            isValid = false;
        } else if (!password.equals(confirmPassword)) {
            String errorString = context.getString(R.string.error_field_should_be_equals);
            passwordError.setValue(errorString);
            confirmPasswordError.setValue(errorString);
            isValid = false;
        }

        return isValid;
    }

    private void onUserError(Throwable throwable) throws Exception {
        commands.handle(throwable);
    }

    /**
     * Publishes the current user's address, not anything from the response, which is only logged;
     * requestReset has already ensured currentUser is set.
     */
    private void onResetEmailSent(AskResetPasswordResponse askResetPasswordResponse) throws Exception {
        email.setValue(currentUser.getEmail());
        Logger.d(askResetPasswordResponse.toString());
    }

    private void onResetError(Throwable throwable) throws Exception {
        commands.handle(throwable);
    }

    private void onRequestError(Throwable throwable) throws Exception {
        // The spinner stops before reporting. A ResultException carries the server's error code, and
        // anything else gets a generic string.
        loading.setValue(false);
        if (throwable instanceof ResultException) {
            ResultException resultException = (ResultException) throwable;
            errorMessage.setValue(resultException.getResult().code);
        } else {
            errorMessage.setValue(R.string.common_unknown_error);
        }
    }

    /**
     * Stops the spinner, then either fires resetSuccess or, for a failed status, shows the
     * server's error code. A failed response with no error object shows no message.
     */
    private void onRequestResult(DefaultResponse response) {
        loading.setValue(false);
        if (response.isStatus())
            resetSuccess.setValue(true);
        else {
            tv.cybedex.tucano.core.restservice.Error error = response.getError();
            if (error != null)
                errorMessage.setValue(error.getCode());
        }
    }

    private void onPolicyLoaded(PasswordPolicyResponse response) {
        passwordPolicy.setValue(response);
    }

    private void onUserLoaded(User user) {
        this.currentUser = user;
    }

    public void clearEmail() {
        email.setValue(null);
    }

    public LiveData<String> getConfirmPasswordError() {
        return confirmPasswordError;
    }

    public LiveData<String> getPasswordError() {
        return passwordError;
    }

    public LiveData<Boolean> getResetSuccess() {
        return resetSuccess;
    }

    /**
     * Switches to the main thread before setting LiveData; a failure is only logged and
     * passwordPolicy keeps its previous value.
     */
    public void loadPasswordPolicy() {
        disposables.add(repository.fetchPasswordPolicy()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPolicyLoaded, Logger::e));
    }

    public LiveData<PasswordPolicyResponse> getPasswordPolicy() {
        return passwordPolicy;
    }

    public LiveData<String> getEmailError() {
        return emailError;
    }

    public LiveData<String> getResetEmailSent() {
        return email;
    }

    /**
     * Sends the reset to the loaded user's stored address, which is not validated here.
     */
    public void requestReset() {
        if (currentUser != null) {
            disposables.add(repository.askResetPassword(currentUser.getEmail())
                    .subscribe(this::onResetEmailSent, this::onResetError));
        } else {
            errorMessage.setValue(R.string.error_login_invalid_email);
        }
    }

    /**
     * Returns silently before validation if the user has not loaded, so no field errors appear in
     * that case. The email argument, not the user's stored one, is sent to the repository.
     */
    public void changePassword(Context context, String email, String password, String confirmPassword) {
        if (this.currentUser == null) return;
        if (!validateFields(context, email, password, confirmPassword)) return;

        // onRequestResult and onRequestError both turn loading off again.
        loading.setValue(true);
        disposables.add(repository.updatePassword(email, password, confirmPassword, null).
                subscribe(this::onRequestResult, this::onRequestError));
    }
}
