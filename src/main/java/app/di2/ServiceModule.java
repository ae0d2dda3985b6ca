package app.di2;

import app.media.ConfigRepository;
import app.repository.ContentRepository;
import app.repository.InMemoryContentRepository;

public class ServiceModule {

	/**
	 * Package-private, so GatewayHolderFactory in this package can call it. It returns a new
	 * repository on every call: the in-memory store, as Realm's native library cannot load on the
	 * JVM hosts (Robolectric) the app runs on.
	 */
	ContentRepository createGateway(ConfigRepository context){
		return new InMemoryContentRepository();
	}

}
