/*
 * Counts transfer bills per batch under key transfernumber and lists their employee ids under
 * transferperson, using BatchBillHelper.countByBatch.
 */
package kd.hr.hdm.business.domain.transfer.service;

import java.util.List;
import java.util.Map;

import kd.hr.hdm.business.common.BatchBillHelper;

/**
 * 调动批量单服务实现
 */
public class TransferBatchServiceImpl implements ITransferBatchService {

    static final TransferBatchServiceImpl INSTANCE = new TransferBatchServiceImpl();

    @Override
    public Map<Long, Map<String, Object>> getTransferpersonAndNumberByIds(List<Long> ids) {
        // Uses the concrete instance because countByBatch needs an HRBaseServiceHelper, and
        // ITransferBillService.getInstance is typed only as the interface.
        return BatchBillHelper.countByBatch(TransferBillServiceImpl.INSTANCE, ids, "transfernumber", "transferperson");
    }
}
