package app.account;

import android.app.Activity;

/** Opens My account the way MyAccountTest does, for tests in other packages. */
public final class MyAccountTestAccess {
    public static Activity myAccount() throws Exception {
        return MyAccountTest.myAccount();
    }
}
