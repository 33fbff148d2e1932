package kd.hr.hdm.mservice.api;

import java.util.List;
import java.util.Map;

/**
 * 调动查询微服务
 */
public interface ITransferQuery {

    /** 一张调动单的字段 */
    Map<String, Object> getTranserBillById(long id);

    /** 多张调动单的字段及返回码 */
    Map<String, Object> listTranserBillById(List<Long> ids);
}
