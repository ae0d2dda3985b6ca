package profileadapter;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;
import tv.cybedex.tucano.feature.myprofiles.items.ProfileItem;

/**
 * Adapter of the profile list: the profile rows and the row that creates a profile.
 */
public class ProfilesAdapter extends FastItemAdapter<IItem> {

    /**
     * Marks the row of the given profile as the selected one and unmarks the others; a null
     * profile changes nothing. The rows show it once the list is refreshed.
     */
    public void setDefaultProfile(Profile profile) {
        for (IItem item : getAdapterItems()) {
            if (item instanceof ProfileItem) {
                ((ProfileItem) item).updateSelected(profile);
            }
        }
    }
}
