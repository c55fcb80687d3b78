/*
 * Tests the gift-row list adapter on its own, outside any activity. Items added to its datas list
 * drive getCount and getItem. getView fills a row with the sender, the gift name, an X-prefixed
 * count, a gift icon and an avatar. Passing the first row back as convertView for the second item
 * checks that the row is reused and its fields rewritten.
 */
package com.seltano.zyxr.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.seltano.zyxr.R;
import com.seltano.zyxr.entity.Gift;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GiftAdapterTest {

    @Test
    public void rowsShowSenderGiftCountAndIconsAndAreReused() {
        Context context = RuntimeEnvironment.getApplication();
        GiftAdapter adapter = new GiftAdapter(context);
        adapter.datas.add(gift("小明", "玫瑰", 3, null));
        // Even with an image URL set, the avatar checked below still shows the default head right
        // after binding.
        adapter.datas.add(gift("小红", "跑车", 1, "http://127.0.0.1:9/img/head.png"));
        assertEquals(2, adapter.getCount());
        assertEquals("跑车", adapter.getItem(1).giftName);

        ListView parent = new ListView(context);
        View row = adapter.getView(0, null, parent);
        assertEquals("小明", text(row, R.id.name));
        assertEquals("玫瑰", text(row, R.id.gift_name));
        // The count gets an X prefix, so num 3 shows as X3.
        assertEquals("X3", text(row, R.id.gift_num));
        assertEquals(R.drawable.yipitiezhi001, icon(row, R.id.gift_type));
        assertEquals(R.drawable.default_head, icon(row, R.id.avatar));

        // Passing the first row as convertView must return that same view, now bound to item 1.
        assertSame(row, adapter.getView(1, row, parent));
        assertEquals("小红", text(row, R.id.name));
        assertEquals("X1", text(row, R.id.gift_num));
        assertEquals(R.drawable.default_head, icon(row, R.id.avatar));
    }

    private static Gift gift(String name, String giftName, int num, String img) {
        Gift gift = new Gift();
        gift.name = name;
        gift.giftName = giftName;
        gift.num = num;
        gift.img = img;
        return gift;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric's drawable shadow reports the resource id a drawable was created from, so icons
     * can be compared with R.drawable ids.
     */
    private static int icon(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
