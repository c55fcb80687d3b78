/*
 * Checks the people-query screen reached from the life tab. Its first row shows weather and air
 * quality for a city, and service groups follow with entries that open other apps or a web page.
 * The first test supplies a location fix through the zyxr.location system property and grants both
 * location permissions before the main activity starts. The second test writes each city straight
 * into SpUtil preferences and starts the query screen on its own.
 */
package com.seltano.zyxr.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltano.zyxr.AppTestCase;
import com.seltano.zyxr.R;
import com.seltano.zyxr.fragment.life.LifeCircleFragment;
import com.seltano.zyxr.util.SpUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PeopleQueryActivityTest extends AppTestCase {

    @Test
    public void weatherOfTheLocatedCityOverServiceGroupsThatRouteTheirEntries() {
        // The property must be set before MainActivity starts. It is cleared in the finally block
        // so a failing start cannot leave the fix for later tests.
        System.setProperty("zyxr.location", "山西省,吕梁市,离石区");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main;
        try {
            main = start(MainActivity.class, null);
        } finally {
            System.clearProperty("zyxr.location");
        }
        // Tab 3 is the life-circle page, and position 3 of its type list opens
        // PeopleQueryActivity.
        click(main.findViewById(R.id.ll_tab_3));
        RecyclerView types = page(main, LifeCircleFragment.class).findViewById(R.id.rv_type);
        click(types.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.ll_open));
        PeopleQueryActivity query = open(PeopleQueryActivity.class, started(main, PeopleQueryActivity.class));
        RecyclerView groups = query.findViewById(R.id.rv_people_query);
        View weather = groups.findViewHolderForAdapterPosition(0).itemView;
        // The city label joins province and city with a dash and drops the district from the fix:
        // 山西省,吕梁市,离石区 shows as 山西省-吕梁市.
        assertEquals("山西省-吕梁市", text(weather, R.id.tv_city));
        assertEquals("23", text(weather, R.id.tv_temperature));
        assertEquals("晴/西北风3级", text(weather, R.id.tv_weather));
        assertEquals("空气质量：良", text(weather, R.id.tv_aqi));

        // The list has one weather row followed by three service groups.
        assertEquals(1 + 3, groups.getAdapter().getItemCount());
        View life = groups.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("生活服务", text(life, R.id.tv_type));
        RecyclerView entries = life.findViewById(R.id.rv_query);
        assertEquals(4, entries.getAdapter().getItemCount());
        // The first two entries target external apps that are not installed under Robolectric, so
        // each shows a not-installed toast; the second names WeChat. The third entry opens a web
        // page.
        click(entry(entries, 0));
        assertEquals("未安装该应用", toast());
        click(entry(entries, 1));
        assertEquals("未安装微信", toast());
        click(entry(entries, 2));
        Intent web = started(query, Html5Activity.class);
        assertEquals(server.baseUrl() + "page/service-baoxiu", web.getStringExtra("url"));
        assertEquals("水电报修", web.getStringExtra("title"));
    }

    @Test
    public void airQualityBandsAndAnUnknownCity() {
        // Each city pairs with the label at the same index. The last city gets an empty label, so
        // no air-quality band is shown for it.
        String[] cities = {"太原市", "中阳", "北京", "临县"};
        String[] labels = {"空气质量：优", "空气质量：轻度污染", "空气质量：中度污染", ""};
        for (int i = 0; i < cities.length; i++) {
            SpUtil.put("location", cities[i]);
            // The preference is written before each start, so each new activity reads that city.
            RecyclerView groups = start(PeopleQueryActivity.class, null).findViewById(R.id.rv_people_query);
            // The city is passed as the assertion message so a failure names the case that broke.
            assertEquals(cities[i], labels[i], text(groups.findViewHolderForAdapterPosition(0).itemView, R.id.tv_aqi));
        }
    }

    private static View entry(RecyclerView entries, int i) {
        return entries.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ll_open);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
