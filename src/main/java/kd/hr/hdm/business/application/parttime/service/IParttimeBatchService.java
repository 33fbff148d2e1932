/*
 * Declares the part-time batch count service; getInstance always returns one shared
 * implementation.
 */
package kd.hr.hdm.business.application.parttime.service;

import java.util.List;
import java.util.Map;

/**
 * 兼职批量单服务
 */
public interface IParttimeBatchService {

    static IParttimeBatchService getInstance() {
        return ParttimeBatchServiceImpl.INSTANCE;
    }

    /** 每个批量单id对应的兼职人数（键parttimenumber） */
    Map<Long, Map<String, Object>> getParttimenumberByIds(List<Long> ids);
}
