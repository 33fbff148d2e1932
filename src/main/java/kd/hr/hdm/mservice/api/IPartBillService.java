package kd.hr.hdm.mservice.api;

import java.util.List;
import java.util.Map;

/**
 * 兼职申请单微服务
 */
public interface IPartBillService {

    /** 通过兼职申请单获取岗位信息 */
    Map<String, Object> queryPositionInfoById(Long billPKId);

    /** 通过多个兼职申请单获取岗位信息 */
    List<Map<String, Object>> queryPositionInfoByIds(List<Long> billIds);

    /** 生效单据解除通知 */
    Map<String, Object> quitNotice(Map<String, Object> quitInfo);
}
