/*
 * Screen callbacks for a loaded goods list or its failure message.
 */
package view;

import com.sys.washmashine.bean.common.Goods;
import java.util.List;

public interface GoodsView extends BaseView {
    void onGoodsLoaded(List<Goods> goods);
    void onGoodsFailed(String message);
}
