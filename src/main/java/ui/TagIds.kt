package ui

/**
 * The view tag keys that the project's view extensions use.
 */
object TagIds {
    /** The key under which androidx finds a view tree's lifecycle owner. */
    @JvmField
    val owner: Int = androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner
}
