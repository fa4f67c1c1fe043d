/*
 * Receives mall categories with two boolean flags in one callback; there is no failure callback.
 */
package view;

import com.sys.washmashine.bean.common.MallHomeCateBean;
import java.util.List;

public interface MallCategoryView extends BaseView {
    void onCategoriesLoaded(List<MallHomeCateBean> categories, boolean isExternalOrder, boolean isShowJingPai);
}
