/*
 * Handles a quit message by moving the employee's part-time apply bills from effective to released
 * through QuitBillHelper.changeStatus. The helper's success, data and message map is returned as
 * is.
 */
package kd.hr.hdm.business.application.parttime.service;

import java.util.Map;

import kd.hr.hdm.business.common.QuitBillHelper;
import kd.hr.hdm.business.domain.parttime.repository.ParttimeApplyRepository;

/**
 * 兼职单据服务实现
 */
public class ParttimeBillServiceImpl implements IParttimeBillService {

    /**
     * Created once when the class loads and returned by IParttimeBillService.getInstance.
     */
    static final ParttimeBillServiceImpl INSTANCE = new ParttimeBillServiceImpl();

    @Override
    public Map<String, Object> dealQuitMessage(Map<String, Object> quitInfo) {
        return QuitBillHelper.changeStatus(ParttimeApplyRepository.getInstance(), quitInfo,
                ParttimeApplyRepository.PARTTIME_STATUS, ParttimeApplyRepository.STATUS_EFFECTIVE,
                ParttimeApplyRepository.STATUS_RELEASED);
    }
}
