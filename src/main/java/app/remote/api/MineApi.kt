package app.remote.api

import com.torvinor.lib_repository.entity.dto.mine.AliPayGetAppInfoDTO
import com.torvinor.lib_repository.entity.dto.mine.AliPayGetAuthDTO
import com.sys.washmashine.core.repository.entity.dto.NormalResponseDTO
import com.sys.washmashine.core.repository.entity.to.account.AliPayGetAppInfoTO
import com.sys.washmashine.core.repository.entity.to.account.AliPayGetAuthTO

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 我的信息相关请求
 */
interface MineApi {

    /**
     * 获取支付宝授权链接
     */
    @POST("/auth/user/thirdInfoAppUrl")
    suspend fun getAliPayAuthUrl(@Body to: AliPayGetAuthTO): NormalResponseDTO<AliPayGetAuthDTO?>

    /**
     * 获取支付宝信息
     */
    @POST("/auth/user/thirdInfoApp")
    suspend fun getAliPayAppInfo(@Body to: AliPayGetAppInfoTO): NormalResponseDTO<AliPayGetAppInfoDTO>

    /**
     * 刷新token
     */
    @GET("hotel/api/user/xyUserChangeToken")
    suspend fun refreshChangeToken(): NormalResponseDTO<String>
}
