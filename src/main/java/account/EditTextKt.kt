/*
 * Adds an extension that returns an edit text's content trimmed at both ends.
 */
package account

import androidx.appcompat.widget.AppCompatEditText

// Strips leading and trailing characters up to and including ' '.
fun AppCompatEditText.getTrimmedText(): String {
    val originalText = this.text.toString()
    var start = 0
    var end = originalText.length - 1
    var initialized = false
    // The front is scanned first, and once a character above ' ' is found only end moves. For "
    // ab \n" the result is "ab", and empty or all-blank text gives "".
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
