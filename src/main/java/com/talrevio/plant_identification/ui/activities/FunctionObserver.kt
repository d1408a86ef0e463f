/*
 * Wraps a plain function as a LiveData Observer and reports it as the function delegate, so two
 * wrappers around the same function compare equal and hash alike.
 */
package com.talrevio.plant_identification.ui.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function:(Any)->Unit):Observer<Any>,
    FunctionAdapter {
    override fun onChanged(t: Any) = function(t)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate

    override fun hashCode(): Int =
        functionDelegate.hashCode()

}
