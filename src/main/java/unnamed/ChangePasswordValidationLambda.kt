/*
 * Sends an edited field's text to the ChangePasswordFragment's view model, choosing the check by
 * id. The new password and its confirmation are validated together, each reading the other field's
 * current text from the fragment's view.
 */
package unnamed

import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.ui.profile.ChangePasswordFragment
import com.ixrovel.fisherprice.ui.views.BlueTextInput

// id selects the validated field: 0 is the old password, 1 the new password, 2 its confirmation
class ChangePasswordValidationLambda(
    val id: Int,
    val capture: Any
) :
    Function1<String, Unit> {
  override fun invoke(text: String) {
    when (id) {
      0 -> (capture as ChangePasswordFragment).viewModel.validateOldPassword(text)
      1 -> {
        val input = (capture as ChangePasswordFragment).view!!.findViewById<BlueTextInput>(R.id.newPasswordConfirm)
        // A missing confirmation field or null text falls back to an empty string.
        val confirmPassword = input?.text ?: ""
        (capture as ChangePasswordFragment).viewModel.validatePassword(text,confirmPassword)
      }
      2 -> {
        val input = (capture as ChangePasswordFragment).view!!.findViewById<BlueTextInput>(R.id.newPassword)

        val password = input?.text ?: ""

        (capture as ChangePasswordFragment).viewModel.validatePasswordMatch(password,text)
      }
      else -> throw NullPointerException()
    }
  }
}
