/*
 * Gives BaseFragment the a_fragment layout id and leaves initView empty, so the screen shows only
 * that layout with no behaviour wired up.
 */
package com.app.myn.fragment;

import android.os.Bundle;

import com.app.myn.R;
import com.app.myn.base.BaseFragment;

public class A_Fragment extends BaseFragment {

    /**
     * Attaches an empty argument Bundle, so nothing is passed in at creation.
     */
    public static A_Fragment newInstance() {
        A_Fragment fragment = new A_Fragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.a_fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }
}
