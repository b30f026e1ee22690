/*
 * Stores a lifecycle owner, or null, on a view under the TagIds.owner key.
 */
package ui

import android.view.View
import androidx.lifecycle.LifecycleOwner as TagOwner

fun View.setItemTag(tag: TagOwner?) {
    setTag(TagIds.owner, tag)
}
