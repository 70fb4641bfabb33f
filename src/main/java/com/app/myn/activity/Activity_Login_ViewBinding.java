/*
 * Connects Activity_Login's annotated fields and its click handler to the views of its layout. The
 * constructor looks up each required view inside source, which is the window's decor view when
 * only the activity is given. It assigns the seven view fields and attaches a debouncing listener
 * to each of the seven clickable views; every listener forwards to target.onclick. unbind clears
 * those fields and removes the listeners, and it can run only once.
 */
package com.app.myn.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.myn.R;

public class Activity_Login_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect that the bindings were
   * already cleared.
   */
  private Activity_Login target;

  /**
   * These view references are kept only so that unbind can remove their listeners. This includes
   * views such as click_xieyi2 and cs, which have no field on the activity.
   */
  private View viewLoginClickCode;

  private View viewClickNext;

  private View viewMynLoginX;

  private View viewClickXieyi2;

  private View viewClickUserXieyi;

  private View viewClickUserXieyi4;

  private View viewCs;

  @UiThread
  public Activity_Login_ViewBinding(Activity_Login target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Login_ViewBinding(final Activity_Login target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source. The quoted description names the
    // field or method in that error message.
    target.logon_photo = Utils.findRequiredViewAsType(source, R.id.logon_photo, "field 'logon_photo'", EditText.class);
    // login_click_code is both a field and a click target, so it is looked up once, then cast to
    // TextView and stored.
    view = Utils.findRequiredView(source, R.id.login_click_code, "field 'login_click_code' and method 'onclick'");
    target.login_click_code = Utils.castView(view, R.id.login_click_code, "field 'login_click_code'", TextView.class);
    viewLoginClickCode = view;
    // The debouncing listener drops clicks that arrive right after another one. onclick then
    // applies its own FastClick check on top of that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.login_code = Utils.findRequiredViewAsType(source, R.id.login_code, "field 'login_code'", EditText.class);
    target.login_code_error = Utils.findRequiredViewAsType(source, R.id.login_code_error, "field 'login_code_error'", TextView.class);
    target.login_chebox = Utils.findRequiredViewAsType(source, R.id.login_chebox, "field 'login_chebox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.click_next, "field 'click_next' and method 'onclick'");
    target.click_next = Utils.castView(view, R.id.click_next, "field 'click_next'", TextView.class);
    viewClickNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myn_login_x, "field 'myn_login_x' and method 'onclick'");
    target.myn_login_x = Utils.castView(view, R.id.myn_login_x, "field 'myn_login_x'", ImageView.class);
    viewMynLoginX = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Views bound only to the click method get a listener but are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.click_xieyi2, "method 'onclick'");
    viewClickXieyi2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_user_xieyi, "method 'onclick'");
    viewClickUserXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_user_xieyi4, "method 'onclick'");
    viewClickUserXieyi4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cs, "method 'onclick'");
    viewCs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Login target = this.target;
    // A second unbind throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logon_photo = null;
    target.login_click_code = null;
    target.login_code = null;
    target.login_code_error = null;
    target.login_chebox = null;
    target.click_next = null;
    target.myn_login_x = null;

    // Removing each listener drops the reference from the view back to the activity.
    viewLoginClickCode.setOnClickListener(null);
    viewLoginClickCode = null;
    viewClickNext.setOnClickListener(null);
    viewClickNext = null;
    viewMynLoginX.setOnClickListener(null);
    viewMynLoginX = null;
    viewClickXieyi2.setOnClickListener(null);
    viewClickXieyi2 = null;
    viewClickUserXieyi.setOnClickListener(null);
    viewClickUserXieyi = null;
    viewClickUserXieyi4.setOnClickListener(null);
    viewClickUserXieyi4 = null;
    viewCs.setOnClickListener(null);
    viewCs = null;
  }
}
