/*
 * Keeps the selected tab's label bold and every other label normal. A first pass styles the tabs
 * that already exist, then a listener restyles each tab as it is selected or unselected.
 */
package com.seltano.zyxr.util;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

public class TabLayoutUtil {

    /**
     * 选中的 tab 文字加粗，其余常规；在 tab 建好之后调用
     */
    public static void tabBoldText(Context context, TabLayout tabLayout, int color) {
        // Tabs added after this call are skipped by this pass and are only restyled once they
        // become selected or unselected.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            setBold(tabLayout.getTabAt(i), i == tabLayout.getSelectedTabPosition());
        }
        // The listener is added, not swapped in, so calling this twice on one layout registers two
        // listeners.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setBold(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setBold(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private static void setBold(TabLayout.Tab tab, boolean bold) {
        // Only the direct children of the tab view are checked, so a TextView nested deeper inside
        // a custom tab view keeps its typeface.
        for (int i = 0; i < tab.view.getChildCount(); i++) {
            View child = tab.view.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
            }
        }
    }
}
