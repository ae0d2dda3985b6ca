package app.di2;

import app.media.ConfigRepository;
import app.repository.ContentRepository;
import app.repository.RealmContentRepository;

public class ServiceModule {

	/**
	 * Package-private, so GatewayHolderFactory in this package can call it. It returns a new
	 * repository on every call.
	 */
	ContentRepository createGateway(ConfigRepository context){
		return new RealmContentRepository(context);
	}

}
