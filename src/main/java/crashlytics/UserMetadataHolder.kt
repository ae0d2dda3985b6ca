/*
 * Exposes a UserMetadata instance through the MetadataProvider type.
 */
package crashlytics

import providers.MetadataProvider
import metadata.UserMetadata

class UserMetadataHolder(
    private val userMetadata: UserMetadata
) : MetadataProvider
