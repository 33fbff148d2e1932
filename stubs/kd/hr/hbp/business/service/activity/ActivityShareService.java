/*
 * Stand-in for the host platform's activity service: answers from the activity instance
 * records (entity hbp_activityins, with their buttons) in the in-memory store, and throws
 * KDBizException where an instance or an input is missing.
 */
package kd.hr.hbp.business.service.activity;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.KDBizException;
import kd.bos.form.FormShowParameter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.hr.hbp.common.util.HRObjectUtils;

public class ActivityShareService {

    public static final String ENTITY = "hbp_activityins";

    private static final ActivityShareService INSTANCE = new ActivityShareService();

    public static ActivityShareService getInstance() {
        return INSTANCE;
    }

    /** The button view of the activity instance whose id is params activityId. */
    public Map<String, Object> getButtonViewByActivityId(Map<String, Object> params) {
        DynamicObject instance = loadInstance(params.get("activityId"));
        Map<String, Object> view = new HashMap<>();
        view.put("activityId", instance.get("id"));
        view.put("buttons", instance.get("buttons"));
        return view;
    }

    public FormShowParameter invokeOperationByShowForm(String opKey, Long activityInsId, Long billId, String activityNumber) {
        requireInput(opKey);
        loadInstance(activityInsId);
        FormShowParameter parameter = new FormShowParameter();
        parameter.setFormId(activityNumber);
        parameter.setCustomParam("opKey", opKey);
        parameter.setCustomParam("activityInsId", activityInsId);
        parameter.setCustomParam("billId", billId);
        return parameter;
    }

    public Map<String, Object> invokeOperation(String pageId, String opKey, OperateOption operateOption) {
        requireInput(pageId);
        requireInput(opKey);
        Map<String, Object> result = new HashMap<>();
        result.put("pageId", pageId);
        result.put("opKey", opKey);
        return result;
    }

    private static DynamicObject loadInstance(Object activityInsId) {
        requireInput(activityInsId);
        DynamicObject instance = new HRBaseServiceHelper(ENTITY).queryOne(activityInsId);
        if (instance == null) {
            throw new KDBizException("activity instance not found: " + activityInsId);
        }
        return instance;
    }

    private static void requireInput(Object input) {
        if (HRObjectUtils.isEmpty(input)) {
            throw new KDBizException("input is empty");
        }
    }
}
