/*
 * Attaches a suppressed exception with Throwable.addSuppressed when the runtime reports SDK 19 or
 * higher, or when the level cannot be read, and otherwise leaves it to PlatformStrategy.
 */
package app.suppress

import app.platform.PlatformStrategy

open class SuppressAwareStrategy : PlatformStrategy() {

    @Suppress("AnnotateVersionCheck")
    override fun addSuppressedException(cause: Throwable, exception: Throwable) {
        if (isAtLeastSdk(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressedException(cause, exception)
        }
    }

    private object SdkVersion {
        @SuppressWarnings("Reflection")
        val sdkInt: Int? = try {
            val buildVersion = Class.forName("android.os.Build\$VERSION")
            val field = buildVersion.getField("SDK_INT")
            field.get(null) as? Int
        } catch (throwable: Throwable) {
            null
        }?.takeIf { it > 0 }
    }

    // an unknown SDK version counts as new enough
    private fun isAtLeastSdk(sdk: Int): Boolean =
        SdkVersion.sdkInt == null || SdkVersion.sdkInt >= sdk
}
