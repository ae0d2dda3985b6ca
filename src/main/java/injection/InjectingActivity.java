package injection;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dagger.android.AndroidInjection;

/**
 * An activity injected through dagger-android before anything else runs in onCreate, for screens
 * that do not need the network banner of BaseNetworkActivity.
 */
public abstract class InjectingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
