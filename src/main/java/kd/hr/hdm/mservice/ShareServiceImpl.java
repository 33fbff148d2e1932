/*
 * Bridges activity-sharing calls to ActivityShareService. getButtonViewByActivityId and
 * invokeOperationByShowForm each take an entity number and a bill id, load that bill through
 * HRBaseServiceHelper, and pass on the id of its activityins reference. getButtonViewByActivityId
 * reports failure as a map with success, data and message. The other two methods throw
 * KDBizException instead. invokeOperation forwards its arguments without resolving anything.
 */
package kd.hr.hdm.mservice;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.KDBizException;
import kd.bos.form.FormShowParameter;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.hr.hbp.business.service.activity.ActivityShareService;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.hr.hbp.common.util.HRObjectUtils;
import kd.hr.hdm.mservice.api.IShareService;

public class ShareServiceImpl implements IShareService {

    private static final Log LOGGER = LogFactory.getLog(ShareServiceImpl.class);

    @Override
    public Map<String, Object> getButtonViewByActivityId(Map<String, Object> params) {
        LOGGER.info("###ShareServiceImpl.getButtonViewByActivityId params:{}", params);
        // On entry activityId is the bill's primary key in the entity named by activityNumber; it
        // does not yet hold the activity instance id.
        Object activityId = params.get("activityId");
        Object activityNumber = params.get("activityNumber");
        if (HRObjectUtils.isEmpty(activityId) || HRObjectUtils.isEmpty(activityNumber)) {
            return buildResultFail("activityId || activityNumber is null");
        }

        // activityNumber is used as the entity name, so the bill is read from whichever entity the
        // caller names.
        HRBaseServiceHelper helper = new HRBaseServiceHelper(activityNumber.toString());
        DynamicObject dy = helper.queryOne(activityId);
        if (HRObjectUtils.isEmpty(dy)){
            return buildResultFail("DynamicObject is null");
        }
        // This overwrites the caller's own map, so after the call params activityId holds the
        // activity instance id instead of the bill id it was given.
        params.put("activityId", dy.getLong("activityins.id"));
        try {
            Map<String, Object> buttonViewInfoData = ActivityShareService.getInstance().getButtonViewByActivityId(params);
            return buildResultOk(buttonViewInfoData);
        } catch (KDBizException e) {
            LOGGER.error("###ShareServiceImpl.getButtonViewByActivityId.buildButtonViewInfo error:", e);
            return buildResultFail(e.getMessage());
        }
    }

    @Override
    public Map<String, Object> invokeOperation(String pageId, String opkey, OperateOption operateOption) {
        LOGGER.info("###ShareServiceImpl.invokeOperation: pageId:{},opkey:{},operateOption:{}", pageId, opkey, operateOption);

        try {
            return ActivityShareService.getInstance().invokeOperation(pageId, opkey, operateOption);
        } catch (KDBizException e) {
            // The caller receives this fixed message in place of the message of the caught
            // exception.
            throw new KDBizException("###ShareServiceImpl.invokeOperation error");
        }
    }

    @Override
    public FormShowParameter invokeOperationByShowForm(String opKey, Long billId, String activityNumber) {
        LOGGER.info("###ShareServiceImpl.invokeOperationByShowForm: opkey:{},billId:{},activityNumber:{}", opKey, billId, activityNumber);

        // Missing input throws here instead of returning a failure map, because this method
        // returns a FormShowParameter and has no result map.
        if (HRObjectUtils.isEmpty(billId) || HRObjectUtils.isEmpty(activityNumber)) {
            throw new KDBizException("billId || activityNumber is null");
        }

        HRBaseServiceHelper helper = new HRBaseServiceHelper(activityNumber);
        DynamicObject dy = helper.queryOne(billId);
        if (HRObjectUtils.isEmpty(dy)){
            throw new KDBizException("DynamicObject is null");
        }

        try {
            // Both the resolved activity instance id and the original billId are passed on.
            return ActivityShareService.getInstance().invokeOperationByShowForm(opKey, dy.getLong("activityins.id"), billId, activityNumber);
        } catch (KDBizException e) {
            throw new KDBizException("###ShareServiceImpl.invokeOperationByShowForm error");
        }
    }

    /**
     * 构建失败后返回参数
     */
    private Map<String, Object> buildResultFail(String failMsg) {
        Map<String, Object> responseMap = new HashMap<String, Object>(2);
        responseMap.put("success", false);
        // data is put as null so a failure map has the same keys as a success map, plus message.
        responseMap.put("data", null);
        responseMap.put("message", failMsg);
        return responseMap;
    }

    /**
     * 构建成功后返回参数
     */
    private Map<String, Object> buildResultOk(Map<String, Object> dataMap) {
        Map<String, Object> responseMap = new HashMap<String, Object>(2);
        // A success map has no message key, so callers should check success before reading
        // message.
        responseMap.put("success", true);
        responseMap.put("data", dataMap);
        return responseMap;
    }

}
