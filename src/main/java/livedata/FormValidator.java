package livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

/**
 * The state of a form worked out from three inputs: it is computed again by the validator each
 * time one of the inputs changes, with the current value of all three (null while one is unset).
 */
public class FormValidator<A, B, C, R> extends MediatorLiveData<R> {

    public interface Validator<A, B, C, R> {
        R validate(A first, B second, C third);
    }

    public FormValidator(LiveData<A> first, LiveData<B> second, LiveData<C> third, Validator<A, B, C, R> validator) {
        addSource(first, value -> setValue(validator.validate(value, second.getValue(), third.getValue())));
        addSource(second, value -> setValue(validator.validate(first.getValue(), value, third.getValue())));
        addSource(third, value -> setValue(validator.validate(first.getValue(), second.getValue(), value)));
    }
}
