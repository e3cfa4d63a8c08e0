/*
 * Registers a new parent account and runs the follow-up setup steps in a fixed order, turning
 * known failures into typed errors. The invoke call creates the account, logs in with the same
 * email and password, binds the device, creates and syncs children, syncs subscriptions and
 * updates the parent when one comes back; validation and storage exceptions become Either errors,
 * and anything else propagates.
 */
package com.ixrovel.userservices.core.usecase

import com.ixrovel.userservices.core.gateway.ChildrenRepository
import com.ixrovel.userservices.core.gateway.DeviceRepository
import com.ixrovel.userservices.core.gateway.ParentRepository
import com.ixrovel.userservices.core.gateway.SubscriptionRepository
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.StorageException
import com.ixrovel.userservices.core.model.Either
import com.ixrovel.userservices.core.model.parent.InvalidPhoneNumberException
import com.ixrovel.userservices.core.model.parent.ParentData
import com.ixrovel.userservices.core.usecase.error.CreateAccountError

class CreateAccount constructor(
        private val deviceRepository: DeviceRepository,
        private val userRepository: ParentRepository,
        private val childrenRepository: ChildrenRepository,
        private val subscriptionRepository: SubscriptionRepository
) {
    suspend operator fun invoke(data: ParentData.Create): Either<CreateAccountError, Unit> = try {
        this.userRepository.createAccount(data)
        // Login uses the freshly created credentials, so the device binding on the next line
        // applies to the authenticated user.
        this.userRepository.logIn(data.parentEmail.toString(), data.accountPassword)
        this.deviceRepository.bindToAuthenticatedUser()
        this.childrenRepository.createChildren(data.children)
        this.childrenRepository.syncChildren()
        // Subscription sync may yield null or a result without a parent; either way no parent
        // update is made.
        val parent = this.subscriptionRepository.syncSubscriptions()?.parent

        if(parent != null) {
            this.userRepository.updateParent(parent)
        }

        Either.content(Unit)
    } catch (e: InvalidPhoneNumberException) {
        Either.error(CreateAccountError.ValidationError(CreateAccountError.ValidationRule.PhoneHasWrongFormat))
    } catch (e: IllegalArgumentException) {
        Either.error(CreateAccountError.ValidationError(CreateAccountError.ValidationRule.EmailHasWrongFormat))
    } catch (e: StorageException) {
        // The exact ERR_VALIDATION_UNIQUE_EMAIL case is listed before the broader ERR_VALIDATION
        // prefix case; codes matching neither rethrow the original exception.
        e.map<Either<CreateAccountError, Unit>>()
            .inCase("ERR_VALIDATION_UNIQUE_EMAIL") {
                Either.error(CreateAccountError.EmailNotUniqueError(it.message))
            }
            .inCaseStartWith("ERR_VALIDATION") {
                Either.error(CreateAccountError.ValidationError(CreateAccountError.run { e.asValidationRules() }))
            }
            .singleOrDefault { throw e }
    }
}
