/*
 * Assigns the ConfigRepository that SearchFragment passes to its section builders.
 */
package app.search;

import app.media.ConfigRepository;

public final class SearchSessionInjector {

	public static void setSession(SearchFragment fragment, ConfigRepository session) {
		fragment.session = session;
	}
}
