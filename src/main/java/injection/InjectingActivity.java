package injection;

import app.network2.BaseNetworkActivity;

/**
 * An activity injected through dagger-android before anything else runs in onCreate: the
 * BaseNetworkActivity base does it, and the activity's subcomponent also hands it the fragment
 * injector its fragments are injected from.
 */
public abstract class InjectingActivity extends BaseNetworkActivity {
}
