// Stand-in for ZopimChat of the Zopim chat SDK (com.zopim.android:sdk), which the registry does not
// serve: keeps the visitor that the chat screen shows.
package com.zopim.android.sdk.api;

import com.zopim.android.sdk.model.VisitorInfo;

public class ZopimChat {

    private static VisitorInfo visitorInfo;

    public static void setVisitorInfo(VisitorInfo info) {
        visitorInfo = info;
    }

    public static VisitorInfo getVisitorInfo() {
        return visitorInfo;
    }
}
