package unnamed

import com.ixrovel.fisherprice.ui.profile.ParentProfileFragment

// id selects the validated field: 0 is the name, 1 is the e-mail
class ParentProfileValidationLambda(
    val id: Int,
    val capture: Any
) :
    Function1<String, Unit> {
  override fun invoke(text: String) {
    // capture must be a ParentProfileFragment, or the cast throws. Other ids throw
    // NullPointerException.
    when (id) {
      0 -> (capture as ParentProfileFragment).viewModel.validateName(text)
      1 -> (capture as ParentProfileFragment).viewModel.validateEmail(text)
      else -> throw NullPointerException()
    }
  }
}
