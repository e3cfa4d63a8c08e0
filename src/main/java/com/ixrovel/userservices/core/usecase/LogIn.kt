/*
 * Logs a parent in and readies the device and the local children list for that account, mapping
 * known failures to LogInError values. The steps run in a fixed order: password login, binding the
 * device to the now-authenticated user, clearing stored children, then syncing them. If any step
 * throws, the steps after it are skipped. A StorageException is matched by cause code, or by code
 * plus message, and is rethrown when nothing matches. The Cognito exceptions are mapped by type,
 * and two of them also by message text.
 */
package com.ixrovel.userservices.core.usecase

import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException
import com.amazonaws.services.cognitoidentityprovider.model.UserLambdaValidationException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException
import com.ixrovel.userservices.core.gateway.ChildrenRepository
import com.ixrovel.userservices.core.gateway.DeviceRepository
import com.ixrovel.userservices.core.gateway.ParentRepository
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.StorageException
import com.ixrovel.userservices.core.model.Either
import com.ixrovel.userservices.core.model.parent.Password
import com.ixrovel.userservices.core.usecase.error.LogInError

class LogIn(
    private val deviceRepository: DeviceRepository,
    private val userRepository: ParentRepository,
    private val childrenRepository: ChildrenRepository
) {

    @Suppress("ComplexMethod")
    suspend operator fun invoke(email: String, password: String): Either<LogInError, Unit> {
        return try {
            userRepository.logIn(email, Password(password))
            deviceRepository.bindToAuthenticatedUser()
            // This runs only after login and binding succeed, so a failed login leaves the stored
            // children untouched.
            childrenRepository.clear()
            childrenRepository.syncChildren()
            Either.content(Unit)
        }
        catch (storageException: StorageException) {
            storageException.map<Either<LogInError, Unit>>()
                .inCase("ERR_UNAUTHORIZED") {
                    Either.error(LogInError.NoAccountError)
                }
                .inCase("ERR_VALIDATION_EMAIL") {
                    Either.error(LogInError.MalformedEmailError)
                }
                .inCase(
                    StorageException.CauseAndMessage(
                        "ERR_UNKNOWN",
                        "UserMigration failed with error Parse login failed for user"
                    )
                ) {
                    Either.error(LogInError.InvalidPasswordError)
                }
                .inCase(StorageException.CauseAndMessage("ERR_UNKNOWN", "SWA login failed")) {
                    Either.error(LogInError.SwaInvalidPasswordError)
                }
                .singleOrDefault {
                    // Storage errors that match no case, including ERR_UNKNOWN with any other
                    // message, reach the caller unchanged.
                    throw storageException
                }
        } catch (userNotFoundException: UserNotFoundException) {
            // A null message counts as no match, so it falls through to NoAccountError.
            if (userNotFoundException.message?.contains("ERR_MIGRATION_INVALID_PASSWORD") == true)
                Either.error(LogInError.MandatoryPasswordResetError)
            else
                Either.error(LogInError.NoAccountError)
        } catch (invalidPasswordException: NotAuthorizedException) {
            Either.error(LogInError.InvalidPasswordError)
        } catch (emptyPasswordException: UserLambdaValidationException) {
            // The same null rule applies: without the SWA text, including when the message is
            // null, the result is EmptyPasswordError.
            if (emptyPasswordException.message?.contains("SWA login failed") == true)
                Either.error(LogInError.SwaInvalidPasswordError)
            else
                Either.error(LogInError.EmptyPasswordError)
        }
    }
}
