/*
 * Declares the part-time bill quit handler; getInstance always returns one shared implementation.
 */
package kd.hr.hdm.business.application.parttime.service;

import java.util.Map;

/**
 * 兼职单据服务
 */
public interface IParttimeBillService {

    static IParttimeBillService getInstance() {
        return ParttimeBillServiceImpl.INSTANCE;
    }

    /**
     * 处理离职通知：解除该员工（键employeeId）生效中的兼职
     *
     * @return success、data(解除的兼职申请单id)和失败时的message
     */
    Map<String, Object> dealQuitMessage(Map<String, Object> quitInfo);
}
