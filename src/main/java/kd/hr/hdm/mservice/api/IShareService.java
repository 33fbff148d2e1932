package kd.hr.hdm.mservice.api;

import java.util.Map;

import kd.bos.dataentity.OperateOption;
import kd.bos.form.FormShowParameter;

/**
 * 活动共享微服务
 */
public interface IShareService {

    /** 单据所在活动的按钮视图 */
    Map<String, Object> getButtonViewByActivityId(Map<String, Object> params);

    /** 在页面上执行操作 */
    Map<String, Object> invokeOperation(String pageId, String opkey, OperateOption operateOption);

    /** 单据操作要打开的表单 */
    FormShowParameter invokeOperationByShowForm(String opKey, Long billId, String activityNumber);
}
