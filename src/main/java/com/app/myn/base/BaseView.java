/*
 * The callbacks a presenter uses on its screen: context, loading indicator, messages, errors and a
 * JSON string.
 */
package com.app.myn.base;

import android.content.Context;

/**
 * 定义页面的基本行为：展示loading、显示错误、提示信息
 */
public interface BaseView {
    Context getContext();

    void showLoading();

    void hideLoading();

    void showToast(String erroMsg, String code);

    void showErr();

    void Api_Data(String json);


}
