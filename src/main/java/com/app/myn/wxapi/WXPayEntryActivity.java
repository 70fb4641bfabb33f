/*
 * Handles WeChat payment results that the WeChat SDK delivers to this activity, both when it is
 * first created and when a running instance receives a new intent. Every result first posts a
 * verification request for the current order id. On success it opens the order list and closes any
 * open order screens. On cancel or a general error it only finishes.
 */
package com.app.myn.wxapi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.app.myn.App;
import com.app.myn.Contents;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.order.OrderAllActivity;
import com.app.myn.order.OrderConfirmActivity;
import com.app.myn.order.OrderDetailsActivity;
import com.app.myn.order.OrderMainActivity;
import com.app.myn.utils.LogE;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import okhttp3.Call;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = "cjnwx";
	private IWXAPI api;
	/**
	 * Appends Contents.ORDER_ID to the verify path and posts an empty form map; replies and error
	 * data are only logged, and network failures are ignored.
	 */
	public void API_order_verifyOrder() {
		HashMap map = new HashMap<>();
		OkhttpUtil.okHttpPost("http://tech.shop.example/goods/order/verifyOrder/" + Contents.ORDER_ID, map, new CallBackUtil.CallBackString() {
			@Override
			public void onFailure(Call call, Exception e) {

			}

			@Override
			public void Errordata(String a) {
				LogE.LogCs("失败" + a);
			}

			@Override
			public void onResponse(String response) {
				LogE.LogCs(" " + response);
			}
		});
	}

	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// api must be set here before handleIntent runs, because onNewIntent uses this same
		// instance.
		api = WXAPIFactory.createWXAPI(this, Contents.APP_ID);
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// The activity is reused rather than recreated, so setIntent keeps getIntent pointing at
		// the newest payment result.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq baseReq) {
	}

	//支付完成的时候返回码
	@SuppressLint("WrongConstant")
	@Override
	public void onResp(BaseResp resp) {
		LogE.LogE("支付返回的Coder" + resp.errCode);
		// Verification is sent for every result code, including cancel and error, before the
		// switch runs.
		API_order_verifyOrder();
		switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_OK:
				Intent intent = new Intent(WXPayEntryActivity.this, OrderAllActivity.class);
				// The extra comes from the saved ORDER_ID setting, defaulting to an empty string,
				// not from Contents.ORDER_ID used for verification.
				intent.putExtra("data_order", "" + App.settings.getString("ORDER_ID", ""));
				intent.putExtra("type", "1");
				startActivity(intent);
				// Each static reference is null-checked because that screen may not be open.
				if (OrderConfirmActivity.orderConfirmActivity != null) OrderConfirmActivity.orderConfirmActivity.finish();
				if (OrderDetailsActivity.orderDetailsActivity != null) OrderDetailsActivity.orderDetailsActivity.finish();
				if (OrderMainActivity.orderMainActivity != null) OrderMainActivity.orderMainActivity.finish();
				WXPayEntryActivity.this.finish();
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				finish();
				break;
			case BaseResp.ErrCode.ERR_COMM:
				finish();
				break;
			// Any other code leaves this activity open.
			default:
				break;
		}
	}
}
