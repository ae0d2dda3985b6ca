/*
 * Copies the current text of the username and password fields once, at construction, so later
 * edits to the fields do not change it.
 */
package login;

import android.widget.EditText;

public class LoginCredentials {

    public final String username;
    public final String password;

    public LoginCredentials(EditText etUsername, EditText etPassword) {
        username = etUsername.getText().toString();
        password = etPassword.getText().toString();
    }
}
