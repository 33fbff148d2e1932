package kd.hr.hdm.mservice.api;

import java.util.Map;

/**
 * 外派申请单微服务
 */
public interface ISecondmentApplyBillService {

    /** 单据的主要字段，单据不存在时为null */
    Map<String, Object> queryBillById(Long billId);
}
