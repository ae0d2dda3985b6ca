/*
 * Contract for anything that can supply a NavigationItem through getRepository.
 */
package content;

import app.navigation.NavigationItem;

public interface ContentSource {
    NavigationItem getRepository();
}
