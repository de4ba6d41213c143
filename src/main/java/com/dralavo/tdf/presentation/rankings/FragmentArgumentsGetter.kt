/*
 * Supplies the fragment's arguments Bundle to NavArgsLazy, throwing IllegalStateException when
 * there are none.
 */
package com.dralavo.tdf.presentation.rankings

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsGetter(private val fragment: Fragment) : () -> Bundle {
	override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
}
