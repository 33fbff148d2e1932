package kd.hr.hdm.mservice.api;

import java.util.Map;

/**
 * 外派记录变更单微服务
 */
public interface ISecondmentrecordchgBillService {

    /** 单据的主要字段，单据不存在时为null */
    Map<String, Object> queryBillById(Long billId);
}
