package localization

import fc.Defaults
import java.io.Serializable

abstract class LocalizedStrings {

    abstract fun getVersion(): Int

    // The companion is itself an instance that forwards to the default implementation.
    companion object FallbackStrings : LocalizedStrings(), Serializable {
        /**
         * Resolved once, when FallbackStrings is first accessed, then reused by every call.
         */
        private val instance = Defaults.implementation.defaultStrings()

        override fun getVersion(): Int {
            return instance.getVersion()
        }
    }
}
