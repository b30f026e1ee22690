/*
 * Declares four listener methods, each taking one untyped, nullable value.
 */
package account

interface Callback {

    fun onSuccess(resp: Any?)

    fun onError(msg: Any?)

    fun onCancel(msg: Any?)

    fun onComplete(v: Any?)
}
