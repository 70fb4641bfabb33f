/*
 * Lists the projects linked to a roadshow, taken from the entry passed in the fragment arguments.
 * initView sets up the list and its adapter and then calls setData, so setData depends on the
 * adapter that initView creates. Tapping a project fills the hosting activity's shared two-button
 * dialog with the contact mobile. The first button copies the number to the clipboard, and the
 * second passes it to the activity's call method.
 */
package com.app.myn.fragment.LuYan;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.myn.R;
import com.app.myn.activity.luyan.Activity_LuYan_XiangQing;
import com.app.myn.adapter.Adapter_Fragment_XiangGuan_XiangMu;
import com.app.myn.base.BaseFragment;
import com.app.myn.entry.Entry_LuYan_XiangQing;
import com.app.myn.utils.LogE;
import com.app.myn.utils.Y_Toast;
import com.app.myn.view.Tow_Button_Dialog;

public class Fragment_XiangGuanXiangMu extends BaseFragment {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xiangguanxiangmu;
    }

    /**
     * Stored under "InitData", the key that initView reads back.
     */
    public static Fragment_XiangGuanXiangMu newInstance(Entry_LuYan_XiangQing entry) {
        Fragment_XiangGuanXiangMu fragment = new Fragment_XiangGuanXiangMu();
        Bundle bundle = new Bundle();
        bundle.putSerializable("InitData", entry);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.list_recy)
    RecyclerView list_recy;
    Adapter_Fragment_XiangGuan_XiangMu adapter;
    Entry_LuYan_XiangQing entry = new Entry_LuYan_XiangQing();
    @Override
    protected void initView(Bundle savedInstanceState) {

        // Without arguments, no layout manager or adapter is set and setData is not called.
        if (getArguments() != null) {
            entry = (Entry_LuYan_XiangQing) getArguments().getSerializable("InitData");
            LogE.LogCs("相关项目页面 创建");
            LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
            list_recy.setLayoutManager(layoutManager);
            adapter = new Adapter_Fragment_XiangGuan_XiangMu(getActivity());
            list_recy.setAdapter(adapter);
            adapter.setonItemClick(new Adapter_Fragment_XiangGuan_XiangMu.onItemClick() {
                @Override
                public void onItemClick(int pos, Entry_LuYan_XiangQing.DataEntry.ShowItemEntry showItemEntry) {
                    // Uses the dialog held by the activity's static instance, so that activity
                    // must exist when an item is tapped.
                    Activity_LuYan_XiangQing.activity_luYan_xiangQing.tow_button_dialog.set_String("是否联系项目方", "手机号:" + showItemEntry.getContactsMobile(), "复制", "拨打");
                    // The handlers are set on each tap, so they capture the tapped project's
                    // number.
                    Activity_LuYan_XiangQing.activity_luYan_xiangQing.tow_button_dialog.setOnTwoClick(new Tow_Button_Dialog.TwoClick() {
                        @Override
                        public void onClick_1() {
                            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            cmb.setText(showItemEntry.getContactsMobile());
                            Y_Toast.ToastOne("复制成功");
                        }

                        @Override
                        public void onClick_2() {
                            Activity_LuYan_XiangQing.activity_luYan_xiangQing.call(showItemEntry.getContactsMobile());
                        }
                    });
                }
            });
            setData(entry);
        }
    }


    /**
     * Passes the list to the adapter only when the data and its item list exist and the list is
     * non-empty. An empty list leaves whatever the adapter already holds. Calling this before
     * initView has created the adapter would fail.
     */
    public void setData(Entry_LuYan_XiangQing entry) {
        LogE.LogCs("相关项目页面    " + entry);
        if (entry.getData() != null) {
            if (entry.getData().getShowItem() != null) {
                if (entry.getData().getShowItem().size() > 0) {
                    LogE.LogCs("传过来的数据  "+entry.getData().getShowItem().toString());
                    adapter.setmList(entry.getData().getShowItem());
                }
            }
        }
    }

    public void data() {

    }
}
