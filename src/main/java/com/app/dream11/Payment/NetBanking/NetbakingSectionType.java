/*
 * Section kinds for the net-banking list, each with a type key and the header label that
 * addSection shows. The fragment builds a list adapter only for OTHER and POPULAR, so UNKNOW gets
 * no list.
 */
package com.app.dream11.Payment.NetBanking;

import kotlin.jvm.internal.Intrinsics;

public enum NetbakingSectionType {
    OTHER("Others", "Other bank"),
    POPULAR("Popular", "Popular bank"),
    UNKNOW("unknow", "unknow bank");

    private final String type;
    private final String headerName;

    public final String getHeaderName() {
        return this.headerName;
    }

    public final String getType() {
        return this.type;
    }

    private NetbakingSectionType(String type, String headerName) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(headerName, "headerName");
        this.type = type;
        this.headerName = headerName;
    }
}
