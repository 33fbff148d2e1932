/*
 * Counts part-time apply bills per batch by passing the part-time repository to
 * BatchBillHelper.countByBatch under key parttimenumber. A null person key means no employee list
 * is added.
 */
package kd.hr.hdm.business.application.parttime.service;

import java.util.List;
import java.util.Map;

import kd.hr.hdm.business.common.BatchBillHelper;
import kd.hr.hdm.business.domain.parttime.repository.ParttimeApplyRepository;

/**
 * 兼职批量单服务实现
 */
public class ParttimeBatchServiceImpl implements IParttimeBatchService {

    /**
     * Created once when the class loads and returned by IParttimeBatchService.getInstance.
     */
    static final ParttimeBatchServiceImpl INSTANCE = new ParttimeBatchServiceImpl();

    @Override
    public Map<Long, Map<String, Object>> getParttimenumberByIds(List<Long> ids) {
        return BatchBillHelper.countByBatch(ParttimeApplyRepository.getInstance(), ids, "parttimenumber", null);
    }
}
