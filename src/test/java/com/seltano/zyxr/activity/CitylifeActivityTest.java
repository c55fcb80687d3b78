/*
 * End-to-end test of the city-life screens against AppTestCase's content server. It opens
 * CitylifeActivity and switches to the second tab. It checks the first page of posts and that a
 * second page loads. It then opens a post's detail, opens the photo viewer at the tapped photo,
 * and checks that the phone link starts a dial. start, click, open and scrollToEnd each wait
 * through settle, so every assertion sees the finished requests.
 */
package com.seltano.zyxr.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.seltano.zyxr.AppTestCase;
import com.seltano.zyxr.R;

import org.junit.Test;

public class CitylifeActivityTest extends AppTestCase {

    @Test
    public void jobTabListsPostsWhosePhotosOpenAtTheTappedOneAndWhosePhoneDials() {
        CitylifeActivity life = start(CitylifeActivity.class, null);
        TabLayout tabs = life.findViewById(R.id.tab_citylife);
        assertEquals(3, tabs.getTabCount());
        assertEquals("求职招聘", tabs.getTabAt(1).getText().toString());
        click(tabs.getTabAt(1).view);
        ViewPager pager = life.findViewById(R.id.vp_city_life);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        RecyclerView list = page.findViewById(R.id.rv_city_life);
        assertEquals(10, list.getAdapter().getItemCount());
        // The row is taken before scrolling and clicked later, so the detail screen opened is the
        // first post's.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("招聘（1）：县城商超诚聘营业员", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // Binding the last row asks for the next page, so 10 rows grow to 12.
        scrollToEnd(list);
        assertEquals(12, list.getAdapter().getItemCount());

        click(row);
        CityLIfeDetailActivity detail = open(CityLIfeDetailActivity.class, started(life, CityLIfeDetailActivity.class));
        assertEquals("招聘（1）：县城商超诚聘营业员", ((TextView) detail.findViewById(R.id.tv_detail_title)).getText().toString());
        RecyclerView photos = detail.findViewById(R.id.rv_img);
        assertEquals(2, photos.getAdapter().getItemCount());
        // The tapped photo is index 1, so the viewer opens at item 1 and its label counts from
        // one, giving "2/2".
        click(photos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_huodong));
        MyPhotoListActivity viewer = open(MyPhotoListActivity.class, started(detail, MyPhotoListActivity.class));
        ViewPager photoPager = viewer.findViewById(R.id.vp_photo);
        assertEquals(2, photoPager.getAdapter().getCount());
        assertEquals(1, photoPager.getCurrentItem());
        assertEquals("2/2", ((TextView) viewer.findViewById(R.id.tv_index)).getText().toString());

        // The phone link is tapped on the detail screen, which is still the one that starts the
        // dial intent checked below.
        click(detail.findViewById(R.id.tv_phone));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0358-351666", dial.getDataString());
    }
}
