/*
 * Forwards emptiness checks to HRObjectUtils.isEmpty.
 */
package kd.hr.hdm.common.transfer.util;

import kd.hr.hbp.common.util.HRObjectUtils;

/**
 * 对象工具
 */
public class ObjectUtils {

    /**
     * 对象是否为空：null、空字符串、空集合、空Map或空数组
     */
    public static boolean isEmpty(Object object) {
        return HRObjectUtils.isEmpty(object);
    }
}
