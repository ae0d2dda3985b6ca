package profilelist;

import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;

/**
 * Actions of a profile row: its edit button opens the options for the profile, a tap on the row
 * selects it.
 */
public interface ProfileItemListener {

    void showProfileOptions(Profile profile);

    void onProfileSelected(Profile profile);
}
