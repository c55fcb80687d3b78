// Stand-in for the hpplay (Lebo) casting SDK (subset): receives the devices a browse finds (resultCode 1 = found).
package com.hpplay.sdk.source.browse.api;

import java.util.List;

public interface IBrowseListener {
    void onBrowse(int resultCode, List<LelinkServiceInfo> list);
}
