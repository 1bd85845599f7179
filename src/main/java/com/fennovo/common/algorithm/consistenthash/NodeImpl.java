/*
 * A named node with an online flag and a weight, validated once by the three-argument constructor
 * that the other two delegate to with weight 1. The flag sits in an AtomicBoolean so isUp and
 * setIsUp can run on different threads, while name and weight are set only at construction. equals
 * and hashCode rest on the name alone.
 */
package com.fennovo.common.algorithm.consistenthash;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.fennovo.common.util.StringUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 缺省权重为1。非特殊情况下，没有必要设置权重。
 * 
 * 
 */
public class NodeImpl implements Node {

    /**
     * 默认权重。
     */
    public static final int MIN_WEIGHT = 1;

    /**
     * 最大权重。
     */
    public static final int MAX_WEIGHT = 10;

    /**
     * 节点的名字.
     */
    private String name;

    /**
     * 节点是否上线
     */
    private AtomicBoolean isUp;

    /**
     * 节点权重。权重范围为1-10。默认权重为1。
     * 
     */
    private int weight;

    public NodeImpl(String name) {
        this(name, true, MIN_WEIGHT);
    }

    public NodeImpl(String name, boolean isUp) {
        this(name, isUp, MIN_WEIGHT);
    }

    /**
     * Guava's checkArgument throws IllegalArgumentException on a false test, so weight 0 or 11
     * fails while 1 through 10 pass.
     */
    public NodeImpl(String name, boolean isUp, int weight) {
        Preconditions.checkArgument(StringUtils.hasText(name));
        Preconditions.checkArgument(weight >= MIN_WEIGHT);
        Preconditions.checkArgument(weight <= MAX_WEIGHT);

        this.name = name;
        this.isUp = new AtomicBoolean(isUp);
        this.weight = weight;
    }

    @Override
    public String name() {
        return this.name;
    }

    @Override
    public boolean isUp() {
        return isUp.get();
    }

    /**
     * When the flag already equals _isUp the swap fails and nothing changes, so either way the
     * flag ends at _isUp.
     */
    @Override
    public void setIsUp(boolean _isUp) {
        // 仅当状态与目标状态相反时才更新
        isUp.compareAndSet(!_isUp, _isUp);

    }

    @Override
    public int weight() {
        return this.weight;
    }

    /**
     * Weight and flag are ignored here, so two nodes named a with weights 3 and 1 are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        NodeImpl node = (NodeImpl) o;
        return Objects.equal(name, node.name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return "NodeImpl{" + "name='" + name + '\'' + ", isUp=" + isUp + ", weight=" + weight + '}';
    }
}
