/*
 * Declares the quit and quit-revoke handlers for reg bills, which swap the same two billstatus
 * values in opposite directions. getInstance returns one shared implementation.
 */
package kd.hr.hdm.business.application.reg.service;

import java.util.Map;

/**
 * 转正单的离职处理服务
 */
public interface IRegBillServiceForQuit {

    static IRegBillServiceForQuit getInstance() {
        return RegBillServiceForQuitImpl.INSTANCE;
    }

    /**
     * 离职生效：终止该员工（键employeeId）在途的转正单
     *
     * @return success、data(变更的转正单id)和失败时的message
     */
    Map<String, Object> executePersonQuit(Map<String, Object> personQuitMessage);

    /**
     * 离职失效：把该员工（键employeeId）已终止的转正单恢复为在途
     *
     * @return success、data(变更的转正单id)和失败时的message
     */
    Map<String, Object> executePersonQuitRevoke(Map<String, Object> personQuitRevokeMessage);
}
