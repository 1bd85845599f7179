/*
 * Keeps a mutable collection of parameters in insertion order, allowing repeated names and
 * repeated entries, alongside a map counting how many list entries carry each name. Every add and
 * remove path updates the list and the counts together, so hasName and names can answer without
 * scanning the list. The sort strategy fixed at construction is applied only when allValues builds
 * a copy: kept as-is, ordered by name, or grouped by name. Equality and hashing compare that copy.
 */
package com.fennovo.common.param;

import com.fennovo.common.collection.LinkedMultiValueMap;
import com.fennovo.common.collection.MultiValueMap;
import com.fennovo.common.lang.IntegerCounter;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.ArrayUtils;

/**
 * 不安全的ParameterContainer封装
 * 
 * 
 */
public class SortedParameterContainer implements MutableParameterContainer {

    private static final long                     serialVersionUID     = 6928417870314157774L;
    /**
     * Holds parameters in the order they were added; the same parameter may appear more than once.
     */
    private final List<Parameter>                 parametersList;
    /**
     * Maps each name to how many list entries carry it. A name with no entries left is removed
     * rather than kept at zero.
     */
    private transient Map<String, IntegerCounter> names                = new HashMap<String, IntegerCounter>();
    /**
     * Only allValues reads this, and through it equals and hashCode.
     */
    private final ParameterSortStrategy           sortStrategy;

    /**
     * Orders by name alone using String.compareTo, so parameters with the same name compare as
     * equal.
     */
    private static final Comparator<Parameter>    PARAMETER_COMPARATOR = new Comparator<Parameter>() {

                                                                           @Override
                                                                           public int compare(Parameter o1,
                                                                                              Parameter o2) {
                                                                               return o1.getName().compareTo(
                                                                                   o2.getName());
                                                                           }

                                                                       };

    public SortedParameterContainer() {
        parametersList = new LinkedList<Parameter>();
        sortStrategy = ParameterSortStrategy.CURRENT;
    }

    public SortedParameterContainer(ParameterSortStrategy sortStrategy) {
        parametersList = new LinkedList<Parameter>();
        this.sortStrategy = sortStrategy == null ? ParameterSortStrategy.CURRENT : sortStrategy;
    }

    /**
     * Calling add0 before sortStrategy is assigned is harmless because adding never reads the
     * strategy. The names map already exists here because field initializers run before the
     * constructor body.
     */
    public SortedParameterContainer(Collection<Parameter> parameters) {
        parametersList = new LinkedList<Parameter>();
        add0(parameters);
        sortStrategy = ParameterSortStrategy.CURRENT;
    }

    public SortedParameterContainer(Collection<Parameter> parameters,
                                    ParameterSortStrategy sortStrategy) {
        parametersList = new LinkedList<Parameter>();
        add0(parameters);
        this.sortStrategy = sortStrategy == null ? ParameterSortStrategy.CURRENT : sortStrategy;
    }

    /**
     * @see com.fennovo.common.param.ParameterContainer#add(com.fennovo.common.param.Parameter)
     */
    @Override
    public void add(Parameter parameter) {
        add0(parameter);

    }

    private void add0(Parameter parameter) {
        if (parameter == null) {
            return;
        }
        // LinkedList.add always returns true, so every non-null parameter is counted, duplicates
        // included.
        boolean isAdd = parametersList.add(parameter);
        if (isAdd) {
            addName(parameter);
        }
    }

    /**
     * @see com.fennovo.common.param.ParameterContainer#add(java.util.Collection)
     */
    @Override
    public void add(Collection<Parameter> parameters) {
        add0(parameters);
    }

    /**
     * A null collection adds nothing. Null elements are skipped one by one by add0(Parameter).
     */
    private void add0(Collection<Parameter> parameters) {
        if (parameters == null) {
            return;
        }
        for (Parameter parameter : parameters) {
            add0(parameter);
        }
    }

    /**
     * The first parameter with a name creates a counter starting at 1, and later ones call add on
     * it. Adding a, a, b therefore leaves a with a count of 2 and b with 1.
     */
    private void addName(Parameter parameter) {
        IntegerCounter counter = names.get(parameter.getName());
        if (counter == null) {
            counter = new IntegerCounter(1);
            names.put(parameter.getName(), counter);
        } else {
            counter.add();
        }
    }

    /**
     * @see com.fennovo.common.param.ParameterContainer#remove(com.fennovo.common.param.Parameter)
     */
    @Override
    public boolean remove(Parameter parameter) {
        if (parameter == null) {
            return false;
        }

        // Removes only the first entry equal to the argument, so a parameter added twice needs two
        // removes.
        boolean isRemove = parametersList.remove(parameter);
        if (isRemove) {
            decrementCount(parameter);
        }
        return isRemove;
    }

    /**
     * A counter at 1 drops its key instead of being decremented. With a counted twice, one remove
     * leaves 1 and a second remove makes hasName("a") false.
     */
    private void decrementCount(Parameter parameter) {
        IntegerCounter counter = names.get(parameter.getName());
        if (counter != null) {
            if (counter.get().intValue() == 1) {
                names.remove(parameter.getName());
            } else {
                counter.decrement();
            }
        }
    }

    /**
     * @see com.fennovo.common.param.ParameterContainer#removeAll(java.lang.String)
     */
    @Override
    public int removeAll(String... names) {
        if (ArrayUtils.isEmpty(names)) {
            return 0;
        }
        int i = 0;
        Collection<String> nameSet;
        // For 16 or more names, the names are copied into a HashSet so each lookup is constant
        // time. Shorter arrays are scanned through a list view.
        if (names.length >= 16) {
            nameSet = new HashSet<String>();
            for (String name : names) {
                nameSet.add(name);
            }
        } else {
            nameSet = Arrays.asList(names);
        }
        // Iterator.remove deletes entries during the pass without breaking the iteration. The
        // count returned is of removed parameters, not names: a, b, a with name "a" returns 2.
        Iterator<Parameter> iterator = parametersList.iterator();
        while (iterator.hasNext()) {
            Parameter parameter = iterator.next();
            if (nameSet.contains(parameter.getName())) {
                iterator.remove();
                decrementCount(parameter);
                i++;
            }
        }
        return i;
    }

    /**
     * @see com.fennovo.common.param.ParameterContainer#removeAll()
     */
    @Override
    public void removeAll() {
        // Both structures are cleared together so the counts stay in step with the list.
        parametersList.clear();
        names.clear();
    }

    /**
     * @see com.fennovo.common.param.ParameterContainer#names()
     */
    @Override
    public Set<String> names() {
        // Returns a copy, so callers cannot change the counts. The order follows HashMap
        // iteration, not insertion.
        return new LinkedHashSet<String>(names.keySet());
    }

    /**
     * @see com.fennovo.common.param.ParameterContainer#values(java.lang.String)
     */
    @Override
    public List<Parameter> values(String name) {
        // A null name gives an immutable empty list. Otherwise the result is a new list in
        // insertion order.
        if (name == null) {
            return Collections.emptyList();
        }
        List<Parameter> list = new LinkedList<Parameter>();
        for (Parameter parameter : parametersList) {
            if (name.equals(parameter.getName())) {
                list.add(parameter);
            }
        }
        return list;
    }

    /**
     * @see com.fennovo.common.param.ParameterContainer#getFirstValue(java.lang.String)
     */
    @Override
    public Parameter getFirstValue(String name) {
        // Returns the earliest-added parameter with this name, or null if none matches.
        for (Parameter parameter : parametersList) {
            if (name.equals(parameter.getName())) {
                return parameter;
            }
        }
        return null;
    }

    /**
     * @see com.fennovo.common.param.ParameterContainer#hasParameter(com.fennovo.common.param.Parameter)
     */
    @Override
    public boolean hasParameter(Parameter parameter) {
        if (parameter == null) {
            return false;
        }
        // Membership uses Parameter.equals, checked linearly over the list.
        return parametersList.contains(parameter);
    }

    /**
     * @see com.fennovo.common.param.ParameterContainer#hasName(java.lang.String)
     */
    @Override
    public boolean hasName(String name) {

        // Answered from the count map, which holds only names with at least one entry.
        return names.containsKey(name);
    }

    /**
     * @see com.fennovo.common.param.ParameterContainer#size()
     */
    @Override
    public int size() {
        return parametersList.size();
    }

    /**
     * @see com.fennovo.common.param.ParameterContainer#allValues()
     */
    @SuppressWarnings("incomplete-switch")
    @Override
    public List<Parameter> allValues() {
        // Every branch returns a new list, so callers may change the result without affecting the
        // container.
        switch (sortStrategy) {
            case CURRENT:
                return new ArrayList<Parameter>(parametersList);
            case NATURAL:{
                // The sort is stable and compares by name only, so parameters sharing a name keep
                // their list order; with a1, b, a2 the result is a1, a2, b.
                List<Parameter> list = new ArrayList<Parameter>(parametersList);
                Collections.sort(list, PARAMETER_COMPARATOR);
                return list;
            }
            // Groups parameters by name, and each group keeps insertion order. Groups appear in
            // the order the map's entrySet yields them.
            case SAME_NAME: {
                MultiValueMap<String, Parameter> valueMap = new LinkedMultiValueMap<String, Parameter>();
                for (Parameter parameter : parametersList) {
                    valueMap.add(parameter.getName(), parameter);
                }
                // Pre-sized to the total, since every parameter lands in exactly one group.
                List<Parameter> list = new ArrayList<Parameter>(parametersList.size());
                for (Map.Entry<String, List<Parameter>> entry : valueMap.entrySet()) {
                    for (Parameter parameter : entry.getValue()) {
                        list.add(parameter);
                    }
                }
                return list;
            }

        }
        // Reached only for a strategy that has no case above, and falls back to insertion order.
        return new ArrayList<Parameter>(parametersList);
    }

    /**
     * read
     * 
     * @param in
     * @throws IOException
     * @throws ClassNotFoundException
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Restores the list and strategy first, so the counts can be rebuilt from the list. Field
        // initializers do not run during deserialization, so names would otherwise stay null.
        in.defaultReadObject();
        // names is transient, so it is rebuilt from the list
        names = new HashMap<String, IntegerCounter>();
        // Counts each entry the same way add does, duplicates included.
        for (Parameter parameter : parametersList) {
            addName(parameter);
        }
    }

    /** 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Hashes the same strategy-dependent view that equals compares, so equal containers get
        // equal hashes. Each call copies the list, and may sort it.
        final int prime = 31;
        int result = 1;
        result = prime * result + allValues().hashCode();
        return result;
    }

    /** 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Accepts any ParameterContainer implementation and compares element by element in the
        // order each allValues returns.
        if (!(obj instanceof ParameterContainer)) {
            return false;
        }
        ParameterContainer other = (ParameterContainer) obj;
        // Equality compares the sorted views, so two containers holding the same parameters can
        // differ when their sort strategies differ; hashCode uses the same view.
        return allValues().equals(other.allValues());
    }

    /** 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Prints the raw list in insertion order, not the sorted view.
        return "SortedParameterContainer [parameters=" + parametersList + ", sortStrategy="
               + sortStrategy + "]";
    }

}
