/*
 * Maps an integer page code to a newly built BaseFragment subclass, so callers can show many
 * screens through one host by passing a code. createFragment is a single when expression. Each
 * matching branch calls a constructor, so every call returns a fresh fragment. Any code not
 * listed, such as 127 or 151, yields null, and callers must handle that. The codes are unique but
 * not contiguous, and they are grouped only by comments, not by numeric range. Callers reach the
 * factory through getInstance, which returns whatever the companion's SingletonFactory hands back
 * from get().
 */
package app.fragment

import com.sys.SingletonFactory
import com.sys.washmashine.mvp.fragment.account.LoginFragment
import com.sys.washmashine.mvp.fragment.account.PassWordFragment
import com.sys.washmashine.mvp.fragment.account.PhoneFragment
import com.sys.washmashine.mvp.fragment.account.RepairFragment
import com.sys.washmashine.mvp.fragment.account.VerifyCodeFragment
import com.sys.washmashine.mvp.fragment.advice.HuaTuFragment
import com.sys.washmashine.mvp.fragment.base.BaseFragment
import com.sys.washmashine.mvp.fragment.find.InfoNewsFragment
import com.sys.washmashine.mvp.fragment.find.PreferentialActivitiesFragment
import com.sys.washmashine.mvp.fragment.find.VideoListFragment
import com.sys.washmashine.mvp.fragment.find.VideoPlayFragment
import com.sys.washmashine.mvp.fragment.fix.FixRecordDetailFragment
import com.sys.washmashine.mvp.fragment.fix.FixRecordFragment
import com.sys.washmashine.mvp.fragment.fix.FixRecordReEvaluateFragment
import com.sys.washmashine.mvp.fragment.person_info.basic.PersonInfoBasicFragment
import com.sys.washmashine.mvp.fragment.person_info.index.PersonInfoIndexFragment
import com.sys.washmashine.mvp.fragment.person_info.service.PersonInfoServiceFragment
import com.sys.washmashine.mvp.fragment.record.AddressManageFragment
import com.sys.washmashine.mvp.fragment.record.CardRecordFragment
import com.sys.washmashine.mvp.fragment.record.RecordFragment
import com.sys.washmashine.mvp.fragment.record.RecordRechargeDetailFragment
import com.sys.washmashine.mvp.fragment.record.RecordWashDetailFragment
import com.sys.washmashine.mvp.fragment.record.ShopAddressFragment
import com.sys.washmashine.mvp.fragment.setting.AboutUsFragment
import com.sys.washmashine.mvp.fragment.setting.AccountCLApplyFragment
import com.sys.washmashine.mvp.fragment.setting.AccountCLFirstStepFragment
import com.sys.washmashine.mvp.fragment.setting.AccountCLSecondStepFragment
import com.sys.washmashine.mvp.fragment.setting.AccountCLStatusFragment
import com.sys.washmashine.mvp.fragment.setting.BindCardFragment
import com.sys.washmashine.mvp.fragment.setting.SettingFragment
import com.sys.washmashine.mvp.fragment.setting.UserInfoFragment
import com.sys.washmashine.mvp.fragment.shoes.ShoesOrderDetailFragment
import com.sys.washmashine.mvp.fragment.shop.MallCatePageFragment
import com.sys.washmashine.mvp.fragment.shop.MallProductListFragment
import com.sys.washmashine.mvp.fragment.shop.OrderContentFragment
import com.sys.washmashine.mvp.fragment.shop.OrderFragment
import com.sys.washmashine.mvp.fragment.shop.OrderLogisticFragment
import com.sys.washmashine.mvp.fragment.shop.OrderRefundedFragment
import com.sys.washmashine.mvp.fragment.shop.ShopBuyFragment
import com.sys.washmashine.mvp.fragment.shop.ShopCarFragment
import com.sys.washmashine.mvp.fragment.shop.ShopContentFragment
import com.sys.washmashine.mvp.fragment.wallet.BankOneStepFragment
import com.sys.washmashine.mvp.fragment.wallet.BankTwoStepFragment
import com.sys.washmashine.mvp.fragment.wallet.BuyMonthFragment
import com.sys.washmashine.mvp.fragment.wallet.RechargeFragment
import com.sys.washmashine.mvp.fragment.wallet.WalletActivitiesFragment
import com.sys.washmashine.mvp.fragment.wallet.WalletFragment
import com.sys.washmashine.mvp.fragment.wash.DryerOrWashSelectFragment
import com.sys.washmashine.mvp.fragment.wash.NearDeviceFragment
import com.sys.washmashine.mvp.fragment.wash.NearDryerDeviceFragment
import com.sys.washmashine.mvp.fragment.wash.SingleBleDeviceFragment

/**
 * Fragment复用工厂
 */
class FragmentFactory2 {
    /**
     * The parameter is named layoutId, but it is only compared with these literal codes; no layout
     * resource is read. Example: createFragment(113) returns a new OrderFragment,
     * createFragment(112) a new OrderRefundedFragment, and createFragment(0) falls through to else
     * and returns null.
     */
    fun createFragment(layoutId: Int): BaseFragment? = when (layoutId) {

        // 账户登录相关页面
        101 -> LoginFragment()
        102 -> PhoneFragment()
        103 -> VerifyCodeFragment()
        104 -> PassWordFragment()
        // Code 120 sits in the login group although its number lies among the personal-centre
        // codes, so the group comments do not follow numeric order.
        120 -> RepairFragment()


        // 洗衣机/烘干机选择
        130 -> DryerOrWashSelectFragment()

        // 个人中心相关页面
        110 -> UserInfoFragment()
        // Personal-centre codes are scattered from 105 to 150. To find a code, search the whole
        // when expression rather than a range.
        105 -> WalletFragment()
        121 -> WalletActivitiesFragment()
        108 -> RecordFragment()
        114 -> OrderContentFragment()
        146 -> OrderLogisticFragment()
        112 -> OrderRefundedFragment()
        113 -> OrderFragment()
        115 -> AddressManageFragment()
        116 -> ShopAddressFragment()
        111 -> AboutUsFragment()
        109 -> SettingFragment()
        // Codes 147 to 150 are consecutive, and 146 is used by OrderLogisticFragment above. The
        // first unused code after this run is 151.
        147 -> AccountCLFirstStepFragment()
        148 -> AccountCLSecondStepFragment()
        149 -> AccountCLApplyFragment()
        150 -> AccountCLStatusFragment()


        // These six branches have no group comment of their own. They cover codes 107, 117 to 119,
        // 139 and 140.
        107 -> BuyMonthFragment()
        117 -> ShopContentFragment()
        118 -> ShopCarFragment()
        119 -> ShopBuyFragment()
        139 -> RecordWashDetailFragment()
        140 -> RecordRechargeDetailFragment()

        // 充值页面
        106 -> RechargeFragment()
        136 -> CardRecordFragment()
        137 -> HuaTuFragment()
        // 商城分类列表
        160 -> MallCatePageFragment()
        // 商城产品列表
        161 -> MallProductListFragment()

        // 绑定卡相关页面
        124 -> BankOneStepFragment()
        // Branch order matters only if a code repeats. when takes the first matching branch, so a
        // duplicated code would hide the later screen without error.
        125 -> BankTwoStepFragment()
        126 -> BindCardFragment()

        // 买鞋订单详情
        138 -> ShoesOrderDetailFragment()
        // 维修记录
        141 -> FixRecordFragment()
        // 维修记录详情
        142 -> FixRecordDetailFragment()
        // 维修记录复评
        144 -> FixRecordReEvaluateFragment()


        // 附近洗衣机页面
        122 -> NearDeviceFragment()
        // 附近烘干机页面
        132 -> NearDryerDeviceFragment()
        // 蓝牙单设备页面
        135 -> SingleBleDeviceFragment()
        // 优惠活动详情页
        145 -> PreferentialActivitiesFragment()


        // 资讯详情页
        123 -> InfoNewsFragment()
        // 视频列表页
        134 -> VideoListFragment()
        // 视频播放页
        133 -> VideoPlayFragment()


        // 个人基础信息
        162 -> PersonInfoIndexFragment()
        // 基础信息详情页
        163 -> PersonInfoBasicFragment()
        // 服务信息详情页
        164 -> PersonInfoServiceFragment()

        else -> null
    }

    /**
     * The class has no fields, so every FragmentFactory2 instance gives the same results from
     * createFragment. The companion only controls how callers obtain one.
     */
    companion object {
        // 懒加载的单例工厂
        private val factory = object : SingletonFactory<FragmentFactory2>() {
            // SingletonFactory calls this to build the object. It constructs a new
            // FragmentFactory2 on each call, so any reuse depends on how get() handles the result.
            override fun instance(): FragmentFactory2 {
                return FragmentFactory2()
            }
        }

        @JvmStatic
        fun getInstance(): FragmentFactory2 {
            // Delegates entirely to the SingletonFactory held in factory.
            return factory.get()
        }
    }
}
