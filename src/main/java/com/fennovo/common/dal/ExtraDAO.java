package com.fennovo.common.dal;

import java.util.Date;

import org.springframework.dao.DataAccessException;

/**
 * 提供了公用的一些额外的数据层sql操作, 比如获取序列值
 */
public interface ExtraDAO {
    
    /**
     * 获取当前日期
     */
    Date getSysdate();

    /**
     * 获取一个全局唯一的id编号，此编号全局不重复。
     * 
     * @param seqName 序列名
     * @return 全局唯一的id编号
     * @throws DataAccessException
     */
    long getNextSeq(String seqName) throws DataAccessException;
}
