package kd.hr.hdm.mservice.api;

import java.util.Map;

/**
 * 外派返回单微服务
 */
public interface ISecondmentBackBillService {

    /** 单据的主要字段，单据不存在时为null */
    Map<String, Object> queryBillById(Long billId);
}
