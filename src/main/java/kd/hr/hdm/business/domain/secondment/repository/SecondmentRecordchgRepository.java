/*
 * Gives one shared helper bound to hdm_secondmentrecordchgbill, reached through getInstance.
 */
package kd.hr.hdm.business.domain.secondment.repository;

import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

/**
 * 外派记录变更单仓储
 */
public class SecondmentRecordchgRepository extends HRBaseServiceHelper {

    private static final SecondmentRecordchgRepository INSTANCE = new SecondmentRecordchgRepository();

    private SecondmentRecordchgRepository() {
        super("hdm_secondmentrecordchgbill");
    }

    public static SecondmentRecordchgRepository getInstance() {
        return INSTANCE;
    }
}
