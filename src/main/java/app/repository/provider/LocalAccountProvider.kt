/*
 * Returns the AccountRepository contract backed by LocalAccountRepositoryImpl, so callers depend
 * only on the interface.
 */
package app.repository.provider

import app.account.AccountRepository
import com.sys.washmashine.core.repository.repository.local.impl.LocalAccountRepositoryImpl

/**
 * 本地账户仓库获取器
 */
object LocalAccountProvider {
    fun getAccountRepository(): AccountRepository {
        return LocalAccountRepositoryImpl.getInstance()
    }
}
