/*
 * Reads transfer bills by one id or by a list of ids and maps each bill to org, position, job,
 * change reason, effective date, dispatch number and removal fields. Reference fields become their
 * ids, or 0 when unset. The single lookup returns the bare map, which is empty when the bill is
 * missing. The list lookup wraps the maps with a code, "200" when at least one bill was found and
 * "201" otherwise, plus an errorMsg.
 */
package kd.hr.hdm.mservice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hdm.business.domain.transfer.service.ITransferBillService;
import kd.hr.hdm.common.transfer.util.ObjectUtils;
import kd.hr.hdm.mservice.api.ITransferQuery;

/**
 * 调动查询
 */
public class TransferQueryImpl implements ITransferQuery {
    private static final String SUCCESS = "200";
    private static final String FAIL = "201";
    /**
     * Public, so any field that buildDataMap starts reading must be added here too, or the query
     * will not load it.
     */
    public static final String SELECT_FIELDS = "id,ba_po_adminorg,ba_po_position,b_effectivedate,transferclassify,chgreason,ba_po_job,appdispatchnum,appremoverel";

    @Override
    public Map<String, Object> getTranserBillById(long id) {
        // A missing bill arrives here as null and leaves buildDataMap with an empty map.
        DynamicObject dynamicObject = ITransferBillService.getInstance().queryOne(SELECT_FIELDS, id);
        return buildDataMap(dynamicObject);
    }

    @Override
    public Map<String, Object> listTranserBillById(List<Long> ids) {
        QFilter qFilter = new QFilter("id", "in", ids);
        DynamicObject[] query = ITransferBillService.getInstance().query(SELECT_FIELDS, qFilter.toArray());
        String errorMsg = "";
        String code = SUCCESS;
        // Only a completely empty result counts as failure; e.g. ids [1,2,3] with only bill 1
        // found gives code "200", one map and errorMsg "".
        if (query.length == 0) {
            // Locale.ROOT keeps the message the same whatever the server's default locale is.
            errorMsg = String.format(Locale.ROOT, "can't find any transferbill by ids %s", ids.toString());
            code = FAIL;
        }
        Map<String, Object> result = new HashMap<>(8);
        List<Map<String, Object>> list = new ArrayList<>(ids.size());
        for (DynamicObject dynamicObject : query) {
            Map<String, Object> dataMap = buildDataMap(dynamicObject);
            list.add(dataMap);
        }
        result.put("data", list);
        result.put("code", code);
        result.put("errorMsg", errorMsg);

        return result;
    }


    private Map<String, Object> buildDataMap(DynamicObject dynamicObject) {
        // Capacity 12 holds the seven entries put below without a resize.
        Map<String, Object> result = new HashMap<>(12);
        if (Objects.nonNull(dynamicObject)) {
            result.put("ba_po_adminorg", getId(dynamicObject.getDynamicObject("ba_po_adminorg")));
            result.put("appdispatchnum", dynamicObject.getString("appdispatchnum"));
            // appremoverel is also reduced to its id, 0 when the reference is empty.
            result.put("appremoverel", getId(dynamicObject.getDynamicObject("appremoverel")));
            result.put("ba_po_position", getId(dynamicObject.getDynamicObject("ba_po_position")));
            result.put("b_effectivedate", dynamicObject.getDate("b_effectivedate"));
            result.put("chgreason", getId(dynamicObject.getDynamicObject("chgreason")));
            result.put("ba_po_job", getId(dynamicObject.getDynamicObject("ba_po_job")));
        }
        return result;
    }

    /**
     * Returns 0L for an empty reference, so every id key in the map is always set; e.g. a bill
     * with no chgreason maps chgreason to 0.
     */
    private Long getId(DynamicObject dy) {
        if (ObjectUtils.isEmpty(dy)) {
            return 0L;
        }
        return dy.getLong("id");
    }
}
