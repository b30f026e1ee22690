/*
 * Switches a text view between 16 and 11 sp depending on whether it holds text, and reads its
 * content trimmed at both ends.
 */
package account

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

/**
 * Returns the same view through apply, so calls can chain; only changes made after the watcher is
 * added resize the text.
 */
fun AppCompatEditText.autoSizeEditText(): AppCompatEditText = apply {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        // Any text, even one space, gives 16 sp, and emptying the field gives 11 sp; setTextSize
        // with a bare float uses sp units.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val length = s!!.length
            if (length > 0)
                setTextSize(16F)
            else
                setTextSize(11F)
        }
        override fun afterTextChanged(s: Editable?) {}
    })
}
fun AppCompatTextView.autoSizeTextView(): AppCompatTextView = apply {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val length = s!!.length
            if (length > 0)
                setTextSize(16F)
            else
                setTextSize(11F)
        }
        override fun afterTextChanged(s: Editable?) {}
    })
}

// Strips leading and trailing characters up to and including ' '.
fun AppCompatTextView.displayedText(): String {
    val originalText = text.toString()
    var start = 0
    var end = originalText.length - 1
    var initialized = false
    // Trims exactly like getTrimmedText; for all-blank text, start passes end, so
    // subSequence(length, length) returns an empty string.
    while (start <= end) {
        val char = originalText[if (!initialized) start else end]
        val isCharWhiteSpace = char <= ' '
        if (!initialized) {
            if (!isCharWhiteSpace) {
                initialized = true
            } else {
                start++
            }
        } else {
            if (!isCharWhiteSpace) break
            end--
        }
    }
    return originalText.subSequence(start, end + 1).toString()
}
