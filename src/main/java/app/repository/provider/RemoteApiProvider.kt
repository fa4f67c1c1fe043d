/*
 * Exposes MineApi and PayApi as interface types. Each call fetches the API from its remote
 * repository implementation's getApi, and this object keeps no state.
 */
package app.repository.provider

import app.remote.api.MineApi
import app.remote.api.PayApi
import com.sys.washmashine.core.repository.repository.remote.impl.RemoteMineRepositoryImpl
import com.sys.washmashine.core.repository.repository.remote.impl.RemotePayRepositoryImpl

/**
 * 网络接口获取器
 */
object RemoteApiProvider {

    fun getMineApi(): MineApi = RemoteMineRepositoryImpl.getApi()

    fun getPayApi(): PayApi = RemotePayRepositoryImpl.getApi()
}
