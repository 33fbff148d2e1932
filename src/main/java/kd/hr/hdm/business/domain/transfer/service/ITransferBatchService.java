/*
 * Declares the transfer batch service, which reports count and employee ids per batch; getInstance
 * returns one shared implementation.
 */
package kd.hr.hdm.business.domain.transfer.service;

import java.util.List;
import java.util.Map;

/**
 * 调动批量单服务
 */
public interface ITransferBatchService {

    static ITransferBatchService getInstance() {
        return TransferBatchServiceImpl.INSTANCE;
    }

    /** 每个批量单id对应的调动人数（键transfernumber）和人员id（键transferperson） */
    Map<Long, Map<String, Object>> getTransferpersonAndNumberByIds(List<Long> ids);
}
