/*
 * Checks that browsing for cast devices lists the names set in the zyxr.lelink.devices system
 * property. It then checks that connecting to a row and disconnecting each show a toast.
 */
package com.seltano.zyxr.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltano.zyxr.AppTestCase;
import com.seltano.zyxr.R;

import org.junit.Test;

public class LeLinkActivityTest extends AppTestCase {

    @Test
    public void browseListsTheDevicesAndARowConnectsUntilDisconnected() {
        System.setProperty("zyxr.lelink.devices", "客厅电视,卧室电视");
        LeLinkActivity cast = start(LeLinkActivity.class, null);
        click(cast.findViewById(R.id.btn_browse));
        // The property is cleared right after browsing, since system properties last for the whole
        // JVM and later tests would otherwise see these names.
        System.clearProperty("zyxr.lelink.devices");
        RecyclerView list = cast.findViewById(R.id.recycler_browse);
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("卧室电视", ((TextView) row.findViewById(R.id.textview)).getText().toString());
        click(row.findViewById(R.id.tv_conn));
        assertEquals("已连接卧室电视", toast());
        click(cast.findViewById(R.id.btn_disconnect));
        assertEquals("已断开", toast());
    }
}
