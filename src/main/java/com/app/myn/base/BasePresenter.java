/*
 * Holds a reference to its view only between attachView and detachView; getView returns null
 * outside that span, which isViewAttached reports.
 */
package com.app.myn.base;

import com.app.myn.okhttp.ErrorBean;

/**
 * Presenter持有View对象（聚合），相当于他们两个中间的桥梁
 */
public class BasePresenter<V extends BaseView> {
    private V mvpView;
    public ErrorBean errorBean = new ErrorBean();

    public void attachView(V mvpView){
        this.mvpView=mvpView;
    }
    public void detachView(){
        mvpView=null;
    }

    public V getView(){
        return mvpView;
    }

    public boolean isViewAttached(){
        return mvpView!=null;
    }

}
