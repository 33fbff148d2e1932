/*
 * Declares transfer bill reads by id and by filters; getInstance returns one shared
 * implementation.
 */
package kd.hr.hdm.business.domain.transfer.service;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

/**
 * 调动单服务
 */
public interface ITransferBillService {

    static ITransferBillService getInstance() {
        return TransferBillServiceImpl.INSTANCE;
    }

    /** 一张调动单的这些字段，不存在时为null */
    DynamicObject queryOne(String selectProperties, Object id);

    /** 满足条件的调动单的这些字段 */
    DynamicObject[] query(String selectProperties, QFilter[] filters);
}
