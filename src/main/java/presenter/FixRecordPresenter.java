package presenter;

import com.sys.washmashine.mvp.model.FixRecordModel;
import com.sys.washmashine.mvp.presenter.base.BasePresenter;

import view.FixRecordView;

/** Loads one repair record (its dispatch, finish and evaluation stages) for the record's page. */
public class FixRecordPresenter extends BasePresenter<FixRecordView, FixRecordModel> {

    public void forwardRequestStatus(String fixId) {
        request(getModel().loadFixDetail(fixId), detail -> getView().showFixDetail(detail),
                msg -> getView().showError(msg));
    }
}
