/*
 * Adds a presenter slot to BaseActivity and detaches the presenter in onDestroy before the base
 * teardown; a subclass must create the presenter and attach it.
 */
package com.app.myn.base;

import android.os.Bundle;

public abstract class BaseMvpActivity<T extends BasePresenter> extends BaseActivity implements BaseView {

    protected T presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    protected void onDestroy() {
        // The null check covers subclasses that never created a presenter.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();


    }
}
