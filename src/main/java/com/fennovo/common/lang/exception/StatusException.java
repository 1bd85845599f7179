package com.fennovo.common.lang.exception;

import com.fennovo.common.collection.CollectionUtils;
import com.fennovo.common.util.ClassUtils;
import com.fennovo.common.util.ReflectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * 抛出此异常用于指示对象的状态错误情形
 * 
 */
public class StatusException extends BasicInformationException {

    /**
     * <code>serialVersionUID</code>
     */
    private static final long           serialVersionUID     = -4574107534040936292L;
    /**
     * Registry from an object class name to the name of its StatusException subclass; filled by
     * registStatusException and read by newStatusException. Keys and values are class names, not
     * Class objects.
     */
    static final ConcurrentMap<String, String> STATUS_EXCEPTION_MAP = new ConcurrentHashMap<String, String>();
    protected final Object              currentState;
    /**
     * Never null; a single-state constructor adds that one state, which may itself be null, and a
     * list or varargs constructor adds each listed state.
     */
    protected final List<Object>        desiredStates        = new ArrayList<Object>();

    /**
     * Builds an exception with no id, states or message, so the message is empty.
     */
    public StatusException() {
        this(null, null, null, null, null);
    }

    /**
     * Bypasses message building and leaves desiredStates empty, so getDesiredState returns
     * whatever CollectionUtils.getFirst gives for an empty list.
     */
    protected StatusException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
        this.currentState = null;
    }

    public StatusException(String message, Throwable cause) {
        this(null, null, null, message, cause);
    }

    public StatusException(String message) {
        this(null, null, null, message, null);
    }

    protected StatusException(Throwable cause) {
        this(null, null, null, null, cause);
    }

    public StatusException(Object id) {
        this(id, null, null, null, null);
    }

    /**
     * The detail text is the built state description followed by message; a null message adds
     * nothing, e.g. id 7 with no states gives "对象'7'的状态错误。".
     */
    public StatusException(Object id, Object currentState, Object desiredState, String message, Throwable cause) {
        super(id, message(id, currentState, desiredState) + (message == null ? "" : message), cause);
        this.currentState = currentState;
        this.desiredStates.add(desiredState);
    }

    /**
     * Each listed state is added, so getDesiredState returns the first of them; a null list adds
     * none.
     */
    public StatusException(Object id, Object currentState, List<Object> desiredStates, String message, Throwable cause) {
        super(id, message(id, currentState, desiredStates) + (message == null ? "" : message), cause);
        this.currentState = currentState;
        if (desiredStates != null) {
            this.desiredStates.addAll(desiredStates);
        }
    }

    public StatusException(Object id, Object currentState, Object desiredState, String message) {
        this(id, currentState, desiredState, message, null);
    }

    public StatusException(Object id, Object currentState, List<Object> desiredStates, String message) {
        this(id, currentState, desiredStates, message, null);
    }

    public StatusException(Object id, Object currentState, Object desiredState) {
        this(id, currentState, desiredState, null, null);
    }

    public StatusException(Object id, Object currentState, List<Object> desiredStates) {
        this(id, currentState, desiredStates, null, null);
    }

    /**
     * A null varargs array becomes an empty list, so no desired state is kept.
     */
    public StatusException(Object id, Object currentState, Object... desiredStates) {
        this(id, currentState, desiredStates == null ? Collections.emptyList() : Arrays.asList(desiredStates), null,
                null);
    }

    public StatusException(Object id, Object currentState) {
        this(id, currentState, null, null, null);
    }

    public StatusException(Object id, String message, Throwable cause) {
        this(id, null, null, message, cause);
    }

    public StatusException(Object id, String message) {
        this(id, null, null, message, null);
    }

    /**
     * Skips stack capture on construction, so these exceptions carry no stack trace; callers that
     * log them see only the message.
     */
    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }

    /**
     * 比较合适的异常信息
     * 
     * @param id
     *            对象标识
     * @param desiredState
     *            期望对象状态
     * @param currentState
     *            错误的状态
     * @return
     */
    private static String message(Object id, Object currentState, Object desiredState) {
        // Returns an empty string when id and both states are null; otherwise text begins with
        // "对象" even if only a state is given.
        StringBuilder sb = new StringBuilder(32);
        if (id == null && currentState == null && desiredState == null) {
            return sb.toString();
        }
        sb.append("对象");

        if (id != null) {
            sb.append("'").append(id).append("'的状态错误。");
        }

        if (currentState != null) {
            sb.append("错误的状态为").append("'").append(currentState).append("'。");
        }

        // For a list argument the list's toString is printed, e.g. "[A, B]".
        if (desiredState != null) {
            sb.append("期望的状态为").append("'").append(desiredState).append("'。");
        }
        return sb.toString();
    }

    /**
     * 获取实际状态
     * 
     * @return
     */
    public Object getCurrentState() {
        return currentState;
    }

    /**
     * 期望的状态
     * 
     * @return
     */
    public Object getDesiredState() {
        // Returns the first stored state, or null when none was kept.
        return CollectionUtils.getFirst(desiredStates);
    }

    /**
     * 期望的状态集合列表
     * 
     * @return
     */
    public List<Object> getDesiredStates() {
        // Read-only view; the backing list is still the live field.
        return Collections.unmodifiableList(this.desiredStates);
    }

    /**
     * 注册StatusException 子类
     * 
     * @param objectClass
     *            对象类
     * @param exClass
     *            异常类
     */
    protected static <T extends StatusException> void registStatusException(Class<?> objectClass, Class<T> exClass) {
        // Null arguments are silently ignored; a second registration for the same object class
        // replaces the first.
        if (objectClass != null && exClass != null) {
            STATUS_EXCEPTION_MAP.put(objectClass.getName(), exClass.getName());
        }
    }

    /**
     * 创建一个异常
     * 
     * @param objectClass
     *            对象类
     * @param id
     *            对象标识
     * @param currentState
     *            对象实际状态
     * @param desiredState
     *            异常状态
     * @param message
     *            信息
     * @param cause
     *            异常
     * @return
     */
    public static StatusException newStatusException(Class<?> objectClass, Object id, Object currentState,
            Object desiredState, String message, Throwable cause) {
        // objectClass must not be null; getName is called on it unconditionally. With no
        // registration a base StatusException gets all the arguments.
        String excStr = STATUS_EXCEPTION_MAP.get(objectClass.getName());
        if (excStr == null) {
            return new StatusException(id, currentState, desiredState, message, cause);
        }
        // The registered name is resolved on every call, so the class must be loadable by the
        // class loader ClassUtils.applicationClass uses.
        Class<? extends StatusException> exc = (Class<? extends StatusException>) ClassUtils.applicationClass(excStr);
        try {
            // Constructors are tried from the widest signature to the narrowest, so a subclass
            // gets as many arguments as it declares; only NoSuchMethodException moves on to the
            // next shape.
            return ReflectionUtils.createObject(exc, new Class[] { Object.class, Object.class, Object.class,
                    String.class, Throwable.class }, new Object[] { id, currentState, desiredState, message, cause });
        } catch (NoSuchMethodException e) {
            // try the next constructor signature
        }

        try {
            return ReflectionUtils.createObject(exc,
                    new Class[] { Object.class, Object.class, Object.class, String.class }, new Object[] { id,
                            currentState, desiredState, message });
        } catch (NoSuchMethodException e) {
            // try the next constructor signature
        }

        try {
            return ReflectionUtils.createObject(exc, new Class[] { Object.class, Object.class, Object.class },
                    new Object[] { id, currentState, desiredState });
        } catch (NoSuchMethodException e) {
            // try the next constructor signature
        }

        try {
            return ReflectionUtils
                    .createObject(exc, new Class[] { Object.class, Object.class }, new Object[] { id, currentState });
        } catch (NoSuchMethodException e) {
            // try the next constructor signature
        }

        try {
            // When no expected signature exists, a base StatusException with all arguments is
            // returned instead of the registered type.
            return ReflectionUtils.createObject(exc, new Class[] { Object.class }, new Object[] { id });
        } catch (NoSuchMethodException e) {
            return new StatusException(id, currentState, desiredState, message, cause);
        }
    }

    /**
     * 创建一个异常
     * 
     * @param objectClass
     *            对象类
     * @param id
     *            对象标识
     * @param currentState
     *            对象实际状态
     * @param desiredState
     *            异常状态
     * @param message
     *            信息
     * @return
     */
    public static StatusException newStatusException(Class<?> objectClass, Object id, Object currentState,
            Object desiredState, String message) {
        return newStatusException(objectClass, id, currentState, desiredState, message, null);
    }

    /**
     * 创建一个异常
     * 
     * @param objectClass
     *            对象类
     * @param id
     *            对象标识
     * @param currentState
     *            对象实际状态
     * @param desiredState
     *            异常状态
     * @return
     */
    public static StatusException newStatusException(Class<?> objectClass, Object id, Object currentState,
            Object desiredState) {
        return newStatusException(objectClass, id, currentState, desiredState, null, null);
    }

    /**
     * 创建一个异常
     * 
     * @param objectClass
     *            对象类
     * @param id
     *            对象标识
     * @param currentState
     *            对象实际状态
     * @return
     */
    public static StatusException newStatusException(Class<?> objectClass, Object id, Object currentState) {
        return newStatusException(objectClass, id, currentState, null, null, null);
    }

    /**
     * 创建一个异常
     * 
     * @param objectClass
     *            对象类
     * @param id
     *            对象标识
     * @param message
     *            信息
     * @return
     */
    public static StatusException newStatusException(Class<?> objectClass, Object id, String message) {
        return newStatusException(objectClass, id, null, null, message, null);
    }

    /**
     * 创建一个异常
     * 
     * @param objectClass
     *            对象类
     * @param id
     *            对象标识
     * @return
     */
    public static StatusException newStatusException(Class<?> objectClass, Object id) {
        return newStatusException(objectClass, id, null, null, null, null);
    }

    /**
     * 抛出异常
     * 
     * @param objectClass
     *            对象类
     * @param id
     *            对象标识
     * @param currentState
     *            对象实际状态
     * @param desiredState
     *            异常状态
     * @param message
     *            信息
     * @param cause
     *            异常
     */
    public static void throwStatusException(Class<?> objectClass, Object id, Object currentState, Object desiredState,
            String message, Throwable cause) {
        // newStatusException always returns an exception, so this method never returns normally.
        throw newStatusException(objectClass, id, currentState, desiredState, message, cause);
    }

    /**
     * 抛出异常
     * 
     * @param objectClass
     *            对象类
     * @param id
     *            对象标识
     * @param currentState
     *            对象实际状态
     * @param desiredState
     *            异常状态
     * @param message
     *            信息
     */
    public static void throwStatusException(Class<?> objectClass, Object id, Object currentState, Object desiredState,
            String message) {
        throw newStatusException(objectClass, id, currentState, desiredState, message, null);
    }

    /**
     * 抛出异常
     * 
     * @param objectClass
     *            对象类
     * @param id
     *            对象标识
     * @param currentState
     *            对象实际状态
     * @param desiredState
     *            异常状态
     */
    public static void throwStatusException(Class<?> objectClass, Object id, Object currentState, Object desiredState) {
        throw newStatusException(objectClass, id, currentState, desiredState, null, null);
    }

    /**
     * 抛出异常
     * 
     * @param objectClass
     *            对象类
     * @param id
     *            对象标识
     * @param currentState
     *            对象实际状态
     */
    public static void throwStatusException(Class<?> objectClass, Object id, Object currentState) {
        throw newStatusException(objectClass, id, currentState, null, null, null);
    }

    /**
     * 抛出异常
     * 
     * @param objectClass
     *            对象类
     * @param id
     *            对象标识
     * @param message
     *            信息
     */
    public static void throwStatusException(Class<?> objectClass, Object id, String message) {
        throw newStatusException(objectClass, id, null, null, message, null);
    }

    /**
     * 抛出异常
     * 
     * @param objectClass
     *            对象类
     * @param id
     *            对象标识
     */
    public static void throwStatusException(Class<?> objectClass, Object id) {
        throw newStatusException(objectClass, id, null, null, null, null);
    }
}
