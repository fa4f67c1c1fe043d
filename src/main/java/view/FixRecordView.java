/*
 * Receives one repair record's detail or an error message; it has no fragment.
 */
package view;

import com.sys.washmashine.bean.common.FixDetailBean;

public interface FixRecordView {
    void showFixDetail(FixDetailBean detail);
    void showError(String message);
}
