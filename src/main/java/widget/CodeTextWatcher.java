package widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * Watches one box of a code typed box by box: once the box holds maxLength characters, the focus
 * moves to the next view in the given direction (a View.FOCUS_* value; 0 leaves the focus where
 * it is, as on the last box).
 */
public class CodeTextWatcher implements TextWatcher {

    private final EditText field;
    private final int maxLength;
    private final int direction;

    public CodeTextWatcher(EditText field, int maxLength, int direction) {
        this.field = field;
        this.maxLength = maxLength;
        this.direction = direction;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The box is judged only once the change is done, in afterTextChanged.
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The box is judged only once the change is done, in afterTextChanged.
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (direction == 0 || s.length() < maxLength) {
            return;
        }
        View next = field.focusSearch(direction);
        if (next != null) {
            next.requestFocus();
        }
    }
}
