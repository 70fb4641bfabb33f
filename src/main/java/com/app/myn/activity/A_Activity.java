/*
 * Screen whose only behaviour is its layout: newInstance starts it from any Context with an empty
 * extras bundle, and initView runs init then data, both of which have empty bodies.
 */
package com.app.myn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.app.myn.R;
import com.app.myn.base.BaseActivity;

public class A_Activity extends BaseActivity {


    public static void newInstance(Context context) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, A_Activity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    @Override
    public void initView() {
        init();
        data();
    }

    public void init(){

    }

    public void data() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.a_activity;
    }
}
