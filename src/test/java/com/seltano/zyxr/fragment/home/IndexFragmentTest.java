/*
 * Tests the main news screen built from server columns. It covers six tabs with a fixed fragment
 * kind each, a district label fed by a location fix, search, and tab lists that load when first
 * shown, then page and recover from errors. A fix is supplied through the zyxr.location property,
 * which clearFix removes after every test. Permissions are granted or denied through Robolectric's
 * application shadow. The tab, show and realCount helpers reach into the pager's
 * FragmentPagerAdapter and the banner's loop adapter so tests can inspect fragments and true
 * banner sizes.
 */
package com.seltano.zyxr.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.seltano.zyxr.AppTestCase;
import com.seltano.zyxr.R;
import com.seltano.zyxr.activity.Html5Activity;
import com.seltano.zyxr.activity.ImgColumnActivity;
import com.seltano.zyxr.activity.MainActivity;
import com.seltano.zyxr.activity.SearchActivity;
import com.seltano.zyxr.fragment.news.CountyFragment;
import com.seltano.zyxr.fragment.news.OtherCountyFragment;
import com.seltano.zyxr.fragment.news.ShortVideoFragment;
import com.seltano.zyxr.util.SpUtil;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;

public class IndexFragmentTest extends AppTestCase {
    /**
     * Both location permissions are always granted or denied together.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @After
    public void clearFix() {
        // Runs after every test so a fix set by one test never reaches the next.
        System.clearProperty("zyxr.location");
    }

    @Test
    public void columnsBecomeTabsSearchOpensArticlesAndTheDistrictIsShown() {
        System.setProperty("zyxr.location", "山西省,太原市,小店区");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        // The activity is built through a controller so the test can later pause and stop this
        // same instance.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // Pending work and server replies are allowed to finish before the tabs are read.
        settle();
        MainActivity main = home.get();
        TabLayout tabs = main.findViewById(R.id.tab_news);
        ViewPager pager = main.findViewById(R.id.vp_news);
        // names and kinds share an index: the tab title at i must host a fragment of the class at
        // i.
        String[] names = {"首页", "要闻", "图说中阳", "文化旅游", "短视频", "政务"};
        Class<?>[] kinds = {HomeFragment.class, CountyFragment.class, ImgColumnFragment.class, BannerFragment.class,
                ShortVideoFragment.class, OtherCountyFragment.class};
        assertEquals(names.length, tabs.getTabCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], tabs.getTabAt(i).getText().toString());
            assertEquals(kinds[i], tab(pager, i).getClass());
        }
        // The district labels the bar, while the city and province are saved to preferences.
        assertEquals("小店区", text(main.findViewById(R.id.tv_location)));
        assertEquals("太原市", SpUtil.getString("location"));
        assertEquals("山西省", SpUtil.getString("province"));

        click(main.findViewById(R.id.ll_center));
        SearchActivity search = open(SearchActivity.class, started(main, SearchActivity.class));
        // Searching for the query loads a first page of ten results.
        type((TextView) search.findViewById(R.id.et_search), "柏洼山");
        click(search.findViewById(R.id.tv_search));
        RecyclerView results = search.findViewById(R.id.rv_search);
        assertEquals(10, results.getAdapter().getItemCount());
        View first = results.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("文旅中阳 · 柏洼山风光（1）", text(first.findViewById(R.id.tv_title)));
        click(first);
        Intent article = started(search, Html5Activity.class);
        assertEquals("文旅中阳 · 柏洼山风光（1）", article.getStringExtra("title"));
        // The result opens as an article page whose URL is built from the article id and the
        // server base URL.
        assertEquals(server.baseUrl() + "page/article-1040", article.getStringExtra("url"));

        // a stopped home page lets go of its location listener: the next fix reaches only the new one
        home.pause().stop();
        ((TextView) main.findViewById(R.id.tv_location)).setText("");
        // A new MainActivity receives the same fix and shows the district.
        assertEquals("小店区", text(start(MainActivity.class, null).findViewById(R.id.tv_location)));
        // The stopped activity's label stays empty, so its listener no longer receives fixes.
        assertEquals("", text(main.findViewById(R.id.tv_location)));
    }

    @Test
    public void noDistrictWithoutAFixOrWithoutThePermission() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The permission is granted but no zyxr.location is set, so the label keeps its
        // placeholder and nothing is saved.
        app.grantPermissions(LOCATION);
        MainActivity main = start(MainActivity.class, null);
        assertEquals("定位中", text(main.findViewById(R.id.tv_location)));
        assertEquals("", SpUtil.getString("location"));

        System.setProperty("zyxr.location", "山西省,太原市,小店区");
        // Now a fix is available but permission is denied, so starting the screen opens the
        // permission request instead.
        app.denyPermissions(LOCATION);
        main = start(MainActivity.class, null);
        PermissionActivity ask = open(PermissionActivity.class, started(main, PermissionActivity.class));
        // Both permissions come back denied.
        ask.onRequestPermissionsResult(1, LOCATION, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // The main looper advances a second so delayed work after the denial can run and post its
        // toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("请先同意定位权限，以便查看您当前位置", toast());
        assertEquals("定位中", text(main.findViewById(R.id.tv_location)));
        // With no fix accepted, the province also stays empty.
        assertEquals("", SpUtil.getString("province"));
    }

    @Test
    public void eachTabLoadsItsListOnceWhenFirstShownAndPages() {
        MainActivity main = start(MainActivity.class, null);
        ViewPager pager = main.findViewById(R.id.vp_news);
        // Tab 5's view already exists but its list stays empty until the tab is shown.
        RecyclerView other = tab(pager, 5).getView().findViewById(R.id.rv_news);
        assertEquals(0, other.getAdapter().getItemCount());

        // 要闻: banner of the node's p1=2 articles over its list, paged up to the total of 14
        RecyclerView county = show(pager, 1).findViewById(R.id.rv_county);
        // realCount gives the banner's true page count of three, not the loop adapter's larger
        // count. Ten article rows sit below the banner row.
        assertEquals(3, realCount(county.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.vp_county)));
        assertEquals(1 + 10, county.getAdapter().getItemCount());
        scrollToEnd(county);
        // Scrolling to the end loads the next page, which adds the remaining four articles.
        assertEquals(1 + 14, county.getAdapter().getItemCount());

        // 图说中阳: the child columns, each opening its own article list
        RecyclerView columns = show(pager, 2).findViewById(R.id.rv_news);
        // The image tab lists three child columns.
        assertEquals(3, columns.getAdapter().getItemCount());
        click(columns.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_hd));
        Intent intent = started(main, ImgColumnActivity.class);
        assertEquals("图说中阳", intent.getStringExtra("parentTitle"));
        assertEquals("红色中阳", intent.getStringExtra("titleContent"));
        // The column id and image come from the first child column.
        assertEquals("2131", intent.getStringExtra("infoId"));
        assertEquals(server.baseUrl() + "img/col-hszy.png", intent.getStringExtra("img"));
        ImgColumnActivity column = open(ImgColumnActivity.class, intent);
        RecyclerView articles = column.findViewById(R.id.rv_news);
        // The column screen puts a header row with the parent title above its ten articles.
        assertEquals(1 + 10, articles.getAdapter().getItemCount());
        assertEquals("图说中阳", text(articles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title_zt)));
        assertEquals("红色足迹 · 革命旧址巡礼（1）", text(articles.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_title)));

        // 文化旅游: the ad banner over the column's articles
        RecyclerView culture = show(pager, 3).findViewById(R.id.rv_banner);
        assertEquals(3, realCount(culture.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.vp_home)));
        assertEquals(1 + 10, culture.getAdapter().getItemCount());

        // 政务: loaded when shown, paged, and not loaded again when shown again
        show(pager, 5);
        // Showing tab 5 triggers its first load of ten rows.
        assertEquals(10, other.getAdapter().getItemCount());
        scrollToEnd(other);
        // The second page adds one more row.
        assertEquals(11, other.getAdapter().getItemCount());
        show(pager, 1);
        show(pager, 5);
        // Showing the tab again keeps 11 rows, so it does not load a second time.
        assertEquals(11, other.getAdapter().getItemCount());
    }

    @Test
    public void tabListsKeepTheirRowsOnErrorsAndLoadAFailedPageAgain() {
        MainActivity main = start(MainActivity.class, null);
        ViewPager pager = main.findViewById(R.id.vp_news);
        // 文化旅游: an ad reply with an error empties the banner; scrolling and waiting do not crash
        RecyclerView culture = show(pager, 3).findViewById(R.id.rv_banner);
        server.failNext("ad/info", false);
        refresh((SwipeRefreshLayout) culture.getParent());
        // The banner row is scrolled out and back so it is rebound while empty.
        culture.scrollToPosition(5);
        settle();
        culture.scrollToPosition(0);
        settle();
        // Ten seconds of idle time let the main looper's delayed tasks run against the empty
        // banner.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The culture list holds one banner row and 19 articles in all.
        errorsKeepRowsAndRetryPages(culture, "article/list", "article/list?pageNoNum=2", 1 + 19);
        // 要闻: a banner that fails on refresh keeps its pages, and the articles still reload
        RecyclerView county = show(pager, 1).findViewById(R.id.rv_county);
        SwipeRefreshLayout layout = (SwipeRefreshLayout) county.getParent();
        // Only the banner's p1=2 request fails. The refresh must still end with the spinner off,
        // and the earlier three pages must stay.
        server.failNext("article/list?p1=2", false);
        refresh(layout);
        assertFalse(layout.isRefreshing());
        assertEquals(3, realCount(county.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.vp_county)));
        // Here the list request with p1=3 is the one failed and retried, with the banner row plus
        // 14 articles expected.
        errorsKeepRowsAndRetryPages(county, "article/list?p1=3", "article/list?pageNoNum=2", 1 + 14);
        // Tab 5 has no header row, so its total is 11.
        errorsKeepRowsAndRetryPages((RecyclerView) show(pager, 5).findViewById(R.id.rv_news), "article/list",
                "article/list?pageNoNum=2", 11);
        RecyclerView columns = show(pager, 2).findViewById(R.id.rv_news);
        click(columns.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_hd));
        ImgColumnActivity column = open(ImgColumnActivity.class, started(main, ImgColumnActivity.class));
        // The image column's list holds a header row and 14 articles once paged.
        errorsKeepRowsAndRetryPages((RecyclerView) column.findViewById(R.id.rv_news), "article/list",
                "article/list?pageNoNum=2", 1 + 14);
    }

    /**
     * Asks the pager's adapter for the fragment at i. Its view is used by callers, so that
     * fragment must be the one attached to the pager.
     */
    private static Fragment tab(ViewPager pager, int i) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
    }

    /**
     * The page is switched and left to settle, so a tab's first-show load has finished before its
     * view is returned.
     */
    private static View show(ViewPager pager, int i) {
        pager.setCurrentItem(i);
        settle();
        return tab(pager, i).getView();
    }

    private static int realCount(RollPagerView banner) {
        // getRealCount returns the number of real banner items behind the looping adapter.
        return ((LoopPagerAdapter) banner.getViewPager().getAdapter()).getRealCount();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
