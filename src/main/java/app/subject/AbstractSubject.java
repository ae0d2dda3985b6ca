package app.subject;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * An {@link Observable} that is also an {@link Observer}.
 *
 * @param <T> the item value type
 */
public abstract class AbstractSubject<T> extends Observable<T> implements Observer<T> {

}
