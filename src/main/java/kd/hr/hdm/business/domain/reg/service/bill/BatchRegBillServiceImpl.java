/*
 * Counts reg bills per batch by passing the reg bill repository to BatchBillHelper.countByBatch
 * under key regnumber, without an employee list.
 */
package kd.hr.hdm.business.domain.reg.service.bill;

import java.util.List;
import java.util.Map;

import kd.hr.hdm.business.common.BatchBillHelper;
import kd.hr.hdm.business.domain.reg.repository.RegBaseBillRepository;

/**
 * 批量转正单服务实现
 */
public class BatchRegBillServiceImpl implements IBatchRegBillService {

    /**
     * Created once when the class loads and returned by IBatchRegBillService.getInstance.
     */
    static final BatchRegBillServiceImpl INSTANCE = new BatchRegBillServiceImpl();

    @Override
    public Map<Long, Map<String, Object>> getRegnumberByIds(List<Long> ids) {
        return BatchBillHelper.countByBatch(RegBaseBillRepository.getInstance(), ids, "regnumber", null);
    }
}
