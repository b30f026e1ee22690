package fc

import localization.LocalizedStrings

/**
 * Chooses the implementation behind the defaults that the project's companions forward to.
 */
object Defaults {

    @JvmField
    val implementation: Implementation = Implementation()

    class Implementation {
        /** The built-in strings, at version 1. */
        fun defaultStrings(): LocalizedStrings = object : LocalizedStrings() {
            override fun getVersion(): Int = 1
        }
    }
}
