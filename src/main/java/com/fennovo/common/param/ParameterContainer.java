package com.fennovo.common.param;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Holds the parameters of a call; several may share a name.
 */
public interface ParameterContainer {

    void add(Parameter parameter);

    void add(Collection<Parameter> parameters);

    boolean remove(Parameter parameter);

    /**
     * Removes every parameter with one of the names and answers how many went.
     */
    int removeAll(String... names);

    void removeAll();

    Set<String> names();

    List<Parameter> values(String name);

    Parameter getFirstValue(String name);

    boolean hasParameter(Parameter parameter);

    boolean hasName(String name);

    /**
     * Counts parameters, not names, so several parameters sharing one name each count.
     */
    int size();

    /**
     * All parameters, in the order of the container's sort strategy.
     */
    List<Parameter> allValues();
}
