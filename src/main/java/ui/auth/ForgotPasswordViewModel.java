/*
 * Runs the forgot-password request. sendEmail and resendEmail both pass through
 * requestPasswordReset, which ignores calls while a request is loading, checks the address and
 * then asks the repository for a reset. A success publishes the address on the matching one-shot
 * event and sets a success text that depends on the reset type. Failures go through the handler
 * chain that initCommands builds. setRepository must run before a valid address is submitted.
 */
package ui.auth;

import ui.base.BaseViewModel;

import android.app.Activity;
import android.util.Patterns;

import androidx.lifecycle.MutableLiveData;

import app.account.AccountRepository;

import errors.ErrorCodeHandler;

import app.util.ResourceUtils;

import logging.Logger;

import livedata.SingleLiveEvent;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.restservice.pojo.user.askresetpassword.AskResetPasswordResponse;

public class ForgotPasswordViewModel extends BaseViewModel {
    public SingleLiveEvent<String> sentEmail = new SingleLiveEvent<>();
    public SingleLiveEvent<String> resentEmail = new SingleLiveEvent<>();
    public MutableLiveData<Integer> successMessage = new MutableLiveData<>();

    private AccountRepository authRepository;

    { initCommands(); }

    enum ResetType {
        SEND_EMAIL,
        RESEND_EMAIL
    }

    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }

        activity.finish();
    }

    private void requestPasswordReset(String email, SingleLiveEvent<String> successEvent, ResetType resetType) {
        // A call made while a request is in flight is dropped; a null loading value counts as
        // idle.
        if (loading.getValue() != null && loading.getValue()) {
            return;
        }
        loading.setValue(true);
        // Resets errorMessage to 0 so an earlier error does not stay shown during the new attempt.
        this.errorMessage.setValue(0);
        if (isValidEmail(email)) {
            // The subscription goes into disposables, so onCleared disposes it if the view model
            // is discarded first.
            this.disposables.add(this.authRepository
                    .askResetPassword(email)
                    .subscribe(response -> onResetSuccess(successEvent, email, resetType, response), this::onResetError));
        } else {
            errorMessage.setValue(R.string.error_login_invalid_email);
            loading.setValue(false);
        }
    }

    public final boolean isValidEmail(CharSequence target) {
        // When isEmptyOrNull is true the check short-circuits, so the pattern matcher only sees
        // non-empty input.
        return !ResourceUtils.Companion.isEmptyOrNull(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    private void onResetSuccess(SingleLiveEvent<String> successEvent, String email, ResetType resetType, AskResetPasswordResponse response) throws Exception {
        // Loading is cleared first, so a new request is accepted after this one completes.
        loading.setValue(false);

        // successEvent is sentEmail or resentEmail, depending on which public method started the
        // request.
        successEvent.setValue(email);

        // The only callers pass SEND_EMAIL or RESEND_EMAIL, so one of the two branches always sets
        // a message.
        if (resetType == ResetType.SEND_EMAIL) {
            successMessage.setValue(R.string.fragment_forgot_password_success_tv_description);
        } else if (resetType == ResetType.RESEND_EMAIL) {
            successMessage.setValue(R.string.msg_resend_email_success);
        }

        Logger.d(response.toString());
    }

    private void onResetError(Throwable e) throws Exception {
        // Loading is cleared before the error is dispatched, so the user can retry after any
        // failure.
        loading.setValue(false);
        commands.handle(e);
    }

    /**
     * authRepository is null until this runs, and requestPasswordReset subscribes on it for any
     * valid address.
     */
    public void setRepository(AccountRepository authRepository) {
        this.authRepository = authRepository;
    }

    public void sendEmail(String email) {
        requestPasswordReset(email, this.sentEmail, ResetType.SEND_EMAIL);
    }

    public void resendEmail(String email) {
        requestPasswordReset(email, this.resentEmail, ResetType.RESEND_EMAIL);
    }

    @Override
    protected void initCommands() {
        // The base network and unknown-error handlers are registered before this class adds its
        // own.
        super.initCommands();

        // error code -157 is shown as an invalid e-mail address
        commands.add(new ErrorCodeHandler(this::postInvalidEmailError, -157));
    }

    private void postInvalidEmailError() {
        errorMessage.setValue(R.string.error_login_invalid_email);
    }
}
