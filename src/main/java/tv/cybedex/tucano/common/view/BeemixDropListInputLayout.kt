/*
 * Provides a dropdown form field as a vertical LinearLayout that stacks a title, a spinner, a thin
 * separator line and an error text. The Builder collects the settings and calls the secondary
 * constructor, which stores them, adds a blank first option when the field is optional, and then
 * calls initViews to create the child views. Form code reads the field through isInvalid,
 * getFieldId and getValue. setError shows or hides the message and recolours the title and
 * separator through errorListener, and choosing any spinner item clears the error. The lateinit
 * views exist only after initViews has run, so the FormField methods and setError depend on the
 * secondary constructor.
 */
package tv.cybedex.tucano.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import app.util.DimensionConverter
import app.util.setVisibleOrGone
import form.FormField
import tv.norvalix.beemix.selecta.R

class BeemixDropListInputLayout @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), FormField {

    data class Builder(
        private var context: Context? = null,
        private var id: String = "",
        private var name: String = "",
        private var mandatory: Boolean = false,
        private var defaultValue: String = "",
        private var list: List<String> = emptyList(),
        private var show: Boolean = false
    ) {

        fun setContext(context: Context?) = apply { this.context = context }

        fun setDefaultValue(defaultValue: String) = apply { this.defaultValue = defaultValue }

        fun setFieldId(id: String) = apply { this.id = id }

        fun setOptions(list: List<String>) = apply { this.list = list }

        fun setMandatory(mandatory: Boolean) = apply { this.mandatory = mandatory }

        fun setName(name: String) = apply { this.name = name }

        fun setShow(show: Boolean) = apply { this.show = show }

        /**
         * Builds the field with the collected values, then gives it full width, wrap-content
         * height and an 8 dp margin on every side.
         */
        fun build(): BeemixDropListInputLayout {

            val beemixDropListInputLayout = BeemixDropListInputLayout(
                context,
                id,
                name,
                mandatory,
                defaultValue,
                list,
                show
            )
            val layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(
                DimensionConverter.dpToPx(8),
                DimensionConverter.dpToPx(8),
                DimensionConverter.dpToPx(8),
                DimensionConverter.dpToPx(8)
            )
            beemixDropListInputLayout.layoutParams = layoutParams
            return beemixDropListInputLayout
        }
    }

    private var fieldId = ""
    private var mandatory = false
    private var defaultValue = ""
    private var label = ""
    private var extra = ""
    private var options: List<String> = emptyList()
    private var show = false

    private lateinit var titleField: AppCompatTextView
    private lateinit var separator: View
    private lateinit var spinnerField: AppCompatSpinner
    private lateinit var errorField: AppCompatTextView
    private lateinit var errorListener: ErrorListener

    /**
     * Delegates to the primary constructor with no attrs and style 0, then fills the fields. For
     * example, with mandatory false and list ["A","B"], options becomes ["","A","B"].
     */
    constructor(
        context: Context?, id: String, name: String,
        mandatory: Boolean, defaultValue: String,
        list: List<String>,
        show: Boolean
    ) : this(context) {
        this.fieldId = id
        this.mandatory = mandatory
        this.defaultValue = defaultValue
        label = name
        this.show = show
        if (mandatory) {
            this.options = list
        } else {
            // Optional fields start with an empty entry so that no value has to be chosen
            val tempList = mutableListOf("")
            tempList.addAll(list)
            this.options = tempList
        }
        initViews()
    }

    /**
     * Adds the children in this order: title, spinner, separator, error text. It also tags the
     * container, so a fieldId of "plan" gives the tag "plan_container".
     */
    private fun initViews() {
        orientation = VERTICAL
        tag = containerTag

        val titleFieldContext =
            ContextThemeWrapper(context, R.style.SubscriptionFormFieldTitleStyle)
        // Each child's visibility is passed through setVisibleOrGone with the show flag.
        titleField = AppCompatTextView(titleFieldContext).also {
            setVisibleOrGone(it, show)
            it.layoutParams =
                LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.text = titleText
            addView(it)
        }

        spinnerField = AppCompatSpinner(context).also {
            setVisibleOrGone(it, show)
            it.tag = fieldId
            it.layoutParams =
                LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            val adapter = ArrayAdapter(it.context, android.R.layout.simple_list_item_1, options)
            it.adapter = adapter
            // A non-empty default is selected at its index in options. Otherwise position 0 is
            // selected, which is the blank entry when the field is optional.
            if (defaultValue.isNotEmpty()) {
                it.setSelection(options.indexOf(defaultValue))
            } else {
                it.setSelection(0)
            }

            // Any new selection, or losing the selection, clears the error through setError("").
            it.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    setError("")
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    setError("")
                }
            }
            addView(it)
        }

        separator = View(context).also {
            setVisibleOrGone(it, show)
            // The height of 4 is in raw pixels, while the side margins are converted from dp.
            val layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 4)
            layoutParams.setMargins(
                DimensionConverter.dpToPx(4),
                0,
                DimensionConverter.dpToPx(4),
                0
            )
            it.layoutParams = layoutParams
            it.setBackgroundColor(it.context.resources.getColor(R.color.primary_3_color))
            addView(it)
        }

        val errorFieldStyle =
            ContextThemeWrapper(context, R.style.SubscriptionFormFieldErrorStyle)
        errorField = AppCompatTextView(errorFieldStyle).also {
            setVisibleOrGone(it, show)
            val layoutParams =
                LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(
                DimensionConverter.dpToPx(4),
                0,
                DimensionConverter.dpToPx(4),
                0
            )
            it.layoutParams = layoutParams
            it.tag = errorTag
            // This line overrides the visibility set above, so the error text always starts hidden
            // until setError shows it.
            it.visibility = View.GONE
            addView(it)
        }

        errorListener = object : ErrorListener {

            // A non-empty message shows the error text and paints the title and separator with
            // error_1. An empty message hides the error text and restores primary_3_color.
            override fun onError(error: String) {
                if (error.isNotEmpty()) {
                    errorField.visibility = View.VISIBLE
                } else {
                    errorField.visibility = View.GONE
                }
                val fieldColor =
                    titleField.context.resources.getColor(if (error.isNotEmpty()) R.color.error_1 else R.color.primary_3_color)
                titleField.setTextColor(fieldColor)
                separator.setBackgroundColor(fieldColor)
            }
        }
    }

    /**
     * An optional field with a non-empty label gets the optional-marker string appended in
     * parentheses. Mandatory fields and empty labels use the label unchanged.
     */
    private val titleText: String
        get() = if (!mandatory && label.isNotEmpty()) {
            "$label (${context.resources.getString(R.string.subscription_form_optional)})"
        } else label

    private val containerTag: String
        get() = "${fieldId}_container"

    private val errorTag
        get() = "${fieldId}_error"

    /**
     * Only mandatory fields can fail. They fail when nothing is selected or the selected item's
     * text is empty, so an empty string passed as a list entry also counts as missing.
     */
    override fun isInvalid(): Boolean {
        return if (mandatory) {
            spinnerField.selectedItem?.toString().isNullOrEmpty()
        } else false
    }

    /**
     * The value is lowercased, while the view tags use fieldId as it was given.
     */
    override fun getFieldId(): String {
        return fieldId.lowercase()
    }

    override fun getValue(): String {
        // Returns an empty string when nothing is selected. For optional fields, choosing the
        // blank entry also returns an empty string.
        return spinnerField.selectedItem?.toString() ?: ""
    }

    /**
     * The listener runs last, after the show-based visibility is applied. Because of that order,
     * an empty error still ends up GONE even when show is true.
     */
    fun setError(error: String) {
        errorField.text = error
        setVisibleOrGone(errorField, show)
        errorListener.onError(errorField.text.toString())
    }

    /**
     * Implemented only by the object created in initViews, which applies the error styling.
     */
    interface ErrorListener {
        fun onError(error: String)
    }
}
