/*
 * Serves transfer bill reads from hdm_transferbill. Both interface methods are met by the query
 * methods inherited from HRBaseServiceHelper, since the class declares none of its own.
 */
package kd.hr.hdm.business.domain.transfer.service;

import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

/**
 * 调动单服务实现：读写调动单实体
 */
public class TransferBillServiceImpl extends HRBaseServiceHelper implements ITransferBillService {

    static final TransferBillServiceImpl INSTANCE = new TransferBillServiceImpl();

    private TransferBillServiceImpl() {
        super("hdm_transferbill");
    }
}
