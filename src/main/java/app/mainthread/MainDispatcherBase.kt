/*
 * Sealed common base type under which the loader exposes the main-thread dispatcher.
 */
package app.mainthread

import kotlinx.coroutines.MainCoroutineDispatcher

sealed class MainDispatcherBase : MainCoroutineDispatcher() {

}
