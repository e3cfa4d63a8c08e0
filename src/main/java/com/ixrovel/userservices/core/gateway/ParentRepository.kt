/*
 * Keeps the signed-in parent in a remote store and a local store, running each call on the given
 * dispatcher. Most writes go to the remote side first, and what it returns is saved locally. Reads
 * compare the two copies by updatedAt and keep the newer one. The flow variant refreshes the local
 * copy once, then streams local values for the remote token.
 */
package com.ixrovel.userservices.core.gateway

import com.ixrovel.userservices.core.gateway.storage.parent.AppSyncParentStorage
import com.ixrovel.userservices.core.gateway.storage.parent.RoomParentStorage
import com.ixrovel.userservices.core.model.parent.Parent
import com.ixrovel.userservices.core.model.parent.ParentData
import com.ixrovel.userservices.core.model.parent.Password
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class ParentRepository(
    private val localStorage: RoomParentStorage,
    private val remoteStorage: AppSyncParentStorage,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    suspend fun logIn(email: String, password: Password) {
        withContext(dispatcher) {
            remoteStorage.logIn(email, password)
            // obtain is read only after logIn, so the saved copy belongs to the account that just
            // signed in.
            localStorage.save(remoteStorage.obtain())
        }
    }

    suspend fun logOut() {
        withContext(dispatcher) {
            remoteStorage.logOut()
            localStorage.delete()
        }
    }

    suspend fun reAuthenticateWith(newPassword: Password) {
        withContext(dispatcher) {
            // The email comes from current(), which also syncs the local copy before the new
            // sign-in.
            logIn(current().email, newPassword)
        }
    }

    suspend fun createAccount(parentData: ParentData.Create) {
        withContext(dispatcher) {
            localStorage.save(remoteStorage.create(parentData))
        }
    }

    suspend fun updateParent(parent: Parent) {
        withContext(dispatcher) {
            localStorage.save(parent)
        }
    }

    suspend fun current(): Parent {
        return withContext(dispatcher) {
            val fromRemote = remoteStorage.obtain()
            val fromLocal = localStorage.obtain(fromRemote.token).first()
            // Local wins only when strictly newer: with local 5 and remote 5, the remote copy is
            // saved and returned; a missing local row also falls to the remote copy.
            if (fromLocal != null && fromLocal.updatedAt > fromRemote.updatedAt) {
                fromLocal
            } else {
                localStorage.save(fromRemote)
                fromRemote
            }
        }
    }

    fun currentFlow(): Flow<Parent?> = flow {
        val token = withContext(dispatcher) {
            remoteStorage.token
        }
        withContext(dispatcher) {
            localStorage.save(remoteStorage.obtain())
        }
        // Forwards every value of the local flow for the token read before the refresh.
        emitAll(localStorage.obtain(token))
    }

    suspend fun updateAccount(parentData: ParentData.Update) {
        withContext(dispatcher) {
            localStorage.save(remoteStorage.update(parentData))
        }
    }

    suspend fun changePassword(previous: Password, proposed: Password): Boolean {
        return withContext(dispatcher) {
            // Only the remote side changes; nothing is saved locally.
            remoteStorage.changePassword(previous, proposed)
        }
    }
}
