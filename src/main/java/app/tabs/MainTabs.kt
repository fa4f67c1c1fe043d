/*
 * Builds the bottom tab set for the home screen: which feature fragments appear, plus each tab's
 * title, normal icon and selected icon, all keyed by the *_ROOT constants. initFragments reads
 * feature flags from AppState, rebuilds that shared state from scratch and returns the fragment
 * map. createTabView then turns one key into an icon-plus-title view from the same arrays, so it
 * must run after initFragments. clear drops everything this singleton holds. All state lives in
 * this object and is exposed to Java as static fields and methods.
 */
package app.tabs

import android.content.Context
import android.util.Log
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import com.sys.AppState
import com.sys.washmashine.R
import com.sys.washmashine.mvp.fragment.account.UserFragment
import com.sys.washmashine.mvp.fragment.find.FindFragment
import com.sys.washmashine.mvp.fragment.hotel.HotelFt
import com.sys.washmashine.mvp.fragment.shoes.WashShoesFragment
import com.sys.washmashine.mvp.fragment.shop.ShopCenterFragment
import com.sys.washmashine.mvp.fragment.wash.XiaoYiDryerFragment
import com.sys.washmashine.mvp.fragment.wash.XiaoYiFragment
import com.sys.washmashine.mvp.fragment.washshop.WashShopFt

object MainTabs {
    /**
     * Tag used by the debug logs in initFragments.
     */
    @JvmField
    val logTag = "DataGenerator"

    /**主页分类fragment的容器*/
    @JvmField
    val fragments = HashMap<Int, Fragment>()

    /**
     * These values are the keys shared by fragments, titles, iconIds and selectedIconIds. They
     * skip 2, so the keys are not contiguous positions.
     */
    const val HOME_ROOT = 0

    const val XIAO_YI_ROOT = 1

    const val HOTEL_ROOT = 3

    const val WASH_SHOP_ROOT = 4

    const val XIAO_YI_DRYER_ROOT = 5

    const val WASH_SHOES_ROOT = 6

    const val SHOP_ROOT = 7

    const val USER_ROOT = 8

    /**主页tab图标*/
    @JvmField
    var iconIds = SparseIntArray()
    /**
     * Filled in step with iconIds for every tab that initFragments adds. Nothing in this object
     * reads it.
     */
    @JvmField
    var selectedIconIds = SparseIntArray()

    /**主页tab标题*/
    @JvmField
    var titles = SparseArray<String>()

    /**
     * Only ever cleared here, in initFragments and clear.
     */
    @JvmField
    var tabs = SparseArray<TabLayout.Tab>()

    /**
     * The position argument is a *_ROOT key, not a tab index. It reads iconIds and titles, so it
     * only shows real content for keys that the last initFragments call filled.
     */
    @JvmStatic
    fun createTabView(context: Context, position: Int): View {
        // Inflating with a null parent means the root's layout params from the XML are not
        // applied. The caller gets a detached view that it attaches itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_icon_tab_view, null)
        val imageView = view.findViewById<ImageView>(R.id.iconImg)
        // For a key that was not filled, SparseIntArray.get returns 0 and SparseArray.get returns
        // null, so the tab gets no real icon or title.
        imageView.setImageResource(iconIds.get(position))
        val textView = view.findViewById<TextView>(R.id.titleTv)
        textView.text = titles.get(position)
        return view
    }

    /**
     * Rebuilds the tab set in a fixed order: Find and XiaoYi always come first, then hotel and
     * wash shop if enabled, then one of several shoes, dryer and shop combinations, with the user
     * tab added in every branch. Each fragment comes from fragmentManager by its class-name tag
     * when one exists, otherwise from a new instance.
     */
    @JvmStatic
    fun initFragments(fragmentManager: FragmentManager): HashMap<Int, Fragment> {
        // The flags are read once up front, so every later branch decides from the same snapshot.
        // isShopEnabled is the exception and is read inside the branch.
        val useDryer = AppState.isDryerEnabled()
        val useShoes = AppState.isWashShoesEnabled()
        val useWashShop = AppState.isWashShopEnabled()
        val useHotel = AppState.isHotelEnabled()
        // Everything is cleared first, so tabs that are now disabled disappear and a repeat call
        // does not mix old and new entries.
        fragments.clear()
        tabs.clear()
        iconIds.clear()
        selectedIconIds.clear()
        titles.clear()

        // Reuse only happens if the fragment was added under its class name as tag. Otherwise
        // reflection creates it, which needs a public no-arg constructor. The cast throws if that
        // tag maps to a different fragment type.
        val findFragment = (fragmentManager.findFragmentByTag(FindFragment::class.java.name) ?: FindFragment::class.java.newInstance()) as FindFragment
        fragments.put(HOME_ROOT, findFragment)
        titles.put(HOME_ROOT, "发现")
        iconIds.put(HOME_ROOT, R.drawable.selector_home_find_tab_icon)
        selectedIconIds.put(HOME_ROOT, R.drawable.home_find_red_tab_icon)

        val xiaoYiFragment = (fragmentManager.findFragmentByTag(XiaoYiFragment::class.java.name) ?: XiaoYiFragment::class.java.newInstance()) as XiaoYiFragment
        fragments.put(XIAO_YI_ROOT, xiaoYiFragment)
        titles.put(XIAO_YI_ROOT, "洗衣")
        iconIds.put(XIAO_YI_ROOT, R.drawable.selector_home_wash_tab_icon)
        selectedIconIds.put(XIAO_YI_ROOT, R.drawable.home_wash_red_tab_icon)

        // The hotel and wash-shop tabs are independent of each other and of the branches below.
        // Each adds its key only when its flag is set.
        if (useHotel) {
            Log.d(logTag, "酒店预定是否为空 = ${fragments.get(HOTEL_ROOT) == null}")
            val fragment = (fragmentManager.findFragmentByTag(HotelFt::class.java.name) ?: HotelFt::class.java.newInstance()) as HotelFt
            fragments.put(HOTEL_ROOT, fragment)
            Log.d(logTag, "initFragments: HotelFt =  ${fragments.get(HOTEL_ROOT)?.hashCode() ?: 0}")
            titles.put(HOTEL_ROOT, "酒店预定")
            iconIds.put(HOTEL_ROOT, R.drawable.selector_home_hotel_tab_icon)
            selectedIconIds.put(HOTEL_ROOT, R.drawable.home_hotel_red_tab_icon)
        }

        if (useWashShop) {
            Log.d(logTag, "精洗是否为空 = ${fragments.get(WASH_SHOP_ROOT) == null}")
            val fragment = (fragmentManager.findFragmentByTag(WashShopFt::class.java.name) ?: WashShopFt::class.java.newInstance()) as WashShopFt
            fragments.put(WASH_SHOP_ROOT, fragment)
            Log.d(logTag, "initFragments: WashShopFt =  ${fragments.get(WASH_SHOP_ROOT)?.hashCode() ?: 0}")
            titles.put(WASH_SHOP_ROOT, "精洗")
            iconIds.put(WASH_SHOP_ROOT, R.drawable.selector_home_wash_shop_tab_icon)
            selectedIconIds.put(WASH_SHOP_ROOT, R.drawable.home_wash_shop_red_tab_icon)
        }

        // With shoes enabled, the tabs are shoes and user, plus dryer if the dryer is enabled. The
        // shop tab is never added in this branch, even when the shop is enabled.
        if (useShoes) {
            if (useDryer) {
                val dryerFragment = (fragmentManager.findFragmentByTag(XiaoYiDryerFragment::class.java.name) ?: XiaoYiDryerFragment::class.java.newInstance()) as XiaoYiDryerFragment
                fragments.put(XIAO_YI_DRYER_ROOT, dryerFragment)
                val shoesFragment = (fragmentManager.findFragmentByTag(WashShoesFragment::class.java.name) ?: WashShoesFragment::class.java.newInstance()) as WashShoesFragment
                fragments.put(WASH_SHOES_ROOT, shoesFragment)
                val userFragment = (fragmentManager.findFragmentByTag(UserFragment::class.java.name) ?: UserFragment::class.java.newInstance()) as UserFragment
                fragments.put(USER_ROOT, userFragment)
                titles.put(XIAO_YI_DRYER_ROOT, "干衣")
                titles.put(WASH_SHOES_ROOT, "洗鞋")
                titles.put(USER_ROOT, "我的")
                iconIds.put(XIAO_YI_DRYER_ROOT, R.drawable.selector_home_dryer_tab_icon)
                iconIds.put(WASH_SHOES_ROOT, R.drawable.selector_home_wash_shoe_tab_icon)
                iconIds.put(USER_ROOT, R.drawable.selector_home_user_tab_icon)
                selectedIconIds.put(XIAO_YI_DRYER_ROOT, R.drawable.home_dryer_red_tab_icon)
                selectedIconIds.put(WASH_SHOES_ROOT, R.drawable.home_wash_shoe_red_tab_icon)
                selectedIconIds.put(USER_ROOT, R.drawable.home_user_red_tab_icon)
            } else {
                val shoesFragment = (fragmentManager.findFragmentByTag(WashShoesFragment::class.java.name) ?: WashShoesFragment::class.java.newInstance()) as WashShoesFragment
                fragments.put(WASH_SHOES_ROOT, shoesFragment)
                val userFragment = (fragmentManager.findFragmentByTag(UserFragment::class.java.name) ?: UserFragment.newInstance()) as UserFragment
                fragments.put(USER_ROOT, userFragment)
                titles.put(WASH_SHOES_ROOT, "洗鞋")
                titles.put(USER_ROOT, "我的")
                iconIds.put(WASH_SHOES_ROOT, R.drawable.selector_home_wash_shoe_tab_icon)
                iconIds.put(USER_ROOT, R.drawable.selector_home_user_tab_icon)
                selectedIconIds.put(WASH_SHOES_ROOT, R.drawable.home_wash_shoe_red_tab_icon)
                selectedIconIds.put(USER_ROOT, R.drawable.home_user_red_tab_icon)
            }
        } else {
            // Without shoes, the dryer and shop flags are combined. For example, dryer on, shop on
            // and hotel off gives the keys 0, 1, 5, 7 and 8, while dryer off and shop off gives 0,
            // 1 and 8.
            if (useDryer) {
                val fragment = (fragmentManager.findFragmentByTag(XiaoYiDryerFragment::class.java.name) ?: XiaoYiDryerFragment::class.java.newInstance()) as XiaoYiDryerFragment
                fragments.put(XIAO_YI_DRYER_ROOT, fragment)
                titles.put(XIAO_YI_DRYER_ROOT, "干衣")
                iconIds.put(XIAO_YI_DRYER_ROOT, R.drawable.selector_home_dryer_tab_icon)
                selectedIconIds.put(XIAO_YI_DRYER_ROOT, R.drawable.home_dryer_red_tab_icon)
                // Decides between adding shop and user, or user alone. The same choice repeats in
                // the no-dryer branch below.
                if (AppState.isShopEnabled()) {
                    val shopCenterFragment = (fragmentManager.findFragmentByTag(ShopCenterFragment::class.java.name)
                            ?: ShopCenterFragment::class.java.newInstance()) as ShopCenterFragment
                    fragments.put(SHOP_ROOT, shopCenterFragment)
                    val userFragment = (fragmentManager.findFragmentByTag(UserFragment::class.java.name)
                            ?: UserFragment::class.java.newInstance()) as UserFragment
                    fragments.put(USER_ROOT, userFragment)
                    titles.put(SHOP_ROOT, "商城")
                    titles.put(USER_ROOT, "我的")
                    iconIds.put(SHOP_ROOT, R.drawable.selector_home_shop_tab_icon)
                    iconIds.put(USER_ROOT, R.drawable.selector_home_user_tab_icon)
                    selectedIconIds.put(SHOP_ROOT, R.drawable.home_shop_red_tab_icon)
                    selectedIconIds.put(USER_ROOT, R.drawable.home_user_red_tab_icon)
                } else {
                    val userFragment = (fragmentManager.findFragmentByTag(UserFragment::class.java.name)
                            ?: UserFragment::class.java.newInstance()) as UserFragment
                    fragments.put(USER_ROOT, userFragment)
                    titles.put(USER_ROOT, "我的")
                    iconIds.put(USER_ROOT, R.drawable.selector_home_user_tab_icon)
                    selectedIconIds.put(USER_ROOT, R.drawable.home_user_red_tab_icon)
                }
            } else {
                if (AppState.isShopEnabled()) {
                    val shopCenterFragment = (fragmentManager.findFragmentByTag(ShopCenterFragment::class.java.name)
                            ?: ShopCenterFragment::class.java.newInstance()) as ShopCenterFragment
                    fragments.put(SHOP_ROOT, shopCenterFragment)
                    val userFragment = (fragmentManager.findFragmentByTag(UserFragment::class.java.name)
                            ?: UserFragment::class.java.newInstance()) as UserFragment
                    fragments.put(USER_ROOT, userFragment)
                    titles.put(SHOP_ROOT, "商城")
                    titles.put(USER_ROOT, "我的")
                    iconIds.put(SHOP_ROOT, R.drawable.selector_home_shop_tab_icon)
                    iconIds.put(USER_ROOT, R.drawable.selector_home_user_tab_icon)
                    selectedIconIds.put(SHOP_ROOT, R.drawable.home_shop_red_tab_icon)
                    selectedIconIds.put(USER_ROOT, R.drawable.home_user_red_tab_icon)
                } else {
                    val userFragment = (fragmentManager.findFragmentByTag(UserFragment::class.java.name)
                            ?: UserFragment::class.java.newInstance()) as UserFragment
                    fragments.put(USER_ROOT, userFragment)
                    titles.put(USER_ROOT, "我的")
                    iconIds.put(USER_ROOT, R.drawable.selector_home_user_tab_icon)
                    selectedIconIds.put(USER_ROOT, R.drawable.home_user_red_tab_icon)
                }
            }
        }

        // Returns the shared fragments map itself, not a copy, so changes the caller makes show up
        // in this object and vanish at the next initFragments or clear.
        return fragments
    }

    /**
     * Only ever set to null in this object, by clear.
     */
    @JvmField
    var washShopFragment: WashShopFt? = null

    /**
     * Resets every collection that initFragments fills and nulls washShopFragment. This drops the
     * singleton's references to fragments, and createTabView shows no content until the next
     * initFragments call.
     */
    @JvmStatic
    fun clear() {
        washShopFragment = null
        fragments.clear()
        tabs.clear()
        iconIds.clear()
        selectedIconIds.clear()
        titles.clear()
    }
}
