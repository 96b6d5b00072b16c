// Stand-in for RichText's CacheType (com.zzhoujay.richtext, not served by any registry).
package com.zzhoujay.richtext;

public enum CacheType {
    none, layout, all
}
