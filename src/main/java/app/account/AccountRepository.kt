package app.account

import com.sys.washmashine.bean.common.Userinfo

/**
 * 对账号信息进行持久化保存
 */
interface AccountRepository {
    /**
     * 保存传入的 token
     */
    fun saveToken(token: String)

    /**
     * 返回保存的token
     */
    fun getToken(): String

    /**
     * 退出登录
     */
    fun logout()

    /**
     * 清空用户信息
     */
    fun clearUserInfo()

    /**
     * 保存用户信息
     */
    fun saveUserInfo(userinfo: Userinfo)

    /**
     * 获取用户信息
     */
    fun getUserInfo(): Userinfo

    /**
     * 是否已经登录
     */
    fun isLogin(): Boolean
}
