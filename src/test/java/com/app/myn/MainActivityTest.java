package com.app.myn;

import static org.junit.Assert.*;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends BackendTest {
    @Test
    public void eachTabClickSelectsItsTab() {
        signIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.icon_home_img.isSelected());
        int[] tabs = {R.id.clikc_home, R.id.clikc_partnership, R.id.clikc_news, R.id.clikc_my};
        android.widget.ImageView[] icons = {main.icon_home_img, main.icon_partnership_img, main.icon_news_img, main.icon_my_img};
        for (int t = tabs.length - 1; t >= 0; t--) {
            Wait.click(main.findViewById(tabs[t]));
            for (int i = 0; i < icons.length; i++) {
                assertEquals(i == t, icons[i].isSelected());
            }
        }
    }
}
