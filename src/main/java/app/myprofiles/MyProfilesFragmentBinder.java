package app.myprofiles;

import profile2.ProfileViewModelFactory;

/**
 * Injects a ProfileViewModelFactory into the fragment's package-private presenter field.
 */
public final class MyProfilesFragmentBinder {

  public static void setPresenter(MyProfilesFragment fragment, ProfileViewModelFactory presenter) {
    fragment.presenter = presenter;
  }
}
