/*
 * Sealed result type; its Success subclass carries no data and an empty companion.
 */
package result

sealed class Outcome {

    //Success
    class Success : Outcome() {
        companion object
    }
}
