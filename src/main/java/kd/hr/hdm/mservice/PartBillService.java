/*
 * Looks up part-time application bills by id and reduces each bill to a four-key map of id,
 * position, admin org and job. It serves either a single bill or a list of bills, and it forwards
 * quit notices unchanged to IParttimeBillService. Both lookups load only the columns in
 * SELECT_PROPERTIES and build their maps through buildResponseByParttime, so single and batch
 * results carry the same keys. A missing bill or empty input gives an empty map or list, never
 * null.
 */
package kd.hr.hdm.mservice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.hr.hbp.common.util.HRCollUtil;
import kd.hr.hdm.business.application.parttime.service.IParttimeBillService;
import kd.hr.hdm.business.domain.parttime.repository.ParttimeApplyRepository;
import kd.hr.hdm.common.transfer.util.ObjectUtils;
import kd.hr.hdm.mservice.api.IPartBillService;

/**
 * @Description 兼职申请单查询服务
 */
public class PartBillService implements IPartBillService{
    private static final Log LOGGER = LogFactory.getLog(PartBillService.class);
    /**
     * Every property that buildResponseByParttime reads is listed here, so adding a key to the
     * response means adding its column here as well.
     */
    private static final String SELECT_PROPERTIES = " id,ba_po_position,ba_po_job,ba_po_adminorg";

    /**
     * 通过兼职申请单获取岗位信息
     *
     * @param billPKId
     *            代办调起的单据id
     */
    @Override
    public Map<String, Object> queryPositionInfoById(Long billPKId) {
        // 查询兼职申请单
        LOGGER.info("queryPositionInfoByIds param:{}", billPKId);
        HRBaseServiceHelper serviceHelper = new HRBaseServiceHelper("hdm_parttimeapplybill");
        DynamicObject partBill = serviceHelper.queryOne(SELECT_PROPERTIES, billPKId);
        if (ObjectUtils.isEmpty(partBill)) {
            LOGGER.error("query partBill is null, bill id:{}", billPKId);
            // An empty immutable map tells the caller that no bill matched billPKId; callers must
            // not try to put into it.
            return Collections.emptyMap();
        }

        return buildResponseByParttime(partBill);
    }

    /**
     * 生效单据解除通知
     */
    @Override
    public Map<String, Object> quitNotice(Map<String, Object> quitInfo) {
        return IParttimeBillService.getInstance().dealQuitMessage(quitInfo);
    }

    /**
     * 通过兼职申请单获取岗位信息
     *
     * @param billIds  代办调起的单据id
     * @return  岗位信息
     */
    @Override
    public List<Map<String, Object>> queryPositionInfoByIds(List<Long> billIds) {
        // 查询兼职申请单
        LOGGER.info("queryPositionInfoByIds param:{}", billIds);
        // An empty id list returns at once, so no query with an empty in-list is ever built.
        if (HRCollUtil.isEmpty(billIds)) {
            return new ArrayList<>();
        }

        QFilter idFilter = new QFilter("id", "in",billIds);
        DynamicObject[] parttimeBills = ParttimeApplyRepository.getInstance().query(SELECT_PROPERTIES, new QFilter[] { idFilter }, null);
        if (parttimeBills == null || parttimeBills.length < 1) {
            return new ArrayList<>();
        }

        // Capacity follows the requested ids, but the list holds one map per bill actually found,
        // in the order the query returned them; e.g. ids [5,7,9] with only 5 and 9 stored gives
        // two maps.
        List<Map<String, Object>> result = new ArrayList<>(billIds.size());
        for (DynamicObject partBill : parttimeBills) {
            Map<String, Object> map = buildResponseByParttime(partBill);
            result.add(map);
        }
        return result;
    }

    /**
     * 通过兼职申请单构建返回体
     * @param partBill  兼职申请单
     * @return  返回体
     */
    private Map<String, Object> buildResponseByParttime(DynamicObject partBill) {
        // Values are put exactly as partBill.get returns them, with no conversion of position,
        // admin org or job to plain ids.
        Map<String, Object> result = new HashMap<>();
        result.put("id", partBill.get("id"));
        result.put("position", partBill.get("ba_po_position"));
        result.put("adminorg", partBill.get("ba_po_adminorg"));
        result.put("job", partBill.get("ba_po_job"));
        return result;
    }

}
