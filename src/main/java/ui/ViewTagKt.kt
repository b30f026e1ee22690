package ui

import android.view.View

/**
 * Stores the owner under TagIds.owner; passing null clears that tag.
 */
fun View.setItemTag(tag: TagOwner?) {
    setTag(TagIds.owner, tag)
}
