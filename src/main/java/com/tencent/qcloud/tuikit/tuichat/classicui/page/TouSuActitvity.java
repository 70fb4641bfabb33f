/*
 * Screen for writing a text report of up to 500 characters and attaching one gallery picture.
 * onCreate inflates the layout, then mInit finds the views and calls mDate to wire the back,
 * submit, image and text listeners, so views must be found before listeners attach. Typed text is
 * mirrored into mText, which onSubmitClick checks before closing the screen; the picked picture is
 * decoded and shown in the image view.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.qcloud.tuikit.tuichat.R;

public class TouSuActitvity extends AppCompatActivity {

    private RelativeLayout mRelativeLayoutReturn;
    private EditText mEditText;
    private String mText = "";
    private TextView mTextViewEditNum;
    private ImageView mImageView;
    private TextView mTextViewButton;
    private static final int REQUEST_GALLERY = 100;
    /**
     * Starts the system picker for any image type; the choice comes back through onActivityResult.
     */
    private void OpenFile(View v) {

        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");//选择图片
        startActivityForResult(intent, REQUEST_GALLERY);
    }

    private void onBackClick(View v){
        finish();
    }

    private void onSubmitClick(View v){
        // Whitespace-only text counts as empty, so a report of just spaces shows the reminder
        // toast and the screen stays open.
        if(null!=mText && !"".equals(mText.trim())){
            Toast.makeText(this,"提交成功",Toast.LENGTH_SHORT).show();
            finish();
        }else{
            Toast.makeText(this,"请填写具体情况说明",Toast.LENGTH_SHORT).show();
        }
    }

    private void onImageClick(View v){
        OpenFile(v);
    }

    private void mDate(){
        mRelativeLayoutReturn.setOnClickListener(v-> onBackClick(v));
        mTextViewButton.setOnClickListener(v-> onSubmitClick(v));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Text over 500 characters only shows a toast: mText and the counter keep the last
                // accepted text and count.
                if (s != null && s.toString().length() > 500) {
                    Toast.makeText(TouSuActitvity.this,"文字不能超过500",Toast.LENGTH_SHORT).show();
                } else {
                    if (s == null) {
                        mText = "";
                    } else {
                        mText = String.valueOf(s);
                    }
                    // Counter shows the current length over the limit, for example 120/500.
                    mTextViewEditNum.setText(mText.length() + "/" + 500);
                }
            }

        });
        mImageView.setOnClickListener(v->onImageClick(v));
    }

    private void mInit(){
        mRelativeLayoutReturn = findViewById(R.id.click_back);
        mEditText = findViewById(R.id.jubao_edit_text);
        mTextViewEditNum = findViewById(R.id.jubao_edit_text_num);
        mImageView = findViewById(R.id.tousu_image);
        mTextViewButton = findViewById(R.id.tousu_text_button);
        mDate();
    }

    /**
     * Decodes the picked image at half width and height, so a 4000 by 3000 photo becomes 2000 by
     * 1500 and needs a quarter of the memory; any failure opening or decoding it shows a toast
     * instead.
     */
    private void saveUriToFile(Uri uri, int type) {

        try {
            if (uri != null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 2;
                Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri), null, options);
                mImageView.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            Toast.makeText(this,"上传文件失败~",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing result intent becomes a null Uri, which saveUriToFile skips without changing
        // the image.
        saveUriToFile(data != null ? data.getData() : null, REQUEST_GALLERY);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tousu_actitvity);
        mInit();
    }
}
