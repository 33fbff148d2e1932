package kd.hr.hdm.mservice.api;

import java.util.Collection;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;

/**
 * 转正单微服务
 */
public interface IRegBillService {

    /** 单据的生效日期、类型和类别 */
    Map<String, Object> getRegBillById(Long billPKId);

    /** 个人离职生效回调 */
    Map<String, Object> executePersonQuitEffect(Map<String, Object> personQuitMessage);

    /** 个人离职失效回调 */
    Map<String, Object> executePersonQuitRevoke(Map<String, Object> personQuitRevokeMessage);

    /** 员工在途的转正单 */
    DynamicObject[] queryBillInProcess(Collection<Long> employeeIds);
}
