/*
 * Finds reg bills still in process for a set of employees with one filtered query on the reg bill
 * repository.
 */
package kd.hr.hdm.business.domain.reg.service.bill;

import java.util.Collection;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hdm.business.domain.reg.repository.RegBaseBillRepository;

/**
 * 转正单领域服务实现
 */
public class RegBillServiceImpl implements IRegBillService {

    static final RegBillServiceImpl INSTANCE = new RegBillServiceImpl();

    @Override
    public DynamicObject[] queryBillInProcess(Collection<Long> employeeIds) {
        // Both filters must hold. For employee 7 with bill 1 inprocess and bill 2 terminated, only
        // bill 1 is returned.
        return RegBaseBillRepository.getInstance().query("billno,employee,regbilltype," + RegBaseBillRepository.BILL_STATUS,
                new QFilter[] { new QFilter("employee.id", "in", employeeIds),
                        new QFilter(RegBaseBillRepository.BILL_STATUS, "=", RegBaseBillRepository.STATUS_IN_PROCESS) });
    }
}
