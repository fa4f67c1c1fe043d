/*
 * Single entry point that returns the local account provider and the remote API provider objects.
 */
package app.repository.provider

object RepositoryProvider {

    fun getLocalAccountProvider() = LocalAccountProvider

    fun getRemoteApiProvider() = RemoteApiProvider

}
