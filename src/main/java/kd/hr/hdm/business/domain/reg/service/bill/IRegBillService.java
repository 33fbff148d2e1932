/*
 * Declares the reg bill domain query; getInstance always returns one shared implementation.
 */
package kd.hr.hdm.business.domain.reg.service.bill;

import java.util.Collection;

import kd.bos.dataentity.entity.DynamicObject;

/**
 * 转正单领域服务
 */
public interface IRegBillService {

    static IRegBillService getInstance() {
        return RegBillServiceImpl.INSTANCE;
    }

    /** 这些员工在途（已提交未完结）的转正单 */
    DynamicObject[] queryBillInProcess(Collection<Long> employeeIds);
}
