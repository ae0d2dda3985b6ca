package app.network

import android.net.Uri
import java.net.URI
import tv.cybedex.tucano.TucanoApplication

/**
 * Builds the URL of an image on the image service, which sits under the active config's
 * `environment.serverUrl`: `{serverUrl}images?id=..&type=..&language=..&width=..&height=..`.
 * Only the values that were set are sent; the language defaults to the config's
 * `environment.defaultLanguage`. Setters return the builder, so calls chain.
 */
class ImageUriBuilder {

    private var id: String? = null
    private var type: String? = null
    private var name: String? = null
    private var category: String? = null
    private var language: String? = null
    private var width = 0
    private var height = 0
    private var ratio = 0
    private var density: String? = null

    /** The image, asset or channel id the image belongs to. */
    fun setId(id: String?) = apply { this.id = id }

    /** The image type code (e.g. 100 for a channel logo), given as a number or as its text. */
    fun setType(type: Any?) = apply { this.type = type?.toString() }

    /** A named image (e.g. "fly_<id>"), for images that are not identified by an id. */
    fun setName(name: String?) = apply { this.name = name }

    fun setCategory(category: String?) = apply { this.category = category }

    fun setLanguage(language: String?) = apply { this.language = language }

    fun setWidth(width: Int) = apply { this.width = width }

    fun setHeight(height: Int) = apply { this.height = height }

    /** Aspect ratio code, e.g. 169 for 16:9. */
    fun setRatio(ratio: Int) = apply { this.ratio = ratio }

    /** Screen density bucket the image is wanted for. */
    fun setDensity(density: String?) = apply { this.density = density }

    /** Key of the image in the image cache: type, id (or name) and language. */
    val cacheKey: String
        get() = Companion.cacheKey(type, id ?: name, language)

    fun build(): URI = build(width, height)

    /** The URL at the given size; a size of 0 or less is left out. The builder is not changed. */
    fun build(width: Int, height: Int): URI {
        val environment = TucanoApplication.getConfigRepository()?.activeConfig?.environment
        val uri = Uri.parse(environment?.serverUrl ?: "").buildUpon().appendEncodedPath("images")
        fun add(key: String, value: Any?) {
            if (value != null) uri.appendQueryParameter(key, value.toString())
        }
        add("id", id)
        add("name", name)
        add("category", category)
        add("type", type)
        add("language", language ?: environment?.defaultLanguage)
        add("width", width.takeIf { it > 0 })
        add("height", height.takeIf { it > 0 })
        add("ratio", ratio.takeIf { it > 0 })
        add("density", density)
        return URI.create(uri.build().toString())
    }

    companion object {
        /**
         * Cache key of an image: its type, id and a qualifier (language or density), so the same
         * image in another language or density is cached apart.
         */
        @JvmStatic
        fun cacheKey(type: String?, id: Any?, qualifier: String?): String = "$type/$id/$qualifier"

        /** The URL of a channel's logo of the given type, in the given language, at its own size. */
        @JvmStatic
        fun buildLogoUri(type: String?, channelId: String?, language: String?): String =
            ImageUriBuilder().setId(channelId).setType(type).setLanguage(language).build().toString()
    }
}
