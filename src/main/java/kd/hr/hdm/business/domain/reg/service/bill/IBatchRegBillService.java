/*
 * Declares the reg batch count service; getInstance always returns one shared implementation.
 */
package kd.hr.hdm.business.domain.reg.service.bill;

import java.util.List;
import java.util.Map;

/**
 * 批量转正单服务
 */
public interface IBatchRegBillService {

    static IBatchRegBillService getInstance() {
        return BatchRegBillServiceImpl.INSTANCE;
    }

    /** 每个批量单id对应的转正人数（键regnumber） */
    Map<Long, Map<String, Object>> getRegnumberByIds(List<Long> ids);
}
