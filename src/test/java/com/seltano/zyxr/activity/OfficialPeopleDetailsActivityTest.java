/*
 * Taps the first official on the home page and checks the details screen's position and three
 * profile texts. It then checks that the news tab shows its section, whose list holds one article
 * with the expected title.
 */
package com.seltano.zyxr.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltano.zyxr.AppTestCase;
import com.seltano.zyxr.R;
import com.seltano.zyxr.fragment.home.HomeFragment;

import org.junit.Test;

public class OfficialPeopleDetailsActivityTest extends AppTestCase {

    @Test
    public void homeOfficialShowsTheProfileAndNewsFoundByName() {
        MainActivity main = start(MainActivity.class, null);
        RecyclerView officials = page(main, HomeFragment.class).findViewById(R.id.rv_official);
        click(officials.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_open));
        OfficialPeopleDetailsActivity details = open(OfficialPeopleDetailsActivity.class,
                started(main, OfficialPeopleDetailsActivity.class));
        assertEquals("县委书记", text(details, R.id.tv_position));
        assertEquals("男，汉族，1970年生，大学学历。", text(details, R.id.tv_personal_profile));
        assertEquals("主持县委全面工作。", text(details, R.id.tv_responsibilities));
        assertEquals("历任乡镇党委书记、副县长、县长等职。", text(details, R.id.tv_resume));

        click(details.findViewById(R.id.tv_news));
        // The news section is checked visible only after the tab click, and its list is read from
        // the same screen.
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_news).getVisibility());
        RecyclerView news = details.findViewById(R.id.rv_news);
        assertEquals(1, news.getAdapter().getItemCount());
        assertEquals("张建国调研乡村振兴重点工作",
                ((TextView) news.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());
    }

    /**
     * Reads a TextView's text by id from the details screen.
     */
    private static String text(OfficialPeopleDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
