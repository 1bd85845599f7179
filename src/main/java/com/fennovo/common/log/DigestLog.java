package com.fennovo.common.log;

import com.google.common.collect.Maps;
import com.fennovo.common.lang.result.ResultInfo;
import com.fennovo.common.service.Order;
import com.fennovo.common.util.ToString;

import java.util.Date;
import java.util.Map;

/**
 * 摘要日志
 */
public class DigestLog implements IDigestLog {
    /** 业务系统全局唯一单据号(requestNo). */
    protected String                  gid;

    /** 业务处理开始时间. */
    protected Date                    bizStartTime;

    /** 业务处理结束时间. */
    protected Date                    bizEndTime;

    /** 处理耗时. */
    protected long                    elaspe;

    /** 子系统标识. */
    protected String                  sysNode;

    /** 业务标识. */
    protected String                  bizCode;

    /** 业务描述. */
    protected String                  bizDesc;

    /** 工单对象. */
    protected Order                   order;

    /** 结果信息. */
    protected ResultInfo              resultInfo;

    /** 扩展信息. */
    protected Map<String, Object>     ext;

    /**
     *
     * @return the uniqueReqNo
     */
    @Override
    public String getGid() {
        return this.gid;
    }

    /**
     *
     * @param uniqueReqNo
     *            the uniqueReqNo to set
     */
    public DigestLog setGid(String uniqueReqNo) {
        this.gid = uniqueReqNo;
        return this;
    }

    public DigestLog gid(String uniqueReqNo) {
        this.setGid(uniqueReqNo);
        return this;
    }

    /**
     *
     * @return the sysNode
     */
    public String getSysNode() {
        return this.sysNode;
    }

    /**
     *
     * @param sysNode
     *            the sysNode to set
     */
    public DigestLog setSysNode(String sysNode) {
        this.sysNode = sysNode;
        return this;
    }

    public DigestLog sysNode(String sysNode) {
        this.setSysNode(sysNode);
        return this;
    }

    /**
     *
     * @return the bizCode
     */
    public String getBizCode() {
        return this.bizCode;
    }

    /**
     *
     * @param bizCode
     *            the bizCode to set
     */
    public DigestLog setBizCode(String bizCode) {
        this.bizCode = bizCode;
        return this;
    }

    public DigestLog bizCode(String bizCode) {
        this.setBizCode(bizCode);
        return this;
    }

    /**
     *
     * @return the bizDesc
     */
    public String getBizDesc() {
        return this.bizDesc;
    }

    /**
     *
     * @param bizDesc
     *            the bizDesc to set
     */
    public DigestLog setBizDesc(String bizDesc) {
        this.bizDesc = bizDesc;
        return this;
    }

    public DigestLog bizDesc(String bizDesc) {
        this.setBizDesc(bizDesc);
        return this;
    }

    /**
     *
     * @return the order
     */
    public Order getOrder() {
        return this.order;
    }

    /**
     *
     * @param order
     *            the order to set
     */
    public DigestLog setOrder(Order order) {
        this.order = order;
        return this;
    }

    public DigestLog order(Order order) {
        this.setOrder(order);
        return this;
    }

    /**
     *
     * @return the bizStartTime
     */
    public Date getBizStartTime() {
        return this.bizStartTime;
    }

    /**
     *
     * @param bizStartTime
     *            the bizStartTime to set
     */
    public void setBizStartTime(Date bizStartTime) {
        this.bizStartTime = bizStartTime;
    }

    public DigestLog bizStartTime(Date bizStartTime) {
        this.setBizStartTime(bizStartTime);
        return this;
    }

    /**
     *
     * @return the bizEndTime
     */
    public Date getBizEndTime() {
        return this.bizEndTime;
    }

    /**
     *
     * @param bizEndTime
     *            the bizEndTime to set
     */
    public void setBizEndTime(Date bizEndTime) {
        this.bizEndTime = bizEndTime;
    }

    public DigestLog bizEndTime(Date bizEndTime) {
        this.setBizEndTime(bizEndTime);
        return this;
    }

    /**
     *
     * @return the elaspe
     */
    public long getElaspe() {
        return this.elaspe;
    }

    /**
     *
     * @param elaspe
     *            the elaspe to set
     */
    public void setElaspe(long elaspe) {
        this.elaspe = elaspe;
    }

    public DigestLog elaspe(long elaspe) {
        this.setElaspe(elaspe);
        return this;
    }

    /**
     *
     * @return the ext
     */
    public Map<String, ?> getExt() {
        return this.ext;
    }

    /**
     *
     * @param ext
     *            the ext to set
     */
    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }

    public DigestLog ext(Map<String, Object> ext) {
        this.setExt(ext);
        return this;
    }

    /**
     *
     * @return the resultInfo
     */
    public ResultInfo getResultInfo() {
        return this.resultInfo;
    }

    /**
     *
     * @param resultInfo
     *            the resultInfo to set
     */
    public void setResultInfo(ResultInfo resultInfo) {
        this.resultInfo = resultInfo;
    }

    public DigestLog resultInfo(ResultInfo resultInfo) {
        this.setResultInfo(resultInfo);
        return this;
    }

    /**
     * Creates the map on first use; existing keys are overwritten.
     */
    public DigestLog appendExt(String key, Object value) {
        if (this.ext == null) {
            this.ext = Maps.newHashMap();
        }
        this.ext.put(key, value);
        return this;
    }

    /**
     * 摘要日志转字符串.
     */
    @Override
    public String toString() {
        return ToString.toString(this);
    }

}
