/*
 * Gives one shared helper bound to hdm_secondmentapplybill, reached through getInstance.
 */
package kd.hr.hdm.business.domain.secondment.repository;

import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

/**
 * 外派申请单仓储
 */
public class SecondmentApplyRepository extends HRBaseServiceHelper {

    private static final SecondmentApplyRepository INSTANCE = new SecondmentApplyRepository();

    private SecondmentApplyRepository() {
        super("hdm_secondmentapplybill");
    }

    public static SecondmentApplyRepository getInstance() {
        return INSTANCE;
    }
}
