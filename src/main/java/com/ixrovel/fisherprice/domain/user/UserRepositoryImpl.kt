/*
 * Implements the user repository on top of injected account use cases, turning their Either
 * results into booleans, result objects or thrown exceptions for callers. Before sign-in,
 * registration form data lives as a draft. saveParent and saveChild write it through saveDraft
 * into default shared preferences as JSON without passwords, while the passwords stay in the
 * in-memory draftPasswords field, and getRegistrationData merges the two back. Once a parent is
 * authenticated, the same getters read the parent and child from the obtain use cases instead.
 * Successful login, logout, registration and parent updates each end by calling
 * syncErrorReportingUserInformation, so the Embrace user fields follow the current session.
 */
package com.ixrovel.fisherprice.domain.user

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.ixrovel.analytics.AnalyticsManager
import com.ixrovel.fisherprice.domain.isAuthenticated
import com.ixrovel.fisherprice.domain.onboarding.registration.model.InvalidEmailError
import com.ixrovel.fisherprice.domain.onboarding.registration.model.RegistrationFormData
import com.ixrovel.userservices.core.model.AWSDate
import com.ixrovel.userservices.core.model.Either
import com.ixrovel.userservices.core.model.child.ChildData
import com.ixrovel.userservices.core.model.parent.BrazeStatus
import com.ixrovel.userservices.core.model.parent.Parent
import com.ixrovel.userservices.core.model.parent.ParentData
import com.ixrovel.userservices.core.model.parent.Partner
import com.ixrovel.userservices.core.usecase.ChangePassword
import com.ixrovel.userservices.core.usecase.CreateAccount
import com.ixrovel.userservices.core.usecase.LogIn
import com.ixrovel.userservices.core.usecase.LogOut
import com.ixrovel.userservices.core.usecase.ObtainChild
import com.ixrovel.userservices.core.usecase.ObtainParent
import com.ixrovel.userservices.core.usecase.UpdateAccount
import com.ixrovel.userservices.core.usecase.UpdateChild
import com.ixrovel.userservices.core.usecase.error.ChangePasswordError
import com.ixrovel.userservices.core.usecase.error.CreateAccountError
import com.ixrovel.userservices.core.usecase.error.LogInError
import com.ixrovel.userservices.core.usecase.error.UpdateAccountError
import com.ixrovel.userservices.core.usecase.error.UpdateChildError
import io.embrace.android.embracesdk.Embrace
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import timber.log.Timber

/**
 * The context is used only to open the default shared preferences. It is not kept as a field.
 */
class UserRepositoryImpl(
    private val createAccountCommand: CreateAccount,
    private val obtainParentCommand: ObtainParent,
    private val obtainChildCommand: ObtainChild,
    private val updateChildCommand: UpdateChild,
    private val updateAccountCommand: UpdateAccount,
    private val changePasswordCommand: ChangePassword,
    private val loginCommand: LogIn,
    private val logoutCommand: LogOut,
    private val analyticsManager: AnalyticsManager,
    context: Context,
) : UserRepository {

    // Keeps the cross-session unregistered user data
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    // The draft's passwords are held in memory only; the stored draft has none.
    private var draftPasswords = RegistrationFormData.EMPTY

    /**
     * Keeps the full form, passwords included, in memory, then persists a copy with both password
     * fields blanked. After process death the stored draft comes back with the passwords held by
     * RegistrationFormData.EMPTY.
     */
    private fun saveDraft(data: RegistrationFormData) {
        draftPasswords = data
        preferences.edit().putString(REGISTER_KEY, Gson().toJson(data.copy(password = "", passwordConfirm = ""))).apply()
    }

    override suspend fun changePassword(
        existingPassword: String,
        newPassword: String
    ): Boolean {
        // Without an authenticated parent, the call returns false instead of reaching the use case
        // or throwing.
        if (!obtainParentCommand.isAuthenticated()) {
            Timber.e("User not authenticated")
            return false
        }

        // Success returns true. The two named errors throw PasswordException with a message a
        // caller can show, and a validation error falls through to the final false.
        when (val either = changePasswordCommand(existingPassword, newPassword)) {
            is Either.Content -> {
                return true
            }

            is Either.Error -> {
                val error: ChangePasswordError = either.error
                when (error) {
                    is ChangePasswordError.TooManyTriesError -> {
                        Timber.w("Too many failed login attempts")
                        throw PasswordException("Too many failed login attempts")
                    }

                    is ChangePasswordError.WrongPreviousPasswordError -> {
                        Timber.w("Incorrect password")
                        throw PasswordException("Incorrect password")
                    }

                    is ChangePasswordError.ValidationError -> {
                        val brokenRules: List<ChangePasswordError.ValidationRule> =
                            error.brokenRules
                        brokenRules.map { rule ->
                            when (rule) {
                                is ChangePasswordError.ValidationRule.PasswordMinimumLength ->
                                    "Password is too short"

                                is ChangePasswordError.ValidationRule.PasswordNeedLowerCase ->
                                    "Password must include a lower case character"

                                is ChangePasswordError.ValidationRule.PasswordNeedUpperCase ->
                                    "Password must include an upper case character"

                                is ChangePasswordError.ValidationRule.PasswordNeedNumbers ->
                                    "Password must include a number"

                                is ChangePasswordError.ValidationRule.PasswordNeedSpecialSymbol ->
                                    "Password must include a symbol"

                                is ChangePasswordError.ValidationRule.PasswordHasUnknownSymbol ->
                                    "Password has an invalid symbol"

                                is ChangePasswordError.ValidationRule.ApiValidationUnknown -> {
                                    // A rule with no local message is logged by its class name.
                                    Timber.w("Unknown validation failure: '${rule::class.java.simpleName}'")
                                    "Validation failed"
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only from the validation-error branch, because every other path returns or
        // throws first.
        return false
    }

    /**
     * The age cannot go negative here, because the birth date it reads is never later than now.
     */
    override suspend fun getChildAgeInMonths(): Int {
        val birthday = getChildBirthDateOrDefault()

        val now = GregorianCalendar()
        val birth = GregorianCalendar()
        birth.time = birthday
        now.time = Date()

        // Counts months from the year and month fields alone and ignores the day. For example,
        // birth in month 10 of one year and now in month 0 of the next year gives 1*12 + (0 - 10)
        // = 2. Any two days in the same month give 0.
        return (now[Calendar.YEAR] - birth[Calendar.YEAR]) * 12 +
                (now[Calendar.MONTH] - birth[Calendar.MONTH])
    }

    override suspend fun getChildBirthDateOrDefault(): Date {
        val child = obtainChildCommand()

        // The fallbacks apply in order: the child record's date, then the registration data (draft
        // or account), then two years before now. A null from toDate also moves on to the next
        // choice.
        val birthday = child?.birthDate?.toDate()
            ?: getRegistrationData()?.childBirthday
            ?: Calendar
                .getInstance()
                .apply {
                    time = Date()
                    add(Calendar.MONTH, -24)
                }
                .time

        // A birth date in the future is clamped to now so the age never goes negative.
        val cal1 = GregorianCalendar()
        val cal2 = GregorianCalendar()
        cal1.time = birthday
        cal2.time = Date()
        return if (cal1.compareTo(cal2) > 0) Date() else birthday
    }

    override suspend fun getChildId(): String {
        // Gives an empty string rather than null when there is no child.
        return obtainChildCommand()?.id?.value ?: ""
    }

    override suspend fun getChildName(): String? {
        return obtainChildCommand()?.name
    }

    override suspend fun getParentName(): String? {
        // Returns null instead of querying the parent when nobody is signed in. getParentId below
        // follows the same rule.
        if (!obtainParentCommand.isAuthenticated()) {
            return null
        }
        return obtainParentCommand().firstName
    }

    override suspend fun getParentId(): String? {
        if (!obtainParentCommand.isAuthenticated()) {
            return null
        }
        return obtainParentCommand().id
    }

    override suspend fun getRegistrationData(): RegistrationFormData? {
        if (!obtainParentCommand.isAuthenticated()) {
            // Not authenticated, return stored registration data
            val json = preferences.getString(REGISTER_KEY, null) ?: return null
            // Gson rebuilds the stored draft, then the in-memory passwords are copied back in,
            // because saveDraft blanked them before writing.
            return Gson().fromJson(json, RegistrationFormData::class.java)
                .copy(password = draftPasswords.password, passwordConfirm = draftPasswords.passwordConfirm)
        }

        val parent = obtainParentCommand()
        val child = obtainChildCommand()

        // The form is rebuilt from the account. The positional empty strings and false fill the
        // fields not taken from the parent, and the child fields are empty or null when no child
        // exists.
        return RegistrationFormData(
            parent.firstName,
            parent.email,
            "",
            "",
            "",
            false,
            child?.name ?: "",
            child?.birthDate?.toDate(),
        )
    }

    override suspend fun getWebAuthentication(): WebAuthentication {
        val parent = obtainParentCommand()
        val child = obtainChildCommand()
        // childId falls back to an empty string when the account has no child.
        return WebAuthentication(
            sessionToken = parent.token,
            username = parent.email,
            childId = child?.id?.value ?: "",
        )
    }

    override suspend fun isAnonymousUser(): Boolean {
        return !obtainParentCommand.isAuthenticated()
    }

    override suspend fun isPaidUser(): Boolean {
        return false
    }

    /**
     * Every error becomes an exception. An empty password or a malformed email throws
     * ValidationException. The four account and password errors all throw
     * InvalidCredentialsException with one shared message, so callers cannot tell them apart.
     */
    override suspend fun logIn(email: String, password: String) {
        val either = loginCommand(
            email = email,
            password = password
        )

        when (either) {
            is Either.Content -> Unit
            is Either.Error -> {
                val error = either.error
                when (error) {
                    LogInError.EmptyPasswordError -> throw ValidationException(
                        "Please enter a non-empty password"
                    )

                    LogInError.MalformedEmailError -> throw ValidationException(
                        "That email doesn't look correct"
                    )

                    LogInError.NoAccountError -> throw InvalidCredentialsException(
                        "Invalid username or password"
                    )

                    LogInError.InvalidPasswordError -> throw InvalidCredentialsException(
                        "Invalid username or password"
                    )

                    LogInError.MandatoryPasswordResetError -> throw InvalidCredentialsException(
                        "Invalid username or password"
                    )

                    LogInError.SwaInvalidPasswordError -> throw InvalidCredentialsException(
                        "Invalid username or password"
                    )
                }
            }
        }

        // Only reached on success, because every error branch throws.
        syncErrorReportingUserInformation()
    }

    override suspend fun logOut() {
        // Syncing after logoutCommand lets the sync see the post-logout state. If no parent is
        // then authenticated, it clears the Embrace user fields.
        logoutCommand()

        syncErrorReportingUserInformation()
        analyticsManager.logout()
    }

    override suspend fun register(data: RegistrationFormData): Boolean {
        // The email is lowercased and the parent name trimmed, while the password and child name
        // are sent exactly as given.
        val email = data.email.lowercase()
        val parentName = data.parentName.trim()
        val password = data.password
        val childName = data.childName
        val childBirthday = data.childBirthday?.toAWSDate()
        val child = ChildData.Create(
            name = childName,
            birthDate = childBirthday,
        )
        // The account is always created with exactly one child built from the form.
        val children: List<ChildData.Create> = listOf(child)
        // notifyOfUpdates set to true maps to OptedIn, and any other value maps to Subscribed.
        val optIn: BrazeStatus = if (data.notifyOfUpdates) {
            BrazeStatus.OptedIn
        } else {
            BrazeStatus.Subscribed
        }

        val parent = ParentData.Create(
            email = email,
            password = password,
            name = parentName,
            brazeStatus = optIn,
            partner = Partner.FisherPrice,
            children = children,
        )
        val parentEither = createAccountCommand(parent)
        // A duplicate email throws InvalidUsernameException. Other errors return false unless a
        // validation rule is raised as an exception below.
        when (parentEither) {
            is Either.Content -> Unit
            is Either.Error -> {
                val error = parentEither.error
                when (error) {
                    is CreateAccountError.EmailNotUniqueError -> {
                        throw InvalidUsernameException()
                    }

                    is CreateAccountError.ValidationError -> {
                        val brokenRules: List<CreateAccountError.ValidationRule> =
                            error.brokenRules
                        // Rules are visited in list order. An EmailHasWrongFormat rule anywhere in
                        // the list throws ValidationException, which ends the call.
                        brokenRules.map { rule ->
                            when (rule) {
                                is CreateAccountError.ValidationRule.EmailHasWrongFormat -> {
                                    throw ValidationException("That email doesn't look correct")
                                }

                                is CreateAccountError.ValidationRule.PasswordHasUnknownSymbol -> "Password has an invalid symbol"
                                is CreateAccountError.ValidationRule.PasswordMinimumLength -> "Password is too short"
                                is CreateAccountError.ValidationRule.PasswordNeedLowerCase -> "Password must include a lower case character"
                                is CreateAccountError.ValidationRule.PasswordNeedNumbers -> "Password must include a number"
                                is CreateAccountError.ValidationRule.PasswordNeedSpecialSymbol -> "Password must include a symbol"
                                is CreateAccountError.ValidationRule.PasswordNeedUpperCase -> "Password must include an upper case character"
                                is CreateAccountError.ValidationRule.PhoneHasWrongFormat -> "That phone doesn't look correct"
                                is CreateAccountError.ValidationRule.ApiValidationUnknown -> {
                                    Timber.w("Unknown validation failure: '${rule::class.java.simpleName}'")
                                    "Validation failed"
                                }
                            }
                        }
                    }
                }

                return false
            }
        }

        // The stored draft is removed only after the account exists, so a failed attempt keeps the
        // form for a retry. draftPasswords is not reset here.
        preferences.edit().remove(REGISTER_KEY).apply()
        syncErrorReportingUserInformation()

        return true
    }

    override suspend fun saveChild(data: RegistrationFormData): Boolean {
        // Only the trimmed child name and the birth date are used from the form.
        val childName: String? = data.childName?.trim()
        val childBirthDate: Date? = data.childBirthday

        val child = obtainChildCommand()
        // With no child on the account, the call counts as a success even though nothing reaches
        // the server.
        if (child == null) {
            // Without a child on the account we store the data for later registration.
            saveDraft(data)
            return true
        }

        val childData = ChildData.Update(
            id = child.id,
            name = childName,
            birthDate = childBirthDate?.toAWSDate(),
        )
        // Any update error gives false. Only FieldValidationError is listed as an error case.
        return when (val either = updateChildCommand(childData)) {
            is Either.Content -> true
            is Either.Error -> {
                when (val error = either.error) {
                    is UpdateChildError.FieldValidationError -> {
                        error.message
                    }
                }

                false
            }
        }
    }

    override suspend fun getInvalidEmail(): InvalidEmailError {
        // Each value is the raw stored string, or null if it was never saved.
        return InvalidEmailError(
            invalidEmail = preferences.getString(INVALID_EMAIL_EDIT_TEXT_KEY, null),
            error = preferences.getString(INVALID_EMAIL_ERROR_KEY, null)
        )
    }

    override suspend fun saveInvalidEmail(invalidEmail: InvalidEmailError) {
        // Both keys receive the Gson JSON of the whole InvalidEmailError object, written in two
        // separate edits.
        preferences.edit().putString(INVALID_EMAIL_EDIT_TEXT_KEY, Gson().toJson(invalidEmail))
            .apply()
        preferences.edit().putString(INVALID_EMAIL_ERROR_KEY, Gson().toJson(invalidEmail)).apply()
    }

    override suspend fun saveParent(data: RegistrationFormData): SaveParentResult {
        // The second field of SaveParentResult is null on every path in this method.
        if (!obtainParentCommand.isAuthenticated()) {
            // If a user is not logged in we store the data for later registration.
            saveDraft(data)
            return SaveParentResult(true, null)
        }

        val newEmail = data.email.lowercase()
        val newFirstName = data.parentName.trim()

        // The stored email is compared exactly with the lowercased new one. A stored value that
        // differs only in case therefore counts as a change.
        val previousEmail = obtainParentCommand().email

        // The email is sent only when it changed, so an unchanged address is not re-submitted
        // along with the name.
        val parentData = if (previousEmail == newEmail) {
            ParentData.Update(
                name = newFirstName,
            )
        } else {
            ParentData.Update(
                email = newEmail,
                name = newFirstName,
            )
        }
        val either = updateAccountCommand(parentData)
        when (either) {
            is Either.Content -> Unit
            is Either.Error -> {
                val error = either.error
                // A duplicate email throws InvalidUsernameException, and any ValidationError is
                // reported as a bad email. Other errors are logged and return a failed result
                // without throwing.
                when (error) {
                    is UpdateAccountError.EmailNotUniqueError -> {
                        throw InvalidUsernameException()
                    }

                    is UpdateAccountError.ValidationError -> {
                        throw ValidationException("That email doesn't look correct")
                    }

                    else -> {
                        Timber.w("Unknown validation failure: '${error::class.java.simpleName}'")
                        return SaveParentResult(false, null)
                    }
                }
            }
        }

        // Only reached after a successful update, so the Embrace fields pick up any new name or
        // email.
        syncErrorReportingUserInformation()
        return SaveParentResult(true, null)
    }

    override suspend fun syncErrorReportingUserInformation() {
        // With no authenticated parent, all three Embrace user fields are cleared. Otherwise each
        // call overwrites all three from the current parent.
        if (!obtainParentCommand.isAuthenticated()) {
            Embrace.getInstance().apply {
                clearUserEmail()
                clearUsername()
                clearUserIdentifier()
            }
            return
        }

        val parent: Parent = obtainParentCommand()

        Embrace.getInstance().apply {
            setUserIdentifier(parent.id)
            setUsername(parent.firstName)
            setUserEmail(parent.email)
        }
    }

    companion object {
        /**
         * These are shared-preference keys. REGISTER_KEY holds the registration draft, and the
         * other two hold the invalid-email data.
         */
        private const val REGISTER_KEY = "register"
        private const val INVALID_EMAIL_EDIT_TEXT_KEY = "invalid_email"
        private const val INVALID_EMAIL_ERROR_KEY = "invalid_email_error"

        /**
         * Convert a [Date] into an [AWSDate] without any changes to the year, month and day fields.
         */
        fun Date.toAWSDate(): AWSDate {
            // Formats in the default time zone, with the US locale so the digits stay ASCII. The
            // date's local year, month and day end up in yyyy-MM-dd form.
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val result = formatter.format(this)
            return AWSDate(result)
        }

        /**
         * Parses as local midnight of that day. parse throws ParseException if the text does not
         * begin in that pattern.
         */
        fun AWSDate.toDate(): Date? {
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            return formatter.parse(this.toString())
        }
    }
}
