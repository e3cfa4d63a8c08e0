/*
 * Wraps a Material text field, inflated from a layout, that is configured from XML attributes and
 * can show an error state or a success state. Setting `error` changes the box background, the
 * message text and the error icon, and it hides the success icon. `showSuccess` clears the error
 * through that same setter before it shows its icon. `showValidationStatus` controls whether
 * either icon may appear, and init turns it off for password fields. The validation hooks run a
 * callback 500 ms after each text change, and `addValidation` also runs it when focus is lost.
 */
package com.ixrovel.fisherprice.ui.views

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixrovel.fisherprice.R
import org.jetbrains.anko.sdk27.coroutines.onFocusChange

class BlueTextInput @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * When false, the error and success icons stay GONE, but the error message and the background
     * colour still change.
     */
    var showValidationStatus: Boolean = true
    var error: String? = null
        /**
         * The JVM name keeps this setter apart from the `setError(String?)` function, which would
         * otherwise have the same JVM signature.
         */
        @JvmName("setErrorText")
        set(value) {
            // Null and "" both mean no error: the normal background returns, the message is
            // cleared and the error icon is hidden, while the success icon is left as it was.
            if (value.isNullOrEmpty()) {
                findViewById<TextInputLayout>(R.id.input_box).boxBackgroundColor =
                    ContextCompat.getColor(
                        context,
                        R.color.colorInputBackground
                    )
                findViewById<TextView>(R.id.errorMessage).text = ""
                findViewById<ImageView>(R.id.errorIcon).visibility = View.GONE
            } else {
                findViewById<TextInputLayout>(R.id.input_box).boxBackgroundColor =
                    ContextCompat.getColor(
                        context,
                        R.color.colorInputError
                    )
                // An error always hides the success icon, so the two states never show together.
                hideSuccess()
                findViewById<TextView>(R.id.errorMessage).text = value

                findViewById<ImageView>(R.id.errorIcon).visibility =
                    if (!showValidationStatus) View.GONE else View.VISIBLE
            }

            field = value
        }

    /**
     * The layout is inflated into this view (attachToRoot is true) first, because every later
     * findViewById, including those in the error setter, needs its child views.
     */
    init {
        LayoutInflater
            .from(context)
            .inflate(R.layout.view_blue_text_input, this, true)

        // Attribute indices follow the order of R.styleable.BlueTextInput
        context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.BlueTextInput,
            0, 0
        ).apply {
            getDrawable(5)?.let {
                findViewById<TextInputLayout>(R.id.input_box).startIconDrawable = it
            }

            getString(2)?.let {
                findViewById<TextInputLayout>(R.id.input_box).hint = it
            }

            // Attribute 3 defaults to true, so the hint is only removed when it is explicitly
            // false, and the field then gets getPx(22) of bottom padding.
            if (!getBoolean(3, true)) {
                findViewById<TextInputLayout>(R.id.input_box).isHintEnabled = false

                val input = findViewById<TextInputEditText>(R.id.input)
                input.setPadding(
                    input.paddingStart,
                    input.paddingTop,
                    input.paddingEnd,
                    getPx(22).toInt()
                )
            }

            val input = findViewById<TextInputEditText>(R.id.input).apply {
                inputType = getInt(1, 0)
            }
            // This is an exact match: TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_PASSWORD enables the
            // toggle, but the same value with any extra flag such as TYPE_TEXT_FLAG_NO_SUGGESTIONS
            // does not.
            if (input.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                findViewById<TextInputLayout>(R.id.input_box).endIconMode =
                    TextInputLayout.END_ICON_PASSWORD_TOGGLE
                showValidationStatus = false
            }

            input.isFocusable = getBoolean(0, true)

            // The length filter is appended to any existing filters. Without attribute 4 the limit
            // is Int.MAX_VALUE.
            input.filters += InputFilter.LengthFilter(
                getInt(
                    4,
                    kotlin.Int.MAX_VALUE
                )
            )
            recycle()
        }
    }

    /**
     * Clearing `error` resets the background, the message and the error icon before the success
     * icon is shown.
     */
    fun showSuccess() {
        error = null
        findViewById<ImageView>(R.id.successIcon).visibility =
            if (!showValidationStatus) View.GONE else View.VISIBLE
    }

    /**
     * The listener is also set on the inner edit text, so taps that land on the field reach it as
     * well.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        findViewById<TextInputEditText>(R.id.input).setOnClickListener(l)
    }

    /**
     * Keeps the inner field's focusability in step with the container.
     */
    override fun setFocusable(focusable: Boolean) {
        super.setFocusable(focusable)
        findViewById<TextInputEditText>(R.id.input).isFocusable = focusable
    }

    fun hideSuccess() {
        findViewById<ImageView>(R.id.successIcon).visibility = View.GONE
    }

    /**
     * A null editable becomes "".
     */
    fun getText(): String = findViewById<TextInputEditText>(R.id.input).text?.toString() ?: ""

    /**
     * The JVM names keep this property's accessors apart from the `getText`/`setText` functions.
     */
    var text: String
        @JvmName("getTextValue") get() = getText()
        @JvmName("setTextValue") set(value) = setText(value)

    fun setError(value: String?) {
        error = value
    }

    fun setText(value: String?): Unit = findViewById<TextInputEditText>(R.id.input).setText(value)

    fun addValidation(action: (text: String) -> Unit) {
        findViewById<TextInputEditText>(R.id.input).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each change schedules its own call 500 ms later with the text as it was at that
            // change. Typing three characters quickly gives three calls, and none of them cancels
            // another.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                findViewById<TextInputEditText>(R.id.input).postDelayed(
                    { action((text ?: "").toString()) },
                    500L
                )
            }
        })

        // Any focus change clears the error. On losing focus, the action runs at once with the
        // current text.
        findViewById<TextInputEditText>(R.id.input).onFocusChange { _, hasFocus ->
            error = null

            // on focus lost
            if (!hasFocus) {
                val text = findViewById<TextInputEditText>(R.id.input)?.text
                action((text ?: "").toString())
            }
        }
    }

    /**
     * Runs the same delayed callback as `addValidation`, but has no focus handling.
     */
    fun addOnTextChangedValidation(action: (text: String) -> Unit) {
        findViewById<TextInputEditText>(R.id.input).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                findViewById<TextInputEditText>(R.id.input).postDelayed(
                    { action((text ?: "").toString()) },
                    500L
                )
            }
        })
    }
}
