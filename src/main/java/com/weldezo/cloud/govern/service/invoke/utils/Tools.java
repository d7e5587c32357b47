/*
 * Treats a value as empty when it is null, a zero-length CharSequence or an empty Collection.
 */
package com.weldezo.cloud.govern.service.invoke.utils;

import java.util.Collection;

public class Tools {

    /**
     * null、空字符串、空集合均视为空
     */
    public static boolean isNull(Object obj) {
        if (null == obj) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        // Any other type, including empty arrays and maps, counts as non-empty.
        return false;
    }
}
