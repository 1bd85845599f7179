package com.fennovo.common.service;

import com.fennovo.common.lang.validator.Validators;
import com.fennovo.common.util.StringUtils;

/**
 * Base of the orders: carries the gid and checks it, then the JSR-303 constraints.
 */
public class OrderBase implements Order {

    private static final long serialVersionUID = 1L;

    private String gid;

    @Override
    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    /**
     * Whether check() requires a gid; subclasses that need none return false.
     */
    public boolean isCheckGid() {
        return true;
    }

    @Override
    public void check() {
        // The gid check runs first and throws on its own, so a blank gid is reported without any
        // JSR-303 errors the order may also have.
        if (isCheckGid() && !StringUtils.hasText(gid)) {
            OrderCheckException exception = new OrderCheckException();
            exception.addError("gid", "gid不能为空");
            throw exception;
        }
        Validators.checkJsr303(this);
    }
}
