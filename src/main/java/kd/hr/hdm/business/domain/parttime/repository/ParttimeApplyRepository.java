/*
 * Binds a single helper to hdm_parttimeapplybill and names the status field parttimestatus and its
 * two values used when a quit releases part-time bills.
 */
package kd.hr.hdm.business.domain.parttime.repository;

import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

/**
 * 兼职申请单仓储
 */
public class ParttimeApplyRepository extends HRBaseServiceHelper {

    /** 兼职状态字段及其取值 */
    public static final String PARTTIME_STATUS = "parttimestatus";
    public static final String STATUS_EFFECTIVE = "effective";
    public static final String STATUS_RELEASED = "released";

    /**
     * Eager single instance; the private constructor leaves getInstance as the only way to obtain
     * it.
     */
    private static final ParttimeApplyRepository INSTANCE = new ParttimeApplyRepository();

    private ParttimeApplyRepository() {
        super("hdm_parttimeapplybill");
    }

    public static ParttimeApplyRepository getInstance() {
        return INSTANCE;
    }
}
