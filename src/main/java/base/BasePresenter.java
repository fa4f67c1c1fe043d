package base;

import view.BaseView;

/**
 * Holds the view that a presenter answers; the screen attaches itself and detaches when it goes.
 */
public abstract class BasePresenter<V extends BaseView> {
    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }
}
