/*
 * Maps both quit callbacks onto QuitBillHelper.changeStatus over the reg bill repository. The two
 * calls differ only in which of inprocess and terminated is the source status and which the
 * target.
 */
package kd.hr.hdm.business.application.reg.service;

import java.util.Map;

import kd.hr.hdm.business.common.QuitBillHelper;
import kd.hr.hdm.business.domain.reg.repository.RegBaseBillRepository;

/**
 * 转正单的离职处理服务实现
 */
public class RegBillServiceForQuitImpl implements IRegBillServiceForQuit {

    static final RegBillServiceForQuitImpl INSTANCE = new RegBillServiceForQuitImpl();

    @Override
    public Map<String, Object> executePersonQuit(Map<String, Object> personQuitMessage) {
        // Terminates only bills still inprocess; bills in any other status are left alone.
        return QuitBillHelper.changeStatus(RegBaseBillRepository.getInstance(), personQuitMessage,
                RegBaseBillRepository.BILL_STATUS, RegBaseBillRepository.STATUS_IN_PROCESS,
                RegBaseBillRepository.STATUS_TERMINATED);
    }

    /**
     * Restores every terminated bill of the employee, including bills already terminated before
     * the quit. With bill 1 inprocess and bill 2 terminated, the quit gives data [1] and the
     * revoke then gives [1, 2].
     */
    @Override
    public Map<String, Object> executePersonQuitRevoke(Map<String, Object> personQuitRevokeMessage) {
        return QuitBillHelper.changeStatus(RegBaseBillRepository.getInstance(), personQuitRevokeMessage,
                RegBaseBillRepository.BILL_STATUS, RegBaseBillRepository.STATUS_TERMINATED,
                RegBaseBillRepository.STATUS_IN_PROCESS);
    }
}
