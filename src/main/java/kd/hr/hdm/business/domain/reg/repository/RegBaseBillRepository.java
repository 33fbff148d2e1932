/*
 * Binds a single helper to hdm_regbasebill and names the billstatus field and its two values
 * shared by the in-process query and the quit handlers.
 */
package kd.hr.hdm.business.domain.reg.repository;

import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

/**
 * 转正单仓储
 */
public class RegBaseBillRepository extends HRBaseServiceHelper {

    /** 单据状态字段及其取值：在途（已提交未完结）和已终止 */
    public static final String BILL_STATUS = "billstatus";
    public static final String STATUS_IN_PROCESS = "inprocess";
    public static final String STATUS_TERMINATED = "terminated";

    /**
     * Eager single instance; the private constructor leaves getInstance as the only way to obtain
     * it.
     */
    private static final RegBaseBillRepository INSTANCE = new RegBaseBillRepository();

    private RegBaseBillRepository() {
        super("hdm_regbasebill");
    }

    public static RegBaseBillRepository getInstance() {
        return INSTANCE;
    }
}
