/*
 * Extends DigestLog with an ordered list of trackers, each a node, code and description, created
 * lazily by either addTracker overload. trackingLog renders the list as one "TRACKING:" string,
 * joining entries with the parent's DELIMITER_LINE and DELIMITER_TRACK.
 */
package com.fennovo.common.log;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * <pre>
 * 可跟踪消息摘要,比摘要多一个追踪列表
 * 可以手动添加多个tracker
 * </pre>
 */

public class TrackableDigestLog extends DigestLog{
 /**
   * 追踪链
  */
  protected List<LogTracker> logTrackers = null;
  /**
   * Needs at least one tracker: a null list throws NullPointerException and an empty one fails at
   * get(0). Example with trackers a and b: "TRACKING:[trackNode=a, trackCode=1, trackDesc=x]" +
   * DELIMITER_LINE + DELIMITER_TRACK + "[trackNode=b, ...]".
   */
  public String trackingLog(){
      StringBuilder tracking = new StringBuilder();
      tracking.append("TRACKING:").append(logTrackers.get(0).trackLog());
      for (LogTracker tracker : logTrackers.subList(1, logTrackers.size())) {
        tracking.append(DELIMITER_LINE).append(DELIMITER_TRACK).append(tracker.trackLog());
      }
      return tracking.toString();
  }

    /**
     * Returns the DigestLog type, so chained calls lose the subclass type; the three-string
     * overload returns TrackableDigestLog.
     */
    public DigestLog addTracker(LogTracker trace){
        if(logTrackers == null){
            logTrackers = Lists.newArrayList();
        }
        logTrackers.add(trace);
        return this;
    }

    public TrackableDigestLog addTracker(String trackNode,String trackCode,String trackDesc){
        if(logTrackers == null){
            logTrackers = Lists.newArrayList();
        }
        logTrackers.add(TrackableDigestLog.newTracker(trackNode,trackCode,trackDesc));
        return this;
    }

    private static LogTracker newTracker(String trackNode,String trackCode,String trackDesc){
		    return new LogTracker(trackNode,trackCode,trackDesc);
	  }

    /**
     * Returns the live list itself, null until a tracker is added or a list is set.
     */
    public List<LogTracker> getLogTrackers() {
        return logTrackers;
    }

    /**
     * Later addTracker calls append to the list passed here.
     */
    public void setLogTrackers(List<LogTracker> logTrackers) {
        this.logTrackers = logTrackers;
    }


  /**
   * priority is only stored; trackLog leaves it out.
   */
  public static class LogTracker {

    /** 优先级 */
    protected long priority;
    /** 节点名字 */
    protected String trackNode;
    /** 跟踪编码 */
    protected String trackCode;
	  /** 跟踪描述 */
    protected String trackDesc;

    public LogTracker(String trackNode,String trackCode,String trackDesc){
        this.trackNode = trackNode;
        this.trackCode = trackCode;
        this.trackDesc = trackDesc;
    }

    /**
     * Private, but the outer class can call it because LogTracker is nested in it.
     */
    private String trackLog() {
        return "[" + "trackNode=" + trackNode + ", trackCode=" + trackCode + ", trackDesc=" + trackDesc + "]";
    }

    public void setPriority(long priority) {
        this.priority = priority;
    }

    public void setTrackNode(String trackNode) {
        this.trackNode = trackNode;
    }

    public void setTrackCode(String trackCode) {
        this.trackCode = trackCode;
    }

    public void setTrackDesc(String trackDesc) {
        this.trackDesc = trackDesc;
    }

    public String getTrackNode() {
        return trackNode;
    }

    public String getTrackCode() {
        return trackCode;
    }

    public String getTrackDesc() {
        return trackDesc;
    }


}

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("TrackableDigestLog{");
    // Trackers appear through List.toString and their own toString, not through trackLog.
    sb.append("logTrackers=").append(logTrackers);
    sb.append('}');
    return sb.toString();
  }
}
