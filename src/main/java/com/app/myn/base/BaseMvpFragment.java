/*
 * Adds a presenter slot to BaseFragment and detaches the presenter each time the fragment's view
 * is destroyed.
 */
package com.app.myn.base;

public abstract class BaseMvpFragment<T extends BasePresenter> extends BaseFragment implements BaseView {

    protected T presenter;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
