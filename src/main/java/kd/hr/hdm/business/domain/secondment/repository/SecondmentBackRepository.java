/*
 * Gives one shared helper bound to hdm_secondmentbackbill, reached through getInstance.
 */
package kd.hr.hdm.business.domain.secondment.repository;

import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

/**
 * 外派返回单仓储
 */
public class SecondmentBackRepository extends HRBaseServiceHelper {

    private static final SecondmentBackRepository INSTANCE = new SecondmentBackRepository();

    private SecondmentBackRepository() {
        super("hdm_secondmentbackbill");
    }

    public static SecondmentBackRepository getInstance() {
        return INSTANCE;
    }
}
