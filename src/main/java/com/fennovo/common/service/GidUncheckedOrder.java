/*
 * Order base that reports no gid check is needed, kept out of fastjson output.
 */
package com.fennovo.common.service;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 无需gid入口校验的默认实现
 */
public class GidUncheckedOrder extends OrderBase {

    @Override
    @JSONField( serialize = false )
    public boolean isCheckGid() {
        return false;
    }

}
