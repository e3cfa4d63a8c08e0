package com.ixrovel.userservices.core.gateway

import com.ixrovel.userservices.core.gateway.storage.children.AppSyncChildrenStorage
import com.ixrovel.userservices.core.gateway.storage.children.RoomChildrenStorage
import com.ixrovel.userservices.core.model.child.Child
import com.ixrovel.userservices.core.model.child.ChildData
import com.ixrovel.userservices.core.model.child.ChildId
import com.ixrovel.userservices.core.model.child.garden.manuscript.ManuscriptStatus
import com.ixrovel.userservices.core.model.child.garden.manuscript.ManuscriptStatusData
import com.ixrovel.userservices.core.usecase.exception.UserServicesException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class ChildrenRepository(
	private val localStorage: RoomChildrenStorage,
	private val remoteStorage: AppSyncChildrenStorage,
	private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
	
	suspend fun clear() {
		withContext(dispatcher) {
			
			localStorage.deleteAll()
			remoteStorage.clearCache()
		}
	}
	
	suspend fun clearSelection() {
		localStorage.clearSelection()
	}
	
	/**
	 * Creates the given children one by one in the local storage.
	 */
	suspend fun createChildren(children: List<ChildData>) {
		// Each child is created separately; a failure leaves earlier ones created.
		for (data in children) {
			withContext(dispatcher) {
				localStorage.create(
					data.name,
					data.birthDate,
					data.interestsUUIDs,
					data.walledGarden,
					data.parseId
				)
			}
		}
	}
	
	suspend fun deleteChild(id: ChildId) {
		withContext(dispatcher) {
			// The local copy is deleted only after the remote delete succeeds.
			remoteStorage.delete(id)
			localStorage.delete(id)
		}
	}
	
	suspend fun discardUncommittedChildren() {
		withContext(dispatcher) {
			localStorage.discardUncommittedChildren()
		}
	}
	
	/**
	 * Returns a flow with all locally stored children, after the remote children
	 * have been saved to the local storage.
	 */
	fun obtainAll(): Flow<List<Child>> {
		return flow {
			
			// The refresh runs again on every collection, and a remote failure fails the flow
			// before anything is emitted.
			localStorage.obtainAll().let { localChildrenFlow ->
				withContext(dispatcher) {
					val remoteChildren = remoteStorage.obtainAll()
					localStorage.saveAll(remoteChildren)
				}
				emitAll(localChildrenFlow)
			}
		}
	}
	
	/**
	 * Returns a flow with the child's data through its Id, after the remote child
	 * has been saved locally; the child also becomes the selected one.
	 */
	fun obtainById(id: ChildId): Flow<Child> {
		return flow {
			
			localStorage.obtainById(id).let {
				withContext(dispatcher) {
					val remoteChild: Child? = remoteStorage.obtainBy(id)
					remoteChild?.let { child ->
						localStorage.save(child)
					}
					// The child is selected even when the remote lookup returned null.
					localStorage.updateSelection(id)
				}
				// filterNotNull() keeps the flow silent while the child is absent locally instead
				// of emitting null.
				emitAll(it.filterNotNull())
			}
		}
	}
	
	/**
	 * Returns a flow with the selected child, after the remote data has been
	 * saved to the local storage.
	 */
	fun obtainCurrent(): Flow<Child?> {
		return flow {
			
			// Only NotAuthenticatedException skips the refresh and still yields local data; any
			// other failure ends the flow.
			localStorage.obtainSelection().let {
				try {
					withContext(dispatcher) {
						val localSelection: Child? = try {
							it.first()
						} catch (e : NoSuchElementException) {
							// Treated as no local selection
							null
						}
						
						if (localSelection != null) {
							val remoteChild: Child? = remoteStorage.obtainBy(localSelection.id)
							remoteChild?.let { child ->
								localStorage.save(child)
							}
						} else {
							// With no local selection, every remote child is stored.
							val remoteChildren: List<Child> = remoteStorage.obtainAll()
							localStorage.saveAll(remoteChildren)
						}
					}
				} catch (e: UserServicesException.NotAuthenticatedException) {
					
					// In case the user is not logged in just yield the local data
				}
				emitAll(it)
			}
		}
	}
	
	suspend fun registerManuscriptStatus(
		id: ChildId,
		manuscriptStatus: ManuscriptStatusData
	): Unit? {
		return withContext(dispatcher) {
			// A null remote result returns null and leaves local storage untouched.
			val child = remoteStorage
				.registerManuscriptStatus(id, manuscriptStatus) ?: return@withContext null
			localStorage.save(child)
		}
	}
	
	/**
	 * Saves uncommitted local children remotely, discards them locally and stores
	 * all remote children, keeping the selected child or else selecting the first one.
	 */
	suspend fun syncChildren() {
		withContext(dispatcher) {
			val uncommittedChildren: List<Child> =
				localStorage.obtainUncommittedChildren()
			// Captured before the uncommitted children are discarded, because only this identifier
			// lets the selection be found again among the remote copies.
			val uncommittedSelectedChildIdentifier =
				uncommittedChildren.find { it.isSelected }?.semiUniqueIdentifier()
			
			val savedRemoteChildren: List<Child> = remoteStorage.save(uncommittedChildren)
			discardUncommittedChildren()
			
			withContext(dispatcher) {
				val remoteChildren: List<Child> = remoteStorage.obtainAll()
				
				// distinct() drops saved children that obtainAll() already returned, by equals.
				val allChildren = (remoteChildren + savedRemoteChildren).distinct()
				
				localStorage.saveAll(allChildren)
				// Returning here skips the fallback, so the first child is selected only when no
				// uncommitted child was selected or its copy was not found.
				uncommittedSelectedChildIdentifier?.let { identifier ->
					allChildren.find { it.semiUniqueIdentifier() == identifier }?.let { child ->
						localStorage.updateSelection(child.id)
						return@withContext
					}
				}
				localStorage.updateFirstAsSelected()
			}
		}
	}
	
	suspend fun updateChild(childUpdate: ChildData.Update) {
		return withContext(dispatcher) {
			val localChild: Child? = localStorage.obtainById(childUpdate.id).first()
			// A failed remote lookup counts as no remote child, so only the local copy is updated.
			val remoteChild: Child? = runCatching {
				remoteStorage.obtainBy(childUpdate.id)
			}.getOrNull()
			
			// Throws only when the id is unknown both locally and remotely.
			if (localChild == null && remoteChild == null) {
				throw IllegalArgumentException("Invalid child id ${childUpdate.id}")
			}
			
			if (remoteChild == null) {
				localStorage.update(childUpdate)
			} else {
				val updatedChild: Child = remoteStorage.update(childUpdate)
				localStorage.save(updatedChild)
			}
		}
	}
	
	suspend fun updateManuscriptStatus(id: ChildId, manuscriptStatus: ManuscriptStatus): Unit? {
		return withContext(dispatcher) {
			val child = remoteStorage
				.updateManuscriptStatus(id, manuscriptStatus) ?: return@withContext null
			localStorage.save(child)
		}
	}
}
