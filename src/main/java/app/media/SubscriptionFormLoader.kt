package app.media

import android.content.Context
import java.io.IOException
import java.io.InputStream
import com.google.gson.Gson
import timber.log.Timber
import tv.cybedex.tucano.common.model.user.BeemixFormField
import tv.cybedex.tucano.common.model.user.SubscriptionForm

/**
 * Loads and maps the bundled `subscription_form.json` asset into
 * a list of [BeemixFormField] in `order`-ascending sequence.
 */
class SubscriptionFormLoader {
    
    companion object {
        /**
         * sortedBy is stable, so fields with equal order keep their order from the JSON. A null
         * JSON, which Gson reads as a null form, gives no fields.
         */
        private fun parseFormFields(formJson: String?): List<BeemixFormField> {
            val gsonConverter = Gson()
            val subscriptionForm = gsonConverter.fromJson(formJson, SubscriptionForm::class.java)
                ?: return emptyList()
            return subscriptionForm.fields
                .map { BeemixFormField.fromSubscriptionFormField(it) }
                .sortedBy { it.order }
        }

        /**
         * The JSON is null when the context is null or the asset cannot be opened or read.
         */
        fun loadFormFields(context: Context?): List<BeemixFormField> {
            val formJson = readAsset(context, "subscription_form.json")
            return parseFormFields(formJson)
        }

        private fun readAsset(context: Context?, filename: String): String? {
            var inputStream: InputStream? = null
            try {
                inputStream = context?.assets?.open(filename)
            } catch (e: IOException) {
                Timber.d(e)
                return null
            }

            return try {
                // use closes the stream even if reading throws. A null stream leaves the buffer
                // null, and that null goes to the decoder.
                inputStream.use { stream ->
                    val buffer = stream?.let { ByteArray(it.available()) }
                    if (stream != null && buffer != null) {
                        stream.read(buffer)
                    }
                    BytesDecoder().decode(buffer)
                }
            } catch (e: IOException) {
                Timber.d(e)
                null
            }
        }
    }
}
