/*
 * Member injector for MyDevicesFragment, created for each fragment instance by the nested
 * Builder's create method.
 */
package app.di2;

import app.mydevices.MyDevicesFragment;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface MyDevicesFragmentComponent extends AndroidInjector<MyDevicesFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<MyDevicesFragment> {}
}
