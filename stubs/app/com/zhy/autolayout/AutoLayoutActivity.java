// Stand-in for AutoLayout's AutoLayoutActivity (not served): an AppCompatActivity, no layout scaling.
package com.zhy.autolayout;

import androidx.appcompat.app.AppCompatActivity;

public class AutoLayoutActivity extends AppCompatActivity {
}
