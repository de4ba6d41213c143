/*
 * Flips spectator mode through the controller's delegate and reports failures to the user. When
 * the mode is already on it is disabled and always counts as success. Otherwise the result of
 * enabling decides what happens. A failure with code 50001 opens a dialog whose positive button
 * leads to the preferences screen. Any other failure shows its message, if it has one, as a long
 * toast.
 */
package app.stages

import app.result.Failure
import app.result.Success
import com.dralavo.tdf.presentation.home.HomeFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.unipublic.vuelta.R
import android.widget.Toast
import android.content.DialogInterface

suspend fun spectatorModeCoroutine(fragment: HomeFragment) {

    // With no view model nothing is toggled and no feedback is shown.
    val viewModel = fragment.viewModel ?: return
    val isEnabled = viewModel.spectatorModeController.delegate.isEnabled()
    val result = if (isEnabled) {
        viewModel.spectatorModeController.delegate.disable()
        // Whatever disable() returns is ignored, so turning the mode off never produces an error
        // dialog or toast.
        Success(Unit)
    } else {
        viewModel.spectatorModeController.delegate.enable()
    }
    if (result is Failure<*>) {
        // Caravan location error
        if (result.code == 50001) {
            // The dialog is built only while the fragment still has a context, so it is skipped
            // after the fragment detaches.
            fragment.context?.let { context ->
                MaterialAlertDialogBuilder(context).apply {
                    setMessage(R.string.caravan_location_error)
                    setNegativeButton(R.string.common_cancel, null)
                    setPositiveButton(R.string.common_authorized, AuthorizedClickListener(fragment))
                }.show()
            }
        } else {
            // A failure without a message is dropped without any feedback.
            result.message?.let {
                Toast.makeText(fragment.context, it, Toast.LENGTH_LONG).show()
            }
        }
    }
}

/**
 * "Allow" of the caravan-location dialog: opens the preferences, whose location-sharing switch
 * stores the consent and asks for the location permission.
 */
class AuthorizedClickListener(private val fragment: HomeFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.navigateTo("app://preferences")
    }
}
