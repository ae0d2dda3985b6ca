package profilelist;

/**
 * Told when the user asks to create a new profile from the profile list.
 */
public interface AddProfileListener {

    void openCreateProfile();
}
